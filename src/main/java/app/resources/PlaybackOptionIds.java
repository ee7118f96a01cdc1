/*
 * Mirrors the playback mode ids from the sdk under the app resources package, with one int field
 * for each sdk field of the same name. Each value is read from the sdk class, so both sets of ids
 * hold identical numbers and app code can refer to either class.
 */
package app.resources;

import sdk.resources.PlaybackModeIds;

public final class PlaybackOptionIds
{
    public static final int auto = PlaybackModeIds.auto;
    public static final int dai_container = PlaybackModeIds.dai_container;
    public static final int disabled = PlaybackModeIds.disabled;
    public static final int manual = PlaybackModeIds.manual;
    public static final int midroll_and_postroll = PlaybackModeIds.midroll_and_postroll;
    public static final int none = PlaybackModeIds.none;
    public static final int playAll = PlaybackModeIds.playAll;
    public static final int playLast = PlaybackModeIds.playLast;
    public static final int playNone = PlaybackModeIds.playNone;
    public static final int webview_container = PlaybackModeIds.webview_container;
}
