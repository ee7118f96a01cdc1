/*
 * Chooses runtime-specific behavior once, when the class is initialized. On a Dalvik VM it uses
 * the Android subclass; otherwise it uses the base class constructed with android set to true. It
 * provides a way to invoke an interface's default method on a proxy through MethodHandles, and a
 * default callback executor: the main thread on Android, null elsewhere.
 */
package http;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/** Platform-specific features used for execution and reflection. */
public class Platform {
  /**
   * The check reads the java.vm.name system property. Android passes SDK_INT >= 24 as the flag,
   * while the other branch always passes true.
   */
  public static final Platform PLATFORM = "Dalvik".equals(System.getProperty("java.vm.name"))
      ? new Android()
      : new Platform(true);

  public final boolean android;
  public final Constructor<MethodHandles.Lookup> lookupConstructor;

  public Platform(boolean android) {
    this.android = android;

    // When the flag is set, the private Lookup(Class, int) constructor is looked up. If it is
    // absent, the field stays null and invokeDefaultMethod falls back to MethodHandles.lookup().
    Constructor<MethodHandles.Lookup> lookupConstructor = null;
    if (android) {
      try {
        lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
        lookupConstructor.setAccessible(true);
      } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
        // Ignored.
      }
    }
    this.lookupConstructor = lookupConstructor;
  }

  public Object invokeDefaultMethod(
      Class<?> declaringClass, Object proxy, Method method, Object... args) throws Throwable {
    MethodHandles.Lookup lookup = lookupConstructor != null
        ? lookupConstructor.newInstance(declaringClass, -1)
        : MethodHandles.lookup();
    // unreflectSpecial calls the method as declared in declaringClass without proxy dispatch.
    // bindTo supplies the proxy as the receiver, and args fill the remaining parameters.
    return lookup
        .unreflectSpecial(method, declaringClass)
        .bindTo(proxy)
        .invokeWithArguments(args);
  }

  public Executor defaultCallbackExecutor() {
    return null;
  }

  public static final class Android extends Platform {
    public Android() {
      super(Build.VERSION.SDK_INT >= 24);
    }

    @Override
    public Object invokeDefaultMethod(
        Class<?> declaringClass, Object proxy, Method method, Object... args) throws Throwable {
      // API levels below 26 are rejected here, even though the constructor lookup already runs
      // from API 24.
      if (Build.VERSION.SDK_INT < 26) {
        throw new UnsupportedOperationException(
            "Calling default methods on API 24 and 25 is not supported");
      }
      return super.invokeDefaultMethod(declaringClass, proxy, method, args);
    }

    @Override
    public Executor defaultCallbackExecutor() {
      // A new executor is created on each call. All of them post to the main looper's queue.
      return new MainThreadExecutor();
    }

    public static final class MainThreadExecutor implements Executor {
      /**
       * Bound to the main looper at construction, so every posted Runnable runs on the main thread
       * regardless of the calling thread.
       */
      public final Handler handler = new Handler(Looper.getMainLooper());

      @Override
      public void execute(Runnable r) {
        handler.post(r);
      }
    }
  }
}
