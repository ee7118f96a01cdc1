/*
 * Holds the three DRM server URLs from a preplay response and exposes them through the ValsaTec
 * DRM interface. PreplayResponse keeps one of these and returns it as that interface. Each getter
 * returns its field as read, or null when the value was absent.
 */
package app.asset;

import com.valsafen.android.api.valsatec.reponses.ValsaTecResponseDrm;

import java.util.Objects;

public final class DrmConfig implements ValsaTecResponseDrm {

    private String fairplayCertificateURL;
    private String playreadyLicenseURL;
    private String widevineLicenseURL;

    @Override
    public final String getFairplayCertificateUrl() {
        return fairplayCertificateURL;
    }

    @Override
    public final String getPlayreadyLicenseUrl() {
        return playreadyLicenseURL;
    }

    @Override
    public final String getWidevineLicenseUrl() {
        return widevineLicenseURL;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DrmConfig drmConfig = (DrmConfig) o;
        // Compares all three URLs with Objects.equals, so two configs that both lack a URL still
        // match. hashCode uses the same three fields.
        return (Objects.equals(fairplayCertificateURL, drmConfig.fairplayCertificateURL) &&
                Objects.equals(widevineLicenseURL, drmConfig.widevineLicenseURL) &&
                Objects.equals(playreadyLicenseURL, drmConfig.playreadyLicenseURL)
        );
    }

    @Override
    public final int hashCode() {
        return Objects.hash(fairplayCertificateURL, widevineLicenseURL, playreadyLicenseURL);
    }

}
