/*
 * Maps MapWrapper subclasses to and from plain JSON objects. Deserializing reads the element into
 * a HashMap with a private Gson and passes that map to the target class's constructor that takes a
 * Map. Serializing writes out only the map returned by getData.
 */
package json.adapter;

import com.google.gson.JsonDeserializationContext;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import jsbridge2.MapWrapper;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class MapBackedJsonAdapter implements JsonSerializer<MapWrapper>, JsonDeserializer<MapWrapper> {
    private static Gson gson = new Gson();

    @Override
    public MapWrapper deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext session) throws JsonParseException {
        try {
            // Plain Gson reads these values without type information, so JSON numbers arrive as
            // Double and nested objects as nested maps.
            HashMap hashMap = gson.fromJson(jsonElement, HashMap.class);
            // type must be a raw Class with a Map constructor, which may be private because of
            // setAccessible. Each reflective failure prints its stack trace and returns null
            // instead of throwing, so callers get a null wrapper.
            Constructor<?> declaredConstructor = ((Class) type).getDeclaredConstructor(Map.class);
            declaredConstructor.setAccessible(true);
            return (MapWrapper) declaredConstructor.newInstance(hashMap);
        } catch (InstantiationException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public JsonElement serialize(MapWrapper mapWrapper, Type type, JsonSerializationContext context) {
        if (mapWrapper == null || mapWrapper.getData() == null) {
            // A null wrapper or null data yields null rather than an empty JSON object.
            return null;
        }
        return gson.toJsonTree(mapWrapper.getData());
    }
}
