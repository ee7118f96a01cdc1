package imaconfig;

/**
 * The IMA ad request the web player asks the native integration to make: an ad tag URL, or an
 * inline ads response.
 */
public final class AdsRequestConfig {
    private String adTagUrl;
    private String adsResponse;

    public String getAdTagUrl() {
        return adTagUrl;
    }

    public String getAdsResponse() {
        return adsResponse;
    }
}
