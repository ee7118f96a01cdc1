/*
 * Waits for the cache to report INITIALISED. On each cache state-change event it reads the status
 * from service.cache rather than from the event. On INITIALISED it calls service.a() and
 * unregisters itself, so later state changes do nothing.
 */
package cache.tasks;

import com.valsafen.android.api.cache.CacheStatus;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.cache.CacheEventTypes;
import com.valsafen.android.api.event.cache.CacheStateChangeEvent;
import com.valsafen.android.internal.cache.CacheService;

public final class CacheInitListener implements EventListener<CacheStateChangeEvent> {

    public final CacheService service;

    public CacheInitListener(CacheService service) {
        this.service = service;
    }

    @Override
    public void handleEvent(CacheStateChangeEvent event) {
        CacheStatus cacheStatus = service.cache.getStatus();
        if (cacheStatus == CacheStatus.INITIALISED) {
            service.a();
            service.cache.removeEventListener(CacheEventTypes.CACHE_STATE_CHANGE, CacheInitListener.this);
        }
    }
}
