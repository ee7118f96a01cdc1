// Stand-in for the Yospace SDK (not served): the playback states a player reports to a session.
package com.yospace.hls.player;

public enum PlaybackState {
    PLAYING,
    PAUSED,
    STOPPED,
    PLAYHEAD_UPDATE
}
