/*
 * Polls player metrics from the JavaScript side and caches the latest snapshot. The constructor
 * registers PLAY and ENDED processors on the player's dispatcher. PLAY starts a Timer that calls
 * fetchMetrics, ENDED cancels it through stopTimer, and loading a new source clears the cache. The
 * static accessors give those listeners access to the private timer and metrics fields.
 */
package metrics;

import android.webkit.ValueCallback;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.metrics.Metrics;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;

import java.util.Timer;

import jsbridge2.JsBridge;

import com.google.gson.Gson;

import player2.PlayerImpl;

public final class MetricsTracker implements AsyncSourceChangePreProcessor {
    private static final int METRICS_TIMER_PERIOD = 2000;
    /**
     * Null until the first fetch completes, and null again after each new source.
     */
    private MetricsImpl metrics = null;
    /**
     * Null while not polling. PlayEventListener treats null as the signal to create and start a
     * new timer.
     */
    private Timer metricsTimer = null;
    private PlayerImpl player;

    public static Timer getMetricsTimer(MetricsTracker metricsTracker) {
        return metricsTracker.metricsTimer;
    }

    public static void setMetricsTimer(MetricsTracker metricsTracker, Timer timer) {
        metricsTracker.metricsTimer = timer;
    }

    public static void setMetrics(MetricsTracker metricsTracker, MetricsImpl metricsImpl) {
        metricsTracker.metrics = metricsImpl;
    }

    public static MetricsImpl metricsOf(MetricsTracker metricsTracker) {
        return metricsTracker.metrics;
    }

    public MetricsTracker(PlayerImpl playerImpl) {
        this.player = playerImpl;
        playerImpl.getPlayerEventDispatcher().addProcessor(this.player, PlayerEventTypes.PLAY, new PlayEventListener(this));
        this.player.getPlayerEventDispatcher().addProcessor(this.player, PlayerEventTypes.ENDED, new EndedEventListener(this));
    }

    public MetricsImpl getMetrics() {
        return this.metrics;
    }

    public void fetchMetrics(final RequestCallback<Metrics> requestCallback) {
        JsBridge jsBridge = this.player.javaScript;
        // The result is cast to String and parsed into a new MetricsImpl, which replaces the cache
        // before the optional callback sees it. The timer task passes a null callback, so its runs
        // only refresh the cache.
        jsBridge.evaluateJsWithCallback("player.metrics", new ValueCallback() {
            @Override
            public final void onReceiveValue(Object obj) {
                setMetrics(MetricsTracker.this, (MetricsImpl) new Gson().fromJson((String) obj, MetricsImpl.class));
                if (requestCallback != null) {
                    requestCallback.handleResult(metricsOf(MetricsTracker.this));
                }
            }
        });
    }

    public void stopTimer() {
        Timer timer = this.metricsTimer;
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so the field is cleared to let the next
            // PLAY create a new one.
            timer.cancel();
            this.metricsTimer = null;
        }
    }

    @Override
    public void handleNewSource(SourceDescription sourceDescription, RequestCallback<SourceDescription> requestCallback) {
        // Drops the previous source's snapshot and passes the source on unchanged, completing at
        // once.
        this.metrics = null;
        requestCallback.handleResult(sourceDescription);
    }
}
