/*
 * Event processor that stops the metrics polling timer of its MetricsTracker when the player
 * reports ENDED.
 */
package metrics;

import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.internal.event.EventProcessor;

import json.JsonObjectWrapper;

public final class EndedEventListener implements EventProcessor<EndedEvent> {
    public final MetricsTracker tracker;

    public EndedEventListener(MetricsTracker metricsTracker) {
        this.tracker = metricsTracker;
    }

    @Override
    public void handle(EndedEvent endedEvent, JsonObjectWrapper jsonObjectWrapper) {
        // The event and its JSON are ignored; only the fact that playback ended matters.
        this.tracker.stopTimer();
    }
}
