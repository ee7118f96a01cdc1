/*
 * Extends the shared preplay fields with an interstitial URL and the VOD ad data, which is
 * returned as the ValsaTec ad interface.
 */
package app.asset;

import ads.vod.VodAds;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAds;
import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayVodResponse;

import java.util.Objects;

public final class PreplayVodResponse extends PreplayResponse implements ValsaTecPreplayVodResponse {

    private String interstitialURL;
    private VodAds ads;

    @Override
    public final ValsaTecResponseVodAds getAds() {
        return ads;
    }

    @Override
    public final String getInterstitialURL() {
        return interstitialURL;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Checks the shared fields first through PreplayResponse.equals. A mismatch in sid or
        // playURL ends the test before the ads are compared.
        if (!super.equals(o))
            return false;
        PreplayVodResponse that = (PreplayVodResponse) o;
        return (Objects.equals(ads, that.ads) &&
                Objects.equals(interstitialURL, that.interstitialURL)
        );
    }

    @Override
    public final int hashCode() {
        // Folds the parent hash in with the two extra fields, matching what equals compares.
        return Objects.hash(super.hashCode(), ads, interstitialURL);
    }
}
