/*
 * Gives the player code the app's generated view ids under the same names, each constant equal to
 * the R.id entry it names. The ids cover playback options and the containers for the web view and
 * the ad view.
 */
package sdk.resources;

import com.mm.expolive.R;

/** The player's playback option ids among the app's ids. */
public final class PlaybackModeIds {
    public static final int auto = R.id.auto;
    public static final int dai_container = R.id.dai_container;
    public static final int disabled = R.id.disabled;
    public static final int manual = R.id.manual;
    public static final int midroll_and_postroll = R.id.midroll_and_postroll;
    public static final int none = R.id.none;
    public static final int playAll = R.id.playAll;
    public static final int playLast = R.id.playLast;
    public static final int playNone = R.id.playNone;
    public static final int webview_container = R.id.webview_container;
}
