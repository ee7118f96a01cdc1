/*
 * Gives read and write access to stereo mode, vertical field of view and view direction, plus a
 * read-only VR state and VR event listening.
 */
package com.valsafen.android.api.vr;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.vr.VREvent;

/**
 * The player's VR settings.
 */
public interface VR extends EventDispatcher<VREvent> {
    void setStereo(boolean stereo);

    void setVerticalFOV(double verticalFOV);

    void setDirection(VRDirection direction);

    boolean getStereo();

    double getVerticalFOV();

    VRDirection getDirection();

    VRState getState();
}
