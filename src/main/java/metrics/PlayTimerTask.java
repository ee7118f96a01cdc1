/*
 * Timer task that, on each run, asks the listener's MetricsTracker to refresh its cached metrics,
 * passing no callback.
 */
package metrics;

import java.util.TimerTask;

public final class PlayTimerTask extends TimerTask {
    public final PlayEventListener listener;

    public PlayTimerTask(PlayEventListener playEventListener) {
        this.listener = playEventListener;
    }

    @Override
    public void run() {
        this.listener.tracker.fetchMetrics(null);
    }
}
