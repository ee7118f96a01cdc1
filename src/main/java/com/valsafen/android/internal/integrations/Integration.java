package com.valsafen.android.internal.integrations;

/**
 * A native integration attached to the player (such as native ads): reset on every source change
 * and destroyed with the player.
 */
public interface Integration {
    void setup();

    void reset();

    boolean shouldResumeAfterBackground();

    void destroy();

    boolean isEnabled();

    boolean isSourceChangeDependent();
}
