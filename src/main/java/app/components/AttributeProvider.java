/*
 * Exposes a shared instance whose get() returns values() of the object from
 * AttributeRegistry.instance.get(), alongside a static array of four R.attr resource ids.
 */
package app.components;

import com.mm.expolive.R;

import registry.AttributeRegistry;

import java.util.List;

import sources.AttributeSource;
import sources.SharedLists;

public final class AttributeProvider implements AttributeSource {
    public static final int[] attributes = {R.attr.duration, R.attr.enter_duration, R.attr.same_size, R.attr.scale};
    public static final AttributeProvider instance = new AttributeProvider();

    @Override
    public Object get() {
        List list = SharedLists.items;
        return AttributeRegistry.instance.get().values();
    }
}
