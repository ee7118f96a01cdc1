package com.valsafen.android.internal.ads.yospace.session;

import com.yospace.android.hls.analytic.Session;

/**
 * Told how a Yospace session's initialisation ended.
 */
public interface YoSpaceSessionCallback {
    void onSessionInitDone(Session.State state);
}
