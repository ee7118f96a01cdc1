package com.valsafen.android.internal.fullscreen;

import android.view.ViewGroup;

import androidx.appcompat.app.e_2;

import com.valsafen.android.api.fullscreen.FullScreenManager;

import player.core.FullScreenException;

/**
 * Internal side of the full-screen manager, adding the player view's container and the lifecycle
 * callbacks that the full-screen activity reports as it starts, resumes and finishes.
 */
public interface FullScreenManagerInternal extends FullScreenManager {
    /**
     * It returns the parent container of the view of the player
     * @return the parent container of the view of the player
     */
    ViewGroup getViewContainer();

    /**
     * This method is called from Valsafen Fullscreen Activity, when it starts.
     * @param theoActivity the valsafen fullscreen activity
     */
    void onFullScreenActivityStarted(e_2 theoActivity) throws FullScreenException;

    /**
     * This method is called from Valsafen Fullscreen Activity, when it resumes.
     */
    void onFullScreenActivityResume();

    /**
     * This method is called from Valsafen Fullscreen Activity, when it finishes.
     */
    void onFSActivityFinish();
}
