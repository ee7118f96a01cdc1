/*
 * Read-only view of a single video-on-demand ad creative: its media details (creative, MIME type,
 * size, duration), tracking events, extensions and parameters, plus nested companion ads of the
 * same type. Nothing in this class assigns the fields, and each getter hands back the stored field
 * itself without copying, so callers share the same arrays and maps.
 */
package ads.vod;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAd;

import java.util.HashMap;

public final class VodAd implements ValsaTecResponseVodAd {
    private String apiFramework;
    /**
     * Declared with the concrete VodAd element type but returned through the interface array type,
     * which Java allows because arrays are covariant.
     */
    private VodAd[] companions;
    private String creative;
    private double duration;
    private HashMap<String, String[]> events;
    private HashMap<String, Object>[] extensions;
    private HashMap<String, String> fw_parameters;
    private double height;
    private String mimeType;
    private double width;

    @Override
    public String getApiFramework() {
        return this.apiFramework;
    }

    @Override
    public ValsaTecResponseVodAd[] getCompanions() {
        return this.companions;
    }

    @Override
    public String getCreative() {
        return this.creative;
    }

    @Override
    public double getDuration() {
        return this.duration;
    }

    @Override
    public HashMap<String, String[]> getEvents() {
        return this.events;
    }

    @Override
    public HashMap<String, Object>[] getExtensions() {
        return this.extensions;
    }

    @Override
    public HashMap<String, String> getFw_parameters() {
        return this.fw_parameters;
    }

    @Override
    public double getHeight() {
        return this.height;
    }

    @Override
    public String getMimeType() {
        return this.mimeType;
    }

    @Override
    public double getWidth() {
        return this.width;
    }
}
