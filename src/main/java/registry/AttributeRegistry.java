package registry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The registered attribute values, kept in the order they were added.
 */
public final class AttributeRegistry {
    public static final AttributeRegistry instance = new AttributeRegistry();

    private final Map<Object, Object> entries = new LinkedHashMap<>();

    public Map<Object, Object> get() {
        return entries;
    }
}
