/*
 * Builds an ExoPlayer video container Format from its fields. When pssh is set, it adds DRM init
 * data decoded from it.
 */
package app.streaming;

import android.util.Base64;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

/**
 * A {@link com.valsafen.exoplayer2.Format} builder for video media.
 */
public final class VideoFormatBuilder {

    private String containerMimeType;
    private String sampleMimeType;
    private String codecs;
    private int bitrate;
    private String pssh;
    private int width;
    private int height;
    private float frameRate;

    public final Format build(String id) {
        // The format is created with null init data and a 0 selection flag. Any DRM data is
        // attached afterwards through copyWithDrmInitData.
        Format format = Format.createVideoContainerFormat(id, containerMimeType, sampleMimeType, codecs, bitrate, width,
                height, frameRate, null, 0);
        if (pssh != null) {
            // The Base64 pssh is decoded into one Widevine scheme entry typed by the container
            // MIME type. Malformed input makes Base64.decode throw, so build fails.
            DrmInitData.SchemeData schemeData = new DrmInitData.SchemeData(C.WIDEVINE_UUID, containerMimeType,
                    Base64.decode(pssh, Base64.DEFAULT), true);
            DrmInitData drmInitData = new DrmInitData(schemeData);
            format = format.copyWithDrmInitData(drmInitData);
        }
        return format;
    }
}
