/*
 * Keeps one process-wide cache object that builds a player view from the application context and
 * borrows that player's event dispatcher and JavaScript handle. The task list is built on the same
 * handle and dispatcher. The status starts as UNINITIALISED and changes only through the cache
 * state change processor registered in the constructor. Adding and removing listeners go through
 * that shared dispatcher, with this object as owner.
 */
package cache;

import android.content.Context;

import com.valsafen.android.api.ValsaFenView;
import com.valsafen.android.api.cache.CacheStatus;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.CacheEventTypes;
import com.valsafen.android.api.event.cache.CacheStateChangeEvent;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import java.util.Locale;

import cache.tasks.CachingTaskListImpl;
import event.AbstractEventBridge;
import player2.PlayerImpl;

/**
 * The offline cache: its status and its caching task list, as the page at "valsafen.cache"
 * reports them. Its page is a player view of its own, never shown, so the tasks outlast the
 * player screens.
 */
public final class CacheImpl implements InternalEventDispatcher<CacheStateChangeEvent> {
    /**
     * Set once by getInstance under its class lock and kept for the rest of the process.
     */
    private static CacheImpl instance;

    private final AbstractEventBridge playerEventDispatcher;
    private final CachingTaskListImpl tasks;
    private CacheStatus status = CacheStatus.UNINITIALISED;

    private CacheImpl(Context context) {
        // The view is built only to reach its player; the player's dispatcher and JavaScript
        // handle feed the task list and the status processor below.
        PlayerImpl page = (PlayerImpl) new ValsaFenView(context).getPlayer();
        playerEventDispatcher = page.getPlayerEventDispatcher();
        tasks = new CachingTaskListImpl(playerEventDispatcher, page.javaScript, "valsafen.cache.tasks", context);
        // The "status" text is upper-cased with Locale.ROOT, so the match against the CacheStatus
        // constant names does not depend on the device language; text with no matching constant
        // makes valueOf throw IllegalArgumentException.
        playerEventDispatcher.addProcessor(this, CacheEventTypes.CACHE_STATE_CHANGE,
                (event, json) -> status = CacheStatus.valueOf(json.getString("status").toUpperCase(Locale.ROOT)));
    }

    /**
     * Creates the cache on the first call and returns that same cache afterwards.
     */
    public static synchronized CacheImpl getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the long-lived cache never holds on to the
            // Activity that first asked for it.
            instance = new CacheImpl(context.getApplicationContext());
        }
        return instance;
    }

    public CacheStatus getStatus() {
        return status;
    }

    public CachingTaskListImpl getTasks() {
        return tasks;
    }

    @Override
    public <T extends CacheStateChangeEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        // Listeners are filed in the dispatcher's eventListenersMap under this object, so
        // removeEventListener must be given the same type and listener.
        playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
    }

    @Override
    public <T extends CacheStateChangeEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.removeDispatcherListener(this, type, listener);
    }

    @Override
    public String getJsRef() {
        // This name is also the prefix of the task list's name, "valsafen.cache.tasks".
        return "valsafen.cache";
    }

    @Override
    public AbstractEventBridge getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }
}
