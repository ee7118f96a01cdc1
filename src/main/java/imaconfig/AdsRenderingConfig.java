package imaconfig;

import java.util.List;

/**
 * The IMA rendering settings the web player passes with an ad request; a null field keeps the
 * SDK default.
 */
public final class AdsRenderingConfig {
    public boolean enablePreloading;
    public List<String> mimeTypes;
    public Double playAdsAfterTime;
    public Integer loadVideoTimeout;
    public Integer bitrate;
}
