/*
 * Abstract Binder stub base whose constructor passes a null interface descriptor to BinderStub.
 */
package map.delegate;

import binder.BinderStub;

public abstract class MapReadyCallbackBase extends BinderStub {
    protected MapReadyCallbackBase() {
        super(null);
    }
}
