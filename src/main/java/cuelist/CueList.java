package cuelist;

import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCueList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cue.TextTrackCueImpl;

/**
 * The cues of a text track, kept as the same instances while the page sends them again.
 */
public final class CueList implements TextTrackCueList {
    private final List<TextTrackCueImpl> cues;

    public CueList(List<TextTrackCueImpl> cues) {
        this.cues = new ArrayList<>(cues);
    }

    /** The kept instances of the given cues; a cue not kept stands for itself. */
    public final List<TextTrackCueImpl> resolve(List<TextTrackCueImpl> given) {
        List<TextTrackCueImpl> resolved = new ArrayList<>();
        for (TextTrackCueImpl cue : given) {
            int index = cues.indexOf(cue);
            resolved.add(index >= 0 ? cues.get(index) : cue);
        }
        return resolved;
    }

    public final void replace(List<TextTrackCueImpl> newCues) {
        cues.clear();
        cues.addAll(newCues);
    }

    public final void add(TextTrackCueImpl cue) {
        cues.add(cue);
    }

    public final void remove(TextTrackCueImpl cue) {
        cues.remove(cue);
    }

    /** Lets every cue drop the events it follows. */
    public final void reset() {
        for (TextTrackCueImpl cue : cues) {
            cue.reset();
        }
    }

    @Override
    public final int length() {
        return cues.size();
    }

    @Override
    public final TextTrackCue getItem(int index) {
        return cues.get(index);
    }

    @Override
    public final Iterator<TextTrackCue> iterator() {
        return new ArrayList<TextTrackCue>(cues).iterator();
    }

    @Override
    public final String toString() {
        return cues.toString();
    }
}
