package jsbridge2;

import java.util.Map;

/**
 * A map of texts that crosses the bridge as a plain JSON object.
 */
public class StringMapData extends MapWrapper<String> {
    public StringMapData(Map<String, String> data) {
        super(data);
    }
}
