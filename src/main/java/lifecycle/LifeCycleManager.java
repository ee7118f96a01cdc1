/*
 * Keeps one process-wide list of lifecycle listeners and forwards each pause or resume dispatch to
 * every listener, in the order the listeners were added.
 */
package lifecycle;

import com.valsafen.android.internal.util.lifecycle.LifeCycleListener;

import java.util.ArrayList;

public final class LifeCycleManager {

    private static LifeCycleManager instance;
    private ArrayList<LifeCycleListener> listeners = new ArrayList<>();

    /**
     * Creates the shared instance lazily on the first call. The method is synchronized, so two
     * threads calling it first still get the same object.
     */
    public static synchronized LifeCycleManager getInstance() {
        if (instance == null) {
            instance = new LifeCycleManager();
        }
        return instance;
    }

    /**
     * Duplicates are not filtered, so a listener added twice is notified twice per dispatch.
     */
    public final void addListener(LifeCycleListener lifeCycleListener) {
        this.listeners.add(lifeCycleListener);
    }

    public final void dispatchPause() {
        for (LifeCycleListener listener : listeners) {
            listener.onTPVActivityPause();
        }
    }

    public final void removeListener(LifeCycleListener lifeCycleListener) {
        // ArrayList.remove drops only the first equal entry.
        this.listeners.remove(lifeCycleListener);
    }

    public final void dispatchResume() {
        for (LifeCycleListener listener : listeners) {
            listener.onTPVActivityResume();
        }
    }

    public final void clearListeners() {
        listeners.clear();
    }
}
