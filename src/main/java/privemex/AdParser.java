/*
 * Turns JSON ad descriptions into Ad objects. parseAd builds the shared fields through AdBuilder,
 * then wraps them in a linear or nonlinear builder and optionally a GoogleImaAdBuilder, while
 * parseAd and parseAdBreak call each other for nested breaks. serialize and deserialize use Gson
 * instances built fresh by createGson, which adds the TypedSource adapter only for
 * SourceDescription payloads. The remaining members are standalone helpers: a coroutine resume
 * routine, offset-based ceil and floor, and null-safe equality.
 */
package privemex;

import ads.model.AdBreakImpl;
import ads.model.AdBuilder;
import ads.model.AdImpl;
import ads.model.CompanionAdImpl;
import ads.model.GoogleImaAdBuilder;
import ads.model.LinearAdBuilder;
import ads.model.MediaFileImpl;
import ads.model.NonLinearAdBuilder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.ads.MediaFile;
import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;
import com.valsafen.android.api.error.ValsaFenException;
import com.valsafen.android.api.event.ads.AdIntegrationKind;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.api.source.ssai.SsaiDescription;
import com.valsafen.android.api.source.valsatec.ValsaTecSource;
import com.valsafen.android.api.valsatec.reponses.ValsaTecAssetInfoResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import json.JsonArrayWrapper;
import json.JsonObjectWrapper;

import json.adapter.DrmConfigurationJsonAdapter;
import json.adapter.ErrorJsonAdapter;
import json.adapter.GoogleDaiConfigurationJsonAdapter;
import json.adapter.MapBackedJsonAdapter;
import json.adapter.RequestJsonAdapter;
import json.adapter.ResponseJsonAdapter;
import json.adapter.SsaiDescriptionJsonAdapter;
import json.adapter.TypedSourceJsonAdapter;
import json.adapter.ValsaTecAssetInfoSerializer;
import json.adapter.ValsaTecSourceSerializer;

import jsbridge2.MapWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.YieldContext;
import kotlinx.coroutines.internal.DispatchedContinuation;


public class AdParser {

    /**
     * Returns null for null input and for any type other than linear or nonlinear; in that case
     * the AdImpl built from the shared fields is dropped.
     */
    public static Ad parseAd(final JSONObject json) {
        if (json == null) {
            return null;
        }

        final JsonObjectWrapper jsonObjectWrapper = new JsonObjectWrapper(json);
        final String typeAttribute = json.optString("type");
        if (typeAttribute == null) {
            return null;
        }

        final AdIntegrationKind integration = AdIntegrationKind.from(jsonObjectWrapper.getString("integration"));
        final JSONObject adBreakJson = json.optJSONObject("adBreak");
        final AdBuilder adBuilder = new AdBuilder(integration, typeAttribute);

        // A missing or non-object adBreak leaves the break null. Otherwise parseAdBreak parses it,
        // and each ad in that break may carry its own break, so the nesting depth follows the
        // input.
        adBuilder.setAdBreak((adBreakJson != null) ? parseAdBreak(new JsonObjectWrapper(adBreakJson)) : null);

        final JsonArrayWrapper companionsJsonArray = new JsonArrayWrapper(jsonObjectWrapper.getJsonArray("companions"));
        final ArrayList<CompanionAd> companionAds = new ArrayList<>();

        for (int i = 0; i < companionsJsonArray.length(); i++) {
            final JSONObject companionJson = companionsJsonArray.getJsonObjectAt(i);
            final JsonObjectWrapper companionJsonWrapper = new JsonObjectWrapper(companionJson);
            // Missing fields read through optString and optInt become an empty string and 0; width
            // alone is read through the wrapper's getInt.
            final CompanionAdImpl companionAd = new CompanionAdImpl(
                    companionJson.optString("adSlotId"),
                    companionJson.optString("altText"),
                    companionJson.optString("clickThrough"),
                    companionJson.optInt("height"),
                    companionJson.optString("resourceURI"),
                    companionJsonWrapper.getInt("width"),
                    companionJson.optString("type")
            );
            companionAds.add(companionAd);
        }
        adBuilder.setCompanionAds(companionAds);
        adBuilder.setId(json.optString("id"));
        adBuilder.setSkipOffset(json.optInt("skipOffset"));

        final AdImpl adImpl = adBuilder.build();
        Ad ad = null;

        // The type checks are exact and case-sensitive, so Linear or LINEAR ends with a null
        // result.
        if ("linear".equals(typeAttribute)) {

            LinearAdBuilder linearAdBuilder = new LinearAdBuilder(adImpl);
            linearAdBuilder.setDuration(json.optInt("duration"));

            final JsonArrayWrapper mediafilesJsonArray = new JsonArrayWrapper(jsonObjectWrapper.getJsonArray("mediaFiles"));
            final List<MediaFile> mediaFiles = new ArrayList<>();

            for (int i = 0; i < mediafilesJsonArray.length(); i++) {
                final JSONObject mediaFileJson = mediafilesJsonArray.getJsonObjectAt(i);
                final JsonObjectWrapper mediaFileJsonWrapper = new JsonObjectWrapper(mediaFileJson);
                final MediaFileImpl mediaFile = new MediaFileImpl(
                        mediaFileJsonWrapper.getString("delivery"),
                        mediaFileJsonWrapper.getString("resourceURI"),
                        mediaFileJsonWrapper.getString("type"),
                        mediaFileJsonWrapper.getInt("height"),
                        mediaFileJsonWrapper.getInt("width")
                );
                mediaFiles.add(mediaFile);
            }
            linearAdBuilder.mediaFiles = mediaFiles;
            ad = linearAdBuilder.build();
        }

        if ("nonlinear".equals(typeAttribute)) {
            final NonLinearAdBuilder nonLinearAdBuilder = new NonLinearAdBuilder(adImpl);
            nonLinearAdBuilder.setClickThrough(json.optString("clickThrough"));
            nonLinearAdBuilder.setResourceURI(json.optString("resourceURI"));
            ad = nonLinearAdBuilder.build();
        }

        // This test uses the enum's declaration position, so adding or reordering
        // AdIntegrationKind constants changes which ads get the IMA fields. The two-argument
        // optString keeps absent adSystem and creativeId as null rather than empty. Absent wrapper
        // arrays become null through toStringList, and a missing bitrate becomes 0.
        if (ad != null && integration.ordinal() == 2) {
            final GoogleImaAdBuilder googleImaAdBuilder = new GoogleImaAdBuilder(ad);
            googleImaAdBuilder.setAdSystem(json.optString("adSystem", null));
            googleImaAdBuilder.setCreativeId(json.optString("creativeId", null));
            googleImaAdBuilder.setWrapperAdIds(toStringList(json.optJSONArray("wrapperAdIds")));
            googleImaAdBuilder.setWrapperAdSystems(toStringList(json.optJSONArray("wrapperAdSystems")));
            googleImaAdBuilder.setWrapperCreativeIds(toStringList(json.optJSONArray("wrapperCreativeIds")));
            googleImaAdBuilder.setVastMediaBitrate(json.optInt("bitrate", 0));
            ad = googleImaAdBuilder.build();
        }

        return ad;
    }

    public static <T> T deserialize(final Class<T> cl, final String json) {
        // The TypedSource adapter is added only when cl is exactly SourceDescription, because
        // equals does not match a subclass. serialize uses instanceof, so it does include
        // subclasses.
        return createGson(cl.equals(SourceDescription.class)).fromJson(json, cl);
    }

    public static String serialize(final Object object) {
        return createGson(object instanceof SourceDescription).toJson(object);
    }

    /**
     * Returns null for a null array. Otherwise it returns a raw list of the same length with each
     * element converted by optString, so [1, "a"] gives ["1", "a"].
     */
    public static ArrayList toStringList(final JSONArray jsonArray) {
        if (jsonArray != null) {
            ArrayList list = new ArrayList(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.optString(i));
            }
            return list;
        }
        return null;
    }

    /**
     * A missing ads array yields an empty list. An entry that parseAd returns as null is still
     * added, so the list length matches the JSON array. maxRemainingDuration defaults to -1 when
     * absent and is read as an int before widening to double, so a fractional value such as 12.7
     * becomes 12.0.
     */
    public static AdBreakImpl parseAdBreak(final JsonObjectWrapper json) {

        JSONArray adsJson = json.getJsonObject().optJSONArray("ads");
        ArrayList<Ad> ads;
        if (adsJson != null) {
            JsonArrayWrapper adsJsonArray = new JsonArrayWrapper(adsJson);
            ads = new ArrayList<>();
            for (int i = 0; i < adsJsonArray.length(); i++) {
                final Ad ad = parseAd(adsJsonArray.getJsonObjectAt(i));
                ads.add(ad);
            }
        } else {
            ads = new ArrayList<>();
        }
        final int maxDurationInt = json.getInt("maxDuration");
        final double maxRemainingDurationDouble = json.getJsonObject().optInt("maxRemainingDuration", -1);
        final int timeOffsetInt = json.getInt("timeOffset");
        final AdIntegrationKind integrationEnum = AdIntegrationKind.from(json.getString("integration"));
        return new AdBreakImpl(ads, maxDurationInt, maxRemainingDurationDouble, timeOffsetInt, integrationEnum);
    }

    public static Gson createGson(boolean typedSourceAdapter) {
        // A new builder is made on each call, so registrations never carry over between calls.
        // Hierarchy adapters also cover subclasses of their type, while the registerTypeAdapter
        // entries for GoogleDaiConfiguration, Request and Response match only those exact types.
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeHierarchyAdapter(MapWrapper.class, new MapBackedJsonAdapter());
        builder.registerTypeHierarchyAdapter(DRMConfiguration.class, new DrmConfigurationJsonAdapter());
        builder.registerTypeHierarchyAdapter(SsaiDescription.class, new SsaiDescriptionJsonAdapter());
        builder.registerTypeHierarchyAdapter(ValsaTecSource.class, new ValsaTecSourceSerializer());
        builder.registerTypeHierarchyAdapter(ValsaTecAssetInfoResponse.class, new ValsaTecAssetInfoSerializer());
        builder.registerTypeAdapter(GoogleDaiConfiguration.class, new GoogleDaiConfigurationJsonAdapter());
        builder.registerTypeHierarchyAdapter(ValsaFenException.class, new ErrorJsonAdapter());

        builder.registerTypeAdapter(Request.class, new RequestJsonAdapter());
        builder.registerTypeAdapter(Response.class, new ResponseJsonAdapter());


        if (typedSourceAdapter) {
            builder.registerTypeHierarchyAdapter(TypedSource.class, new TypedSourceJsonAdapter());
        }

        return builder.create();
    }

    /**
     * Returns COROUTINE_SUSPENDED when the continuation was handed to the dispatcher or queued.
     * Otherwise it returns Unit.INSTANCE without suspending.
     */
    public static final Object resumeUndispatched(Continuation<? super Unit> frame) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineContext context = frame.getContext();
        // ensureActive throws when the context's job is cancelled, so a cancelled caller never
        // reaches the dispatch steps.
        JobKt.ensureActive(context);
        Continuation<Unit> intercepted = IntrinsicsKt.intercepted(frame);
        DispatchedContinuation<Unit> dispatchedContinuation;
        if (intercepted instanceof DispatchedContinuation) {
            dispatchedContinuation = (DispatchedContinuation<Unit>) intercepted;
        } else {
            dispatchedContinuation = null;
        }
        Object obj;
        // A continuation that is not a DispatchedContinuation has no dispatcher to hand off to, so
        // the call completes without suspending.
        if (dispatchedContinuation == null) {
            obj = Unit.INSTANCE;
        } else {
            boolean dispatchNeeded = dispatchedContinuation.dispatcher.isDispatchNeeded(context);
            // When the dispatcher needs to dispatch, the continuation is set to resume with Unit
            // and handed off; the caller suspends until the dispatcher resumes it.
            if (dispatchNeeded) {
                dispatchedContinuation._state = Unit.INSTANCE;
                dispatchedContinuation.resumeMode = 1;
                dispatchedContinuation.dispatcher.dispatch(context, dispatchedContinuation);
                obj = coroutineSingletons;
            } else {
                // The continuation is still dispatched here, but with a YieldContext added. A
                // dispatcher that would run it in place sets dispatcherWasUnconfined instead of
                // scheduling it, and the check below reads that flag.
                YieldContext undispatchedMarker = new YieldContext();
                CoroutineContext plus = context.plus(undispatchedMarker);
                dispatchedContinuation._state = Unit.INSTANCE;
                dispatchedContinuation.resumeMode = 1;
                dispatchedContinuation.dispatcher.dispatch(plus, dispatchedContinuation);
                if (undispatchedMarker.dispatcherWasUnconfined) {
                    boolean suspended = true;
                    EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
                    // An empty unconfined queue means no other work is waiting, so the caller
                    // continues at once without suspending.
                    boolean isEmpty = eventLoop.isUnconfinedQueueEmpty();
                    if (!isEmpty) {
                        // When an unconfined loop is already running on this thread, the
                        // continuation is queued there and the caller suspends. Otherwise this
                        // call runs it and drains the queue itself, so the caller does not
                        // suspend.
                        if (eventLoop.isUnconfinedLoopActive()) {
                            dispatchedContinuation._state = Unit.INSTANCE;
                            dispatchedContinuation.resumeMode = 1;
                            eventLoop.dispatchUnconfined(dispatchedContinuation);
                        } else {
                            // incrementUseCount(true) is always matched by decrementUseCount(true), on both
                            // the normal path and the rethrow path.
                            eventLoop.incrementUseCount(true);
                            try {
                                dispatchedContinuation.run();
                                // Drains queued work until processUnconfinedEvent() reports nothing left.
                                while (eventLoop.processUnconfinedEvent()) {
                                }
                            } catch (Throwable th) {
                                try {
                                    // If handleFatalException returns, control falls through to
                                    // the shared decrement and the call reports no suspension.
                                    dispatchedContinuation.handleFatalException$kotlinx_coroutines_core(th, null);
                                } catch (Throwable th2) {
                                    eventLoop.decrementUseCount(true);
                                    throw th2;
                                }
                            }
                            eventLoop.decrementUseCount(true);
                            suspended = false;
                        }
                    } else {
                        suspended = false;
                    }
                    if (suspended) {
                        obj = coroutineSingletons;
                    } else {
                        obj = Unit.INSTANCE;
                    }
                } else {
                    // The marker was not set, so the dispatcher scheduled the continuation and the
                    // caller suspends.
                    obj = coroutineSingletons;
                }
            }
        }
        // Any non-suspended result collapses to Unit.INSTANCE.
        if (obj == coroutineSingletons) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    // Rounds up without Math.ceil; the offset keeps the truncating cast correct for negative values
    public static int fastCeil(float value) {
        // Example: 1.2 gives 16386.2, which truncates to 16386, and minus 16384 leaves 2; 2.0
        // stays 2 because the added fraction is just under 1. The result holds only for inputs
        // above -16384, because below that the sum is negative and truncation rounds toward zero.
        return (int) (value + 16384.999999999996) - 16384;
    }

    // Rounds down without Math.floor; the offset keeps the truncating cast correct for negative values
    public static int fastFloor(float value) {
        // Example: -1.5 gives 16382.5, which truncates to 16382, and minus 16384 leaves -2. The
        // result holds only for inputs above -16384.
        return (int) (value + 16384.0) - 16384;
    }

    /**
     * Returns true when both references are the same object or both are null, and false when only
     * first is null; otherwise it returns first.equals(second). So equal(null, null) is true and
     * equal(null, "a") is false.
     */
    public static boolean equal(Object first, Object second) {
        if (first != second) {
            if (first == null) {
                return false;
            }
            if (!first.equals(second)) {
                return false;
            }
        }
        return true;
    }

}
