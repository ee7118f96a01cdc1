/*
 * Holds the fields shared by every preplay response: the response type, play URL, prefix, sid and
 * DRM settings. PreplayLiveResponse and PreplayVodResponse extend it. The getters are final, while
 * equals and hashCode stay open so a subclass can add its own fields on top.
 */
package app.asset;

import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayBaseResponse;
import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayResponseType;
import com.valsafen.android.api.valsatec.reponses.ValsaTecResponseDrm;

import java.util.Objects;

public class PreplayResponse implements ValsaTecPreplayBaseResponse {
    private ValsaTecPreplayResponseType type;
    private String playURL;
    private String prefix;
    private String sid;
    private DrmConfig drm;

    @Override
    public final String getPlayURL() {
        return playURL;
    }

    @Override
    public final String getPrefix() {
        return prefix;
    }

    @Override
    public final String getSid() {
        return sid;
    }

    @Override
    public final ValsaTecPreplayResponseType getValsaTecPreplayResponseType() {
        return type;
    }

    @Override
    public final ValsaTecResponseDrm getValsaTecResponseDrm() {
        return drm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Uses getClass rather than instanceof, so a live response and a VOD response with
        // identical shared fields are never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PreplayResponse that = (PreplayResponse) o;
        // type is compared by reference; drm is compared by DrmConfig.equals.
        return (type == that.type &&
                Objects.equals(playURL, that.playURL) &&
                Objects.equals(prefix, that.prefix) &&
                Objects.equals(sid, that.sid) &&
                Objects.equals(drm, that.drm)
        );
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, playURL, prefix, sid, drm);
    }

}
