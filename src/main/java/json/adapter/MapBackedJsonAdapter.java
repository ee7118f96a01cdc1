package json.adapter;

import jsonbind.DeserializationContext;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import jsbridge2.MapWrapper;

import json2.Gson;
import json2.JsonDeserializer;
import json2.JsonElement;
import json2.JsonParseException;
import json2.ValueConverter;

/**
 * Binds a JSON object to a MapWrapper subclass through a constructor taking a Map.
 */
public final class MapBackedJsonAdapter implements ValueConverter<MapWrapper>, JsonDeserializer<MapWrapper> {
    private static Gson gson = new Gson();

    @Override
    public MapWrapper deserialize(JsonElement jsonElement, Type type, DeserializationContext.Session session) throws JsonParseException {
        try {
            HashMap hashMap = gson.fromJson(jsonElement, HashMap.class);
            // type must be a plain Class and declare a constructor with one Map parameter.
            // setAccessible allows it to be non-public.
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
    public JsonElement toElement(MapWrapper mapWrapper) {
        // A null wrapper or null data serializes as null.
        if (mapWrapper == null || mapWrapper.getData() == null) {
            return null;
        }
        return gson.toJsonTree(mapWrapper.getData());
    }
}
