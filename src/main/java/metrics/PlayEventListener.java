/*
 * Starts periodic metrics polling when the player reports PLAY.
 */
package metrics;

import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.internal.event.EventProcessor;

import java.util.Timer;

import json.JsonObjectWrapper;

public final class PlayEventListener implements EventProcessor<PlayEvent> {
    public final MetricsTracker tracker;

    public PlayEventListener(MetricsTracker metricsTracker) {
        this.tracker = metricsTracker;
    }

    @Override
    public void handle(PlayEvent playEvent, JsonObjectWrapper jsonObjectWrapper) {
        // Checking for an existing timer keeps repeated PLAY events from stacking timers. The task
        // runs at once, then every 2000 ms with fixed delay, until stopTimer cancels it.
        if (MetricsTracker.getMetricsTimer(this.tracker) == null) {
            MetricsTracker.setMetricsTimer(this.tracker, new Timer());
            MetricsTracker.getMetricsTimer(this.tracker).schedule(new PlayTimerTask(this), 0L, 2000L);
        }
    }
}
