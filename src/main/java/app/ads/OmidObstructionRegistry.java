/*
 * Forwards each Omid friendly-obstruction call to every listener in its private list, in list
 * order, and keeps no obstruction state of its own.
 */
package app.ads;

import com.valsafen.android.api.ads.Omid;
import com.valsafen.android.api.ads.OmidFriendlyObstruction;
import com.valsafen.android.internal.omid.OmidListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class OmidObstructionRegistry implements Omid {
    private ArrayList<OmidListener> listeners = new ArrayList<>();

    @Override
    public final void addFriendlyObstruction(OmidFriendlyObstruction obstruction) {
        // ArrayList's iterator fails fast, so a listener that changes this list during the loop
        // would cause a ConcurrentModificationException.
        Iterator<OmidListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onFriendlyObstructionAdded(obstruction);
        }
    }

    @Override
    public final void removeAllFriendlyObstructions() {
        Iterator<OmidListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onFriendlyObstructionsRemoved();
        }
    }
}
