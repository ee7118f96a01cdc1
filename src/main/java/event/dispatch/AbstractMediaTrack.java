/*
 * Holds the Java-side state of one media track (its active quality, the available qualities, the
 * target qualities and an enabled flag) and turns setter calls into JavaScript run through
 * runScript. The enabled and target-quality setters only send a script and leave the local fields
 * alone. The fields change when the player reports back, through the handlers that onAttached
 * registers for the active- and target-quality event types named by the audio and video
 * subclasses. Updates arrive only after onAttached has run, and reset passes the track to the
 * dispatcher's disposeDispatcher.
 */
package event.dispatch;

import android.text.TextUtils;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.QualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;
import com.valsafen.android.internal.event.EventProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import event.AbstractEventBridge;

import app.track.TrackImpl;

import qualityinfo.QualityInfo;

import jsbridge2.JsBridge;

import json.JsonObjectWrapper;

import quality.QualityListImpl;

public abstract class AbstractMediaTrack<_Quality extends Quality> extends TrackImpl<AbstractMediaTrack<_Quality>> implements MediaTrack<_Quality> {
    /**
     * Starts as the constructor's quality info and is overwritten by each active-quality event
     * once onAttached has run.
     */
    private _Quality activeQuality;
    private QualityListImpl<_Quality> qualities;
    /**
     * Holds the constructor's list or the last list carried by a target-quality event;
     * setTargetQualities never writes it.
     */
    private QualityList<_Quality> targetQualities;
    /**
     * Local copy only: setEnabled sends a script but leaves this value, while setEnabledValue
     * writes it.
     */
    private boolean enabled;

    public abstract EventType<? extends QualityChangedEvent<_Quality, ?>> getActiveQualityChangedEventType();

    public abstract EventType<AbstractTargetQualityChangedEvent<_Quality>> getTargetQualityChangedEventType();

    /**
     * The quality info is cast unchecked to _Quality, so erasure means no type check happens here.
     * The first list becomes the available qualities and the second the target qualities.
     */
    public AbstractMediaTrack(JsBridge jsBridge, String str, AbstractEventBridge eventBridge, boolean z, String str2, String str3, int i, String str4, String str5, QualityInfo qualityInfo, QualityListImpl qualityListImpl, QualityListImpl qualityListImpl2) {
        super(jsBridge, str, eventBridge, str2, str3, i, str4, str5);
        this.activeQuality = (_Quality) qualityInfo;
        this.qualities = qualityListImpl;
        this.targetQualities = qualityListImpl2;
        this.enabled = z;
    }

    /**
     * Called by the target-quality handler in onAttached to replace the cached list with the
     * event's list, stored as given.
     */
    public static <_Quality extends Quality> void assignTargetQualities(AbstractMediaTrack<_Quality> mediaTrack, QualityList<_Quality> qualityList) {
        mediaTrack.targetQualities = qualityList;
    }

    public final void setEnabledValue(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean z) {
        // Only sends the script; isEnabled keeps returning the old value until setEnabledValue is
        // called.
        StringBuilder sb = new StringBuilder();
        sb.append("-fill JS track here-.enabled = ");
        sb.append(z);
        runScript(sb.toString());
    }

    @Override
    public final _Quality getActiveQuality() {
        return this.activeQuality;
    }

    public final void setActiveQuality(_Quality _quality) {
        this.activeQuality = _quality;
    }

    @Override
    public final QualityList<_Quality> getQualities() {
        return this.qualities;
    }

    /**
     * Linear scan returning the first available quality with that id. For example, id 5 among
     * qualities with ids 1 and 2 gives null.
     */
    public final _Quality findQualityById(int i) {
        Iterator it = this.qualities.iterator();
        while (it.hasNext()) {
            _Quality _quality = (_Quality) it.next();
            if (_quality.getId() == i) {
                return _quality;
            }
        }
        return null;
    }

    @Override
    public final _Quality getTargetQuality() {
        // An empty target list means there is no target, so null is returned; otherwise the first
        // entry stands for the target.
        if (this.targetQualities.length() == 0) {
            return null;
        }
        return (_Quality) this.targetQualities.getItem(0);
    }

    @Override
    public final QualityList<_Quality> getTargetQualities() {
        return this.targetQualities;
    }

    @Override
    public final void setTargetQuality(_Quality _quality) throws IllegalArgumentException {
        // Null clears the target; any other quality becomes a one-item list and goes through the
        // same validation as the list overload.
        if (_quality == null) {
            setTargetQualities((QualityList) null);
        } else {
            setTargetQualities((QualityList) new QualityListImpl(Collections.singletonList(_quality)));
        }
    }

    @Override
    @Deprecated
    public final void setTargetQualities(List<_Quality> list) throws IllegalArgumentException {
        // Wraps a plain list in a QualityListImpl so both overloads share one path; null still
        // means clear.
        setTargetQualities(list != null ? new QualityListImpl(list) : null);
    }

    @Override
    public final void setTargetQualities(QualityList<_Quality> qualityList) throws IllegalArgumentException {
        // Null clears the player-side target by setting it to undefined, and no validation runs.
        if (qualityList == null) {
            runScript("-fill JS track here-.targetQuality = undefined");
            return;
        }
        // Every requested quality must match one in the available list via findQuality. The first
        // miss throws before any script runs, so the player never gets a partial list.
        List arrayList = new ArrayList();
        Iterator it = qualityList.iterator();
        while (it.hasNext()) {
            QualityInfo findQuality = this.qualities.findQuality((_Quality) it.next());
            if (findQuality != null) {
                // Sends the id of the matched available quality, not anything read from the
                // caller's object.
                arrayList.add(Integer.valueOf(findQuality.getId()));
            } else {
                throw new IllegalArgumentException("Given quality object is not in the list of available qualities");
            }
        }
        // Builds an array literal of ids: ids 3 and 7 give [3,7], and an empty list gives [].
        StringBuilder sb = new StringBuilder();
        sb.append("valsafenSdkUtils.setTargetQuality(-fill JS track here-,[");
        sb.append(TextUtils.join(",", arrayList));
        sb.append("])");
        runScript(sb.toString());
    }

    // Keeps the active and target qualities in sync with the player's quality change events.
    @Override
    public final void onAttached() {
        // The handler is keyed to this track in the dispatcher's eventProcessorsMap, and each
        // event's quality becomes activeQuality.
        AbstractEventBridge eventBridge = this.playerEventDispatcher;
        eventBridge.addHandler(this, getActiveQualityChangedEventType(), new EventProcessor() {
            @Override
            public void handle(Event event, JsonObjectWrapper jsonObjectWrapper) {
                AbstractMediaTrack.this.setActiveQuality((_Quality) ((QualityChangedEvent) event).getQuality());
            }
        }, eventBridge.eventProcessorsMap);
        AbstractEventBridge eventBridge2 = this.playerEventDispatcher;
        // Each target-quality event replaces the whole cached target list rather than merging into
        // it.
        eventBridge2.addHandler(this, getTargetQualityChangedEventType(), new EventProcessor() {
            @Override
            public void handle(Event event, JsonObjectWrapper jsonObjectWrapper) {
                AbstractMediaTrack.assignTargetQualities(AbstractMediaTrack.this, ((AbstractTargetQualityChangedEvent) event).getQualities());
            }
        }, eventBridge2.eventProcessorsMap);
    }

    @Override
    public final void reset() {
        // Passes this track to disposeDispatcher on the same dispatcher that onAttached registered
        // its handlers with.
        this.playerEventDispatcher.disposeDispatcher(this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Uses the subclass name from getSelf, then appends the base track's own string after the
        // closing brace.
        sb.append(getSelf().getClass().getSimpleName());
        sb.append("{enabled=");
        sb.append(this.enabled);
        sb.append(", activeQuality=");
        sb.append(this.activeQuality);
        sb.append(", qualities=");
        sb.append(this.qualities);
        sb.append(", targetQuality=");
        sb.append(this.targetQualities);
        sb.append('}');
        sb.append(super.toString());
        return sb.toString();
    }
}
