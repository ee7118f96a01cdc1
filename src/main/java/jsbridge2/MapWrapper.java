package jsbridge2;

import java.util.Map;

/**
 * A map that crosses the bridge as a plain JSON object.
 */
public class MapWrapper<V> {
    private final Map<String, V> data;

    public MapWrapper(Map<String, V> data) {
        this.data = data;
    }

    public Map<String, V> getData() {
        return data;
    }
}
