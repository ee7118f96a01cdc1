/*
 * Reflection helpers that look up classes by name through a shared cache, call methods by name and
 * set fields, turning each reflection failure into a ReflectException with a readable message.
 * Methods are found with getDeclaredMethod on the given class or the target's runtime class, so
 * inherited methods are not found, and setAccessible lets private ones be called. invokeWithPairs
 * and invokeInstance build the parameter-type and argument arrays and delegate to invokeMethod.
 */
package app.reflect;

import android.util.Pair;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import util.Strings;

public final class ReflectUtil {
  // Cache of classes already looked up by name.
  private static Map<String, Class> classMap = Collections.synchronizedMap(new HashMap());

  public static Class findClass(String className) throws ReflectException {
    try {
      // The null check covers a key mapped to null; Class.forName never returns null, so values
      // stored below are always non-null.
      if (classMap.containsKey(className)) {
        Class cls = classMap.get(className);
        if (cls != null) {
          return cls;
        }
      }
      // Class.forName uses the caller's class loader and initializes the class when it is first
      // loaded.
      Class loadedClass = Class.forName(className);
      classMap.put(className, loadedClass);
      return loadedClass;
    } catch (ClassNotFoundException e) {
      throw new ReflectException(Strings.concat("Cannot find class ", className), e);
    }
  }

  public static Object invokeStatic(Class cls, String methodName, Object... args) throws ReflectException {
    // A null args array leaves parameterTypes null, which getDeclaredMethod treats as a method
    // with no parameters.
    Class[] parameterTypes = null;
    if (args != null) {
      parameterTypes = new Class[args.length];
      for (int i = 0; i < args.length; i++) {
        // Types come from each argument's runtime class, so an Integer argument does not match an
        // int or Object parameter, and a null element throws NullPointerException.
        parameterTypes[i] = args[i].getClass();
      }
    }
    try {
      Method declaredMethod = cls.getDeclaredMethod(methodName, parameterTypes);
      declaredMethod.setAccessible(true);
      // The null receiver works only for static methods.
      return declaredMethod.invoke(null, args);
    } catch (NoSuchMethodException e) {
      StringBuilder message = new StringBuilder("There is no such ").append(methodName).append(" method in ");
      message.append(cls.getCanonicalName());
      throw new ReflectException(message.toString());
    } catch (InvocationTargetException e) {
      StringBuilder message = new StringBuilder("Exception happend in ").append(methodName).append(" method in ");
      message.append(cls.getCanonicalName());
      message.append(". ");
      message.append(e.getMessage());
      throw new ReflectException(message.toString(), e);
    } catch (IllegalAccessException e) {
      StringBuilder message = new StringBuilder("Cannot get access to ").append(methodName).append(" method in ");
      message.append(cls.getCanonicalName());
      message.append(". ");
      message.append(e.getMessage());
      throw new ReflectException(message.toString(), e);
    }
  }

  /**
   * Each pair supplies the declared parameter type and the value, so primitive or supertype
   * parameters can be matched, e.g. Pair.create(int.class, 5); null pairs call a method with no
   * parameters.
   */
  public static Object invokeWithPairs(Object target, String methodName, Pair<Class, Object>... pairs) throws ReflectException {
    Class[] parameterTypes = null;
    Object[] args = null;
    if (pairs == null) {
      args = null;
    } else {
      parameterTypes = new Class[pairs.length];
      args = new Object[pairs.length];
      for (int i = 0; i < pairs.length; i++) {
        Pair<Class, Object> pair = pairs[i];
        parameterTypes[i] = (Class) pair.first;
        args[i] = pair.second;
      }
    }
    return invokeMethod(target, methodName, parameterTypes, args);
  }

  public static Object invokeMethod(Object target, String methodName, Class[] parameterTypes, Object[] args) throws ReflectException {
    try {
      // Looks only at methods declared directly on the target's runtime class, not those it
      // inherits.
      Method declaredMethod = target.getClass().getDeclaredMethod(methodName, parameterTypes);
      declaredMethod.setAccessible(true);
      return declaredMethod.invoke(target, args);
    } catch (NoSuchMethodException e) {
      StringBuilder message = new StringBuilder("There is no such ").append(methodName).append(" method in ");
      message.append(target.getClass().getCanonicalName());
      throw new ReflectException(message.toString());
    } catch (InvocationTargetException e) {
      StringBuilder message = new StringBuilder("Exception happend in ").append(methodName).append(" method in ");
      message.append(target.getClass().getCanonicalName());
      message.append(". ");
      message.append(e.getMessage());
      throw new ReflectException(message.toString(), e);
    } catch (IllegalAccessException e) {
      StringBuilder message = new StringBuilder("Cannot get access to ").append(methodName).append(" method in ");
      message.append(target.getClass().getCanonicalName());
      message.append(". ");
      message.append(e.getMessage());
      throw new ReflectException(message.toString(), e);
    }
  }

  public static void setField(Object target, Boolean value, String fieldName) throws ReflectException {
    try {
      // getField finds only public fields, inherited ones included; Field.set unboxes the Boolean
      // when the field is a primitive boolean.
      Field field = target.getClass().getField(fieldName);
      field.setAccessible(true);
      try {
        field.set(target, value);
      } catch (IllegalAccessException e) {
        throw new ReflectException("Cannot set field value " + field + ", on object " + target.getClass().getCanonicalName(), e);
      }
    } catch (NoSuchFieldException e) {
      StringBuilder message = new StringBuilder("Cannot find field  ").append(fieldName).append(", on object ");
      message.append(target.getClass().getCanonicalName());
      throw new ReflectException(message.toString(), e);
    }
  }

  public static void invokeInstance(Object target, String methodName, Object... args) throws ReflectException {
    // args must be non-null here, and types are matched by runtime class as in invokeStatic; the
    // invoked method's return value is discarded.
    Class[] parameterTypes = new Class[args.length];
    for (int i = 0; i < args.length; i++) {
      parameterTypes[i] = args[i].getClass();
    }
    invokeMethod(target, methodName, parameterTypes, args);
  }
}
