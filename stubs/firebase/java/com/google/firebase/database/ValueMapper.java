// Stands in for the value conversion of Firebase Realtime Database (not served here): Java objects to nodes and back.
package com.google.firebase.database;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores maps, lists, arrays, strings, numbers, booleans, enums and plain objects (their public
 * getters and fields, nulls left out); whole numbers are kept as Long, others as Double. Reads a
 * node back as a requested class: a plain class through its no-argument constructor and its
 * setters or public fields, keys it has no place for skipped with a warning.
 */
final class ValueMapper {
    private static final String TAG = "FirebaseDatabase";

    private ValueMapper() {
    }

    // ---- Java object -> node ----

    static Object toNode(Object value) {
        if (value == null) return null;
        if (value instanceof String || value instanceof Boolean) return value;
        // Characters are stored here as one-letter strings, whereas the real Firebase mapper
        // rejects them with an error asking for Strings.
        if (value instanceof Character) return value.toString();
        if (value instanceof Number) return number((Number) value);
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            Map<String, Object> children = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                put(children, (String) e.getKey(), toNode(e.getValue()));
            }
            return children.isEmpty() ? null : Nodes.branch(children);
        }
        if (value instanceof Collection) return indexed(new ArrayList<>((Collection<?>) value));
        if (value instanceof Object[]) return indexed(java.util.Arrays.asList((Object[]) value));
        // Object and primitive arrays are stored here like lists, under index keys "0", "1" and so
        // on, whereas the real Firebase mapper refuses to serialize arrays and asks for Lists
        // instead.
        if (value.getClass().isArray()) {
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) items.add(java.lang.reflect.Array.get(value, i));
            return indexed(items);
        }
        Map<String, Object> children = new HashMap<>();
        for (Map.Entry<String, Object> e : readProperties(value).entrySet()) put(children, e.getKey(), toNode(e.getValue()));
        return children.isEmpty() ? null : Nodes.branch(children);
    }

    private static Object number(Number n) {
        if (n instanceof Double || n instanceof Float) {
            double d = n.doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && d >= Long.MIN_VALUE && d <= Long.MAX_VALUE) return (long) d;
            return d;
        }
        return n.longValue();
    }

    private static Object indexed(List<?> items) {
        Map<String, Object> children = new HashMap<>();
        for (int i = 0; i < items.size(); i++) put(children, String.valueOf(i), toNode(items.get(i)));
        return children.isEmpty() ? null : Nodes.branch(children);
    }

    private static void put(Map<String, Object> children, String key, Object node) {
        if (node != null) children.put(key, node);
    }

    /** Public getters (getX, isX for booleans) and public fields, by property name; a getter wins over a field. */
    private static Map<String, Object> readProperties(Object bean) {
        Map<String, Object> props = new LinkedHashMap<>();
        Class<?> cls = bean.getClass();
        try {
            // Annotations such as @Exclude and @PropertyName are never read here, so every public
            // non-static, non-transient field and every public getter is stored under its own
            // derived name, unlike the real Firebase mapper, which honours them.
            for (Field f : cls.getFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m)) continue;
                props.put(f.getName(), f.get(bean));
            }
            for (Method method : cls.getMethods()) {
                if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                        || method.isSynthetic() || method.isBridge() || method.getDeclaringClass() == Object.class) {
                    continue;
                }
                String name = method.getName();
                String prop = null;
                if (name.startsWith("get") && name.length() > 3 && method.getReturnType() != void.class) {
                    prop = propertyName(name.substring(3));
                } else if (name.startsWith("is") && name.length() > 2
                        && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                    prop = propertyName(name.substring(2));
                }
                if (prop == null) continue;
                method.setAccessible(true);
                props.put(prop, method.invoke(bean));
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not read the properties of " + cls.getName(), e);
        }
        return props;
    }

    /** "UserId" -> "userId", "URL" -> "url". */
    private static String propertyName(String suffix) {
        char[] chars = suffix.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }

    // ---- node -> Java object of a type ----

    @SuppressWarnings("unchecked")
    static <T> T fromNode(Object node, Class<T> cls) {
        return (T) convert(node, cls);
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object node, Type type) {
        if (node == null) return null;
        if (type instanceof WildcardType) return convert(node, ((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof TypeVariable) return Nodes.toJava(node);
        if (type instanceof GenericArrayType) throw new DatabaseException("Converting to Arrays is not supported");
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            if (List.class.isAssignableFrom(raw) || raw == Collection.class) return toList(node, p.getActualTypeArguments()[0]);
            if (Map.class.isAssignableFrom(raw)) return toMap(node, p.getActualTypeArguments()[1]);
            return toBean(node, raw);
        }
        Class<?> cls = (Class<?>) type;
        if (cls == Object.class) return Nodes.toJava(node);
        if (cls == String.class) {
            if (node instanceof String) return node;
            throw cannotConvert(node, cls);
        }
        if (cls == Boolean.class || cls == boolean.class) {
            if (node instanceof Boolean) return node;
            throw cannotConvert(node, cls);
        }
        if (cls.isPrimitive() || Number.class.isAssignableFrom(cls)) return toNumber(node, cls);
        if (cls.isEnum()) {
            if (!(node instanceof String)) throw cannotConvert(node, cls);
            try {
                return Enum.valueOf((Class<Enum>) cls, (String) node);
            } catch (IllegalArgumentException e) {
                throw new DatabaseException("Could not find enum value of " + cls.getName() + " for value \"" + node + "\"");
            }
        }
        if (cls.isArray()) throw new DatabaseException("Converting to Arrays is not supported");
        if (List.class.isAssignableFrom(cls) || cls == Collection.class) return toList(node, Object.class);
        if (Map.class.isAssignableFrom(cls)) return toMap(node, Object.class);
        return toBean(node, cls);
    }

    private static Object toNumber(Object node, Class<?> cls) {
        if (!(node instanceof Number)) throw cannotConvert(node, cls);
        Number n = (Number) node;
        boolean whole = node instanceof Long;
        if (cls == Double.class || cls == double.class) return n.doubleValue();
        if (cls == Float.class || cls == float.class) return n.floatValue();
        if (cls == Number.class) return n;
        // A stored fraction such as 2.5 makes an int or long target throw here, whereas the real
        // Firebase mapper narrows a double to the integer type when it lies in range.
        if (!whole) throw cannotConvert(node, cls);
        long v = n.longValue();
        if (cls == Long.class || cls == long.class) return v;
        if (cls == Integer.class || cls == int.class) {
            if (v < Integer.MIN_VALUE || v > Integer.MAX_VALUE) {
                throw new DatabaseException("Numeric value out of 32-bit integer range: " + v);
            }
            return (int) v;
        }
        // Short and byte are cast here without a range check, so 300 read as a byte gives 44,
        // whereas the real Firebase mapper does not deserialize to short or byte at all and
        // throws.
        if (cls == Short.class || cls == short.class) return (short) v;
        if (cls == Byte.class || cls == byte.class) return (byte) v;
        throw cannotConvert(node, cls);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> toList(Object node, Type itemType) {
        if (!(node instanceof Map) || !Nodes.isArrayLike((Map<String, Object>) node)) {
            throw new DatabaseException("Expected a List while deserializing, but got a " + node.getClass());
        }
        List<Object> items = (List<Object>) Nodes.toJava(node);
        Map<String, Object> children = (Map<String, Object>) node;
        for (Map.Entry<String, Object> e : children.entrySet()) {
            items.set(Nodes.intKey(e.getKey()), convert(e.getValue(), itemType));
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> toMap(Object node, Type valueType) {
        if (!(node instanceof Map)) throw new DatabaseException("Expected a Map while deserializing, but got a " + node.getClass());
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            out.put(e.getKey(), convert(e.getValue(), valueType));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object toBean(Object node, Class<?> cls) {
        if (!(node instanceof Map)) throw cannotConvert(node, cls);
        Object bean;
        try {
            Constructor<?> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            bean = ctor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + cls.getName() + " does not define a no-argument constructor."
                    + " If you are using ProGuard, make sure these constructors are not stripped.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not create an instance of " + cls.getName(), e);
        }
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            String prop = e.getKey();
            try {
                Method setter = findSetter(cls, prop);
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = findField(cls, prop);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(e.getValue(), field.getGenericType()));
                    continue;
                }
            } catch (ReflectiveOperationException ex) {
                throw new DatabaseException("Could not set " + prop + " on " + cls.getName(), ex);
            }
            Log.w(TAG, "No setter/field for " + prop + " found on class " + cls.getName());
        }
        return bean;
    }

    private static Method findSetter(Class<?> cls, String prop) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                String name = m.getName();
                if (name.startsWith("set") && name.length() > 3 && m.getParameterCount() == 1
                        && !Modifier.isStatic(m.getModifiers()) && !m.isSynthetic() && !m.isBridge()
                        && propertyName(name.substring(3)).equals(prop)) {
                    return m;
                }
            }
        }
        return null;
    }

    private static Field findField(Class<?> cls, String prop) {
        for (Field f : cls.getFields()) {
            int m = f.getModifiers();
            if (f.getName().equals(prop) && !Modifier.isStatic(m) && !Modifier.isTransient(m) && !Modifier.isFinal(m)) return f;
        }
        return null;
    }

    private static DatabaseException cannotConvert(Object node, Class<?> cls) {
        Object value = Nodes.toJava(node);
        return new DatabaseException("Can't convert object of type " + value.getClass().getName() + " to type " + cls.getName());
    }
}
