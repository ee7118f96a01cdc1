/*
 * Drives the Moat SDK only through reflection, so there is no compile-time dependency on it. Class
 * names are built from the namespace given at construction. start() must run first: it keeps the
 * options, starts the MoatAnalytics singleton and creates the factory. trackVideoAd() then builds
 * a video tracker from that factory, and dispatchEvent, setPlayerVolume and stopTracking call into
 * that tracker. Failures are caught and logged under MOAT_DEBUG_TAG when debug logging is enabled.
 * start and trackVideoAd return false on failure, and the other methods simply do nothing.
 */
package com.valsafen.android.internal.source.moat;

import android.app.Application;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.valsafen.android.api.source.analytics.MoatOptions;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import app.reflect.ReflectException;
import app.reflect.ReflectUtil;

import tracking.AdTrackingEvent;

/**
 * Reflective version of the reactive API provided by moat SDK.
 */
public final class MoatReflectiveTracker implements MoatInterface {

    public static final String MOAT_DEBUG_TAG = "MOAT_DEBUG_TAG";
    private final String namespace;
    /**
     * Kept from start() so that trackVideoAd can pass the partner code to the tracker plugin.
     */
    private MoatOptions theoMoatOptions;
    /**
     * Created by start(). The video tracker is replaced on each trackVideoAd call and stays null
     * until the first call.
     */
    private Object moatFactory;
    private Object videoTracker;

    public MoatReflectiveTracker(final String namespace) {
        this.namespace = namespace;
    }

    /**
     * Builds the SDK's options object with its no-argument constructor, then copies three flags by
     * field name.
     */
    public Object createMoatOptions(final MoatOptions options) throws ReflectException {
        final Class<?> momoteMoatOptionsClass = ReflectUtil.findClass(moatClassName("MoatOptions"));
        Object momoteMoatOptions;
        try {
            momoteMoatOptions = momoteMoatOptionsClass.newInstance();
            ReflectUtil.setField(momoteMoatOptions, options.isAdIdCollectionDisabled(), "disableAdIdCollection");
            ReflectUtil.setField(momoteMoatOptions, options.isLocationServicesDisabled(), "disableLocationServices");
            ReflectUtil.setField(momoteMoatOptions, options.isLoggingEnabled(), "loggingEnabled");
        } catch (InstantiationException | IllegalAccessException e) {
            throw new ReflectException("Cannot create MoatOptions", e);
        }
        return momoteMoatOptions;
    }

    public Object createVideoTracker(final Object factory, final MoatOptions options) throws ReflectException {
        // The plugin is built through its public String constructor, which takes the partner code.
        final Class<?> moatReactiveTrackersPluginClass = ReflectUtil.findClass(moatClassName("ReactiveVideoTrackerPlugin"));
        Object reactiveVideoTrackerPlugin;
        try {
            Constructor<?> moatReactiveVideoTrackerConstructor = moatReactiveTrackersPluginClass
                    .getConstructor(String.class);
            moatReactiveVideoTrackerConstructor.setAccessible(true);
            reactiveVideoTrackerPlugin = moatReactiveVideoTrackerConstructor
                    .newInstance(options.getPartnerCode());
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            throw new ReflectException("Cannot create ReactiveVideoTrackerPlugin", e);
        }

        final String methodName = "createCustomTracker";
        final Object[] args = new Object[]{reactiveVideoTrackerPlugin};
        Object result;
        try {
            Method method = null;
            // Takes the first declared method named createCustomTracker, whatever its parameters.
            // getDeclaredMethods skips inherited methods, so the method must be declared on the
            // factory's own class.
            for (final Method m : factory.getClass().getDeclaredMethods()) {
                if (m.getName().equals(methodName)) {
                    method = m;
                    break;
                }
            }
            if (method == null) {
                throw new ReflectException("There is no such " + methodName + " method in " + factory.getClass().getCanonicalName());
            }
            method.setAccessible(true);

            result = method.invoke(factory, args);
        } catch (final InvocationTargetException e) {
            throw new ReflectException("Exception happend in " + methodName + " method in "
                    + factory.getClass().getCanonicalName() + ". " + e.getMessage(), e);
        } catch (final IllegalAccessException e) {
            throw new ReflectException("Cannot get access to " + methodName + " method in "
                    + factory.getClass().getCanonicalName() + ". " + e.getMessage(), e);
        }
        return result;
    }

    /**
     * Example: namespace "abc" with "MoatFactory" gives
     * "com.moat.analytics.mobile.abc.MoatFactory".
     */
    public String moatClassName(final String className) {
        return "com.moat.analytics.mobile." + namespace + "." + className;
    }

    @Override
    public void dispatchEvent(AdTrackingEvent adEvent, int mediaPlayerTime) {
        try {
            final Object moatAdEvent;
            {
                final Class<?> clazz1 = ReflectUtil.findClass(moatClassName("MoatAdEvent"));
                final Class<?> clazz2 = ReflectUtil.findClass(moatClassName("MoatAdEventType"));
                final Object momoteMoatAdEventType = ReflectUtil.invokeStatic(clazz2, "fromString",
                        adEvent.getType());
                // The lookup needs an exact (event type, Integer) constructor. A primitive int
                // signature would throw NoSuchMethodException, which is caught below.
                final Constructor<?> constructor = clazz1.getConstructor(clazz2, Integer.class);
                moatAdEvent = constructor.newInstance(momoteMoatAdEventType, mediaPlayerTime);
            }
            ReflectUtil.invokeInstance(videoTracker, "dispatchEvent", moatAdEvent);
        } catch (final ReflectException | NoSuchMethodException | IllegalAccessException
                       | InstantiationException | InvocationTargetException e) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling dispatchEvent() failed!", e);
            }
        }
    }

    @Override
    public void setPlayerVolume(double volume) {
        try {
            ReflectUtil.invokeInstance(videoTracker, "setPlayerVolume", volume);
        } catch (final ReflectException e) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling setPlayerVolume() failed!", e);
            }
        }
    }

    @Override
    public boolean start(final MoatOptions mMoatOptions, final Application context) {
        this.theoMoatOptions = mMoatOptions;
        try {
            final Object momoteMoatOptions = createMoatOptions(theoMoatOptions);
            final Class<?> clazz = ReflectUtil.findClass(moatClassName("MoatAnalytics"));
            final Object momoteMoatAnalytics = ReflectUtil.invokeStatic(clazz, "getInstance", null);
            ReflectUtil.invokeInstance(momoteMoatAnalytics, "start", momoteMoatOptions, context);
            moatFactory = ReflectUtil
                    .invokeStatic(ReflectUtil.findClass(moatClassName("MoatFactory")), "create", null);
            return true;
        } catch (final ReflectException e) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling start() failed! - ReflectionException", e);
            }
        } catch (final NullPointerException e) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling start() failed! - NullPointerException", e);
            }
        }
        return false;
    }

    @Override
    public void stopTracking() {
        try {
            final Object obj = videoTracker;
            ReflectUtil.invokeWithPairs(obj, "stopTracking", null);
        } catch (final ReflectException e) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling stopTracking() failed!", e);
            }
        }
    }

    @Override
    public boolean trackVideoAd(final Map<String, String> metadata, final int mediaPlayerDuration, final View AdViewHolder) {
        try {
            videoTracker = createVideoTracker(moatFactory, theoMoatOptions);
            final Boolean result = (Boolean) ReflectUtil.invokeWithPairs(videoTracker, "trackVideoAd",
                    new Pair<>(Map.class, metadata),
                    new Pair<>(Integer.class, mediaPlayerDuration),
                    new Pair<>(View.class, AdViewHolder));
            return result;
        } catch (final ReflectException e) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling trackVideoAd() failed! - ReflectionException", e);
            }
        } catch (final NullPointerException e) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling trackVideoAd() failed! - NullPointerException", e);
            }
        }
        return false;
    }

}
