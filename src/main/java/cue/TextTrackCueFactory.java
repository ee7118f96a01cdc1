/*
 * Builds the cue object matching a text track's type from the cue's JSON: a TTML cue, a date range
 * cue or a plain cue. All three share the id, start and end times and the "content" subset taken
 * from the same JSON. A date range cue is filled by DateRangeParser immediately after it is
 * constructed.
 */
package cue;

import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.internal.exoplayer.texttrack.TtmlType;

import event.AbstractEventBridge;

import java.text.ParseException;
import java.util.Date;

import jsbridge2.DateUtil;

import json.JsonObjectWrapper;

import org.json.JSONObject;

public final class TextTrackCueFactory {
    private static final String TAG = "c";

    public static TextTrackCueImpl create(AbstractEventBridge playerEventDispatcher, String jsObjectRef, JSONObject jsonCue, TextTrackType trackType) {
        JsonObjectWrapper cue = new JsonObjectWrapper(jsonCue);

        // ordinal 2 builds a TTML cue, ordinal 8 a date range cue, any other a plain cue
        int ordinal = trackType.ordinal();
        if (ordinal != 2) {
            if (ordinal == 8) {
                try {
                    // A ParseException from the start date or from populate drops the date range
                    // fields and builds a plain cue instead. Missing times become NaN through
                    // optDouble.
                    DateRangeCueImpl dateRangeCue = new DateRangeCueImpl(playerEventDispatcher, jsObjectRef, cue.getString("id"), jsonCue.optDouble("startTime"), jsonCue.optDouble("endTime"), cue.getSubset(new String[]{"content"}), DateUtil.parseDate(jsonCue.optString("startDate")));
                    DateRangeParser.populate(jsonCue, dateRangeCue);
                    return (TextTrackCueImpl)dateRangeCue;
                } catch (ParseException pex) {
                    // falls back to a plain cue
                }
            }
            return new TextTrackCueImpl(playerEventDispatcher, jsObjectRef, cue.getString("id"), jsonCue.optDouble("startTime"), jsonCue.optDouble("endTime"), cue.getSubset(new String[]{"content"}));
        }
        return new TtmlTextTrackCue(playerEventDispatcher, jsObjectRef, cue.getString("id"), jsonCue.optDouble("startTime"), jsonCue.optDouble("endTime"), cue.getSubset(new String[]{"content"}), TtmlType.fromType(jsonCue.optString("ttmlType")));
    }
}
