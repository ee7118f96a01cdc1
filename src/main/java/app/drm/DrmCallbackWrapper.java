/*
 * Implements ExoPlayer's MediaDrmCallback by passing each provisioning and key request, unchanged,
 * to another MediaDrmCallback held in a field; the byte array response or any
 * MediaDrmCallbackException goes straight back to the caller.
 */
package app.drm;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import java.util.UUID;

public final class DrmCallbackWrapper implements MediaDrmCallback {
    /**
     * Delegate that receives both request kinds; this class never assigns it.
     */
    private MediaDrmCallback handler;

    public DrmCallbackWrapper() {
        throw null;
    }

    @Override
    @NonNull
    public byte[] executeProvisionRequest(@NonNull UUID uuid, @NonNull ExoMediaDrm.ProvisionRequest provisionRequest)
        throws MediaDrmCallbackException {
        return handler.executeProvisionRequest(uuid, provisionRequest);
    }

    @Override
    @NonNull
    public byte[] executeKeyRequest(@NonNull UUID uuid, @NonNull ExoMediaDrm.KeyRequest keyRequest)
        throws MediaDrmCallbackException {
        return handler.executeKeyRequest(uuid, keyRequest);
    }
}
