/*
 * A plain cue that also carries a TTML type; equality and hashing add the type to the base cue's
 * id, times and content.
 */
package cue;

import com.valsafen.android.internal.exoplayer.texttrack.TtmlType;

import event.AbstractEventBridge;

import java.util.Objects;

import org.json.JSONObject;

public final class TtmlTextTrackCue extends TextTrackCueImpl {
    private static final float BITMAP_SIZE_MODIFIER = 1.0F;
    private TtmlType type;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TtmlTextTrackCue)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            TtmlTextTrackCue cue = (TtmlTextTrackCue)other;
            // Reached only after the base equals has already required the exact same class,
            // matching id, times and content.
            return this.type == cue.type;
        }
    }

    /**
     * Combines the base hash with the type, so cues that are equal under equals also hash equally.
     */
    public int hashCode() {
        int superHash = super.hashCode();
        return Objects.hash(superHash, this.type);
    }

    public TtmlTextTrackCue(AbstractEventBridge playerEventDispatcher, String jsObjectRef, String id, double startTime, double endTime, JSONObject content, TtmlType type) {
        super(playerEventDispatcher, jsObjectRef, id, startTime, endTime, content);
        this.type = type;
    }
}
