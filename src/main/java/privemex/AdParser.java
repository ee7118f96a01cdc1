package privemex;

import androidx.lifecycle.l0_2;

import ads.model.AdBreakImpl;
import ads.model.AdBuilder;
import ads.model.AdImpl;
import ads.model.CompanionAdImpl;
import ads.model.GoogleImaAdBuilder;
import ads.model.LinearAdBuilder;
import ads.model.MediaFileImpl;
import ads.model.NonLinearAdBuilder;

import cb.s_2;

import com.valsafen.android.api.ads.Ad;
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

import g7.l6_2;
import g7.zf_2;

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

import parcel.g0_2;
import parcel.r;
import parcel.y_2;
import parcel.z_2;

import org.json.JSONArray;
import org.json.JSONObject;

import qi.p0_2;
import qi.t1_2;
import qi.x1_2;

import wh.l_2;

/**
 * Static helpers for ad JSON parsing, JSON adapter setup, coroutine resumption, credential mapping
 * and rounding.
 */
public class AdParser {

    /**
     * Returns null for null input and for any type other than "linear" or "nonlinear". Shared
     * fields go into a base ad that the type-specific builder then wraps.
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

        // An ad break is parsed only when present. parseAdBreak calls back into parseAd for each
        // nested ad.
        adBuilder.setAdBreak((adBreakJson != null) ? parseAdBreak(new JsonObjectWrapper(adBreakJson)) : null);

        final JsonArrayWrapper companionsJsonArray = new JsonArrayWrapper(jsonObjectWrapper.getJsonArray("companions"));
        final List<CompanionAdImpl> companionAds = new ArrayList<>();

        for (int i = 0; i < companionsJsonArray.length(); i++) {
            final JSONObject companionJson = companionsJsonArray.getJsonObjectAt(i);
            final JsonObjectWrapper companionJsonWrapper = new JsonObjectWrapper(companionJson);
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
        // optInt yields 0 when skipOffset is absent.
        adBuilder.setSkipOffset(json.optInt("skipOffset"));

        final AdImpl adImpl = adBuilder.build();
        Ad ad = null;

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

        // Depends on the declaration order of AdIntegrationKind. Reordering that enum changes
        // which ads receive these extra fields.
        if (ad != null && integration.ordinal() == 2) {
            final GoogleImaAdBuilder googleImaAdBuilder = new GoogleImaAdBuilder(ad);
            // The null fallback keeps absent fields null rather than empty strings.
            googleImaAdBuilder.setAdSystem(json.optString("adSystem", null));
            googleImaAdBuilder.setCreativeId(json.optString("creativeId", null));
            googleImaAdBuilder.setWrapperAdIds(toStringList(json.optJSONArray("wrapperAdIds")));
            googleImaAdBuilder.setWrapperAdSystems(toStringList(json.optJSONArray("wrapperAdSystems")));
            googleImaAdBuilder.setWrapperCreativeIds(toStringList(json.optJSONArray("wrapperCreativeIds")));
            // Bitrate is 0 when absent.
            googleImaAdBuilder.setVastMediaBitrate(json.optInt("bitrate", 0));
            ad = googleImaAdBuilder.build();
        }

        return ad;
    }

    /**
     * The TypedSource adapter applies only when the target class is exactly SourceDescription, not
     * a subclass.
     */
    public static Object deserialize(final Class cl, final String json) {
        return createGson(cl.equals(SourceDescription.class)).c(cl, json);
    }

    /**
     * Uses instanceof, so subclasses of SourceDescription also get the TypedSource adapter.
     */
    public static String serialize(final Object object) {
        return createGson(object instanceof SourceDescription).i(object);
    }

    /**
     * Null array in, null list out. Entries are read with optString, so a present array never
     * yields null entries.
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
     * A missing "ads" array gives an empty list. Ads that parse to null stay in the list as null
     * entries.
     */
    public static AdBreakImpl parseAdBreak(final JsonObjectWrapper json) {

        JSONArray adsJson = json.getJsonObject().optJSONArray("ads");
        List<Ad> ads;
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
        // Read as an int and widened to double. It is -1 when absent.
        final double maxRemainingDurationDouble = json.getJsonObject().optInt("maxRemainingDuration", -1);
        final int timeOffsetInt = json.getInt("timeOffset");
        final AdIntegrationKind integrationEnum = AdIntegrationKind.from(json.getString("integration"));
        return new AdBreakImpl(ads, maxDurationInt, maxRemainingDurationDouble, timeOffsetInt, integrationEnum);
    }

    /**
     * The TypedSource adapter is registered only when the caller asks for it.
     */
    public static za.i_2 createGson(boolean typedSourceAdapter) {
        final za.j_2 builder = new za.j_2();
        builder.b(MapWrapper.class, new MapBackedJsonAdapter());
        builder.b(DRMConfiguration.class, new DrmConfigurationJsonAdapter());
        builder.b(SsaiDescription.class, new SsaiDescriptionJsonAdapter());
        builder.b(ValsaTecSource.class, new ValsaTecSourceSerializer());
        builder.b(ValsaTecAssetInfoResponse.class, new ValsaTecAssetInfoSerializer());
        builder.a(new GoogleDaiConfigurationJsonAdapter(), GoogleDaiConfiguration.class);
        builder.b(ValsaFenException.class, new ErrorJsonAdapter());

        builder.a(new RequestJsonAdapter(), Request.class);
        builder.a(new ResponseJsonAdapter(), Response.class);

        builder.i = false;

        if (typedSourceAdapter) {
            builder.b(TypedSource.class, new TypedSourceJsonAdapter());
        }

        // Builds the instance directly: registered factories newest first, then hierarchy factories, then date factories
        int registeredCount = builder.e.size();
        // Three extra slots leave room for up to three date factories.
        ArrayList factories = new ArrayList<>(builder.f.size() + registeredCount + 3);
        factories.addAll(builder.e);
        // Reversing puts the latest registration first, so a later adapter for the same type takes
        // precedence.
        Collections.reverse(factories);
        ArrayList hierarchyFactories = new ArrayList<>(builder.f);
        Collections.reverse(hierarchyFactories);
        factories.addAll(hierarchyFactories);
        int dateStyle = builder.g;
        int timeStyle = builder.h;
        boolean extraDateTypes = fb.d_2.a;
        s_2 secondDateFactory = null;
        // Date factories are added only when neither style equals 2. Otherwise the list ends after
        // the hierarchy factories.
        if (dateStyle != 2 && timeStyle != 2) {
            cb.d_2.a_2 dateType = cb.d_2.a_2.b;
            cb.d_2 dateAdapter = new cb.d_2<>(dateType, dateStyle, timeStyle);
            s_2 dateFactory = new s_2(dateType.a, dateAdapter);
            s_2 thirdDateFactory;
            if (extraDateTypes) {
                cb.d_2.a_2 secondType = fb.d_2.c;
                cb.d_2 secondAdapter = new cb.d_2<>(secondType, dateStyle, timeStyle);
                secondDateFactory = new s_2(secondType.a, secondAdapter);
                cb.d_2.a_2 thirdType = fb.d_2.b;
                cb.d_2 thirdAdapter = new cb.d_2<>(thirdType, dateStyle, timeStyle);
                thirdDateFactory = new s_2(thirdType.a, thirdAdapter);
            } else {
                thirdDateFactory = null;
            }
            factories.add(dateFactory);
            if (extraDateTypes) {
                factories.add(secondDateFactory);
                factories.add(thirdDateFactory);
            }
        }
        return new za.i_2(builder.a, builder.c, builder.d, builder.i, builder.b, builder.e, builder.f, factories, builder.j, builder.k);
    }

    /**
     * Returns COROUTINE_SUSPENDED when the continuation was handed to the dispatcher or queued.
     * Otherwise it returns l_2.a without suspending.
     */
    public static final Object resumeUndispatched(zh.d_2 frame) {
        ai.a_2 coroutineSingletons = ai.a_2.COROUTINE_SUSPENDED;
        zh.f_2 context = frame.getContext();
        // A cancelled context throws here, before anything is dispatched.
        ContextUtil.ensureActive(context);
        zh.d_2 intercepted = l0_2.g(frame);
        vi.d_2 dispatchedContinuation;
        if (intercepted instanceof vi.d_2) {
            dispatchedContinuation = (vi.d_2) intercepted;
        } else {
            dispatchedContinuation = null;
        }
        Object obj;
        // Without a dispatched continuation there is nothing to hand off, so the call returns
        // without suspending.
        if (dispatchedContinuation == null) {
            obj = l_2.a;
        } else {
            boolean dispatchNeeded = dispatchedContinuation.v.V(context);
            if (dispatchNeeded) {
                dispatchedContinuation.x = l_2.a;
                dispatchedContinuation.u = 1;
                dispatchedContinuation.v.U(context, dispatchedContinuation);
                obj = coroutineSingletons;
            } else {
                // The marker in the context reports through its s flag whether the dispatcher
                // declined the hand-off.
                x1_2 undispatchedMarker = new x1_2();
                zh.f_2 plus = context.plus(undispatchedMarker);
                dispatchedContinuation.x = l_2.a;
                dispatchedContinuation.u = 1;
                dispatchedContinuation.v.U(plus, dispatchedContinuation);
                if (undispatchedMarker.s) {
                    boolean suspended = true;
                    p0_2 eventLoop = t1_2.a();
                    vi.a_2 queueState = eventLoop.v;
                    // The queue counts as empty when it is absent or its two indices are equal.
                    boolean isEmpty = queueState == null || queueState.b == queueState.c;
                    if (!isEmpty) {
                        if (eventLoop.Z()) {
                            dispatchedContinuation.x = l_2.a;
                            dispatchedContinuation.u = 1;
                            eventLoop.X(dispatchedContinuation);
                        } else {
                            // Y(true) is always matched by W(), on both the normal path and the
                            // rethrow path.
                            eventLoop.Y(true);
                            try {
                                dispatchedContinuation.run();
                                // Drains queued work until a0() reports nothing left.
                                while (eventLoop.a0()) {
                                }
                            } catch (Throwable th) {
                                try {
                                    dispatchedContinuation.g(th, null);
                                } catch (Throwable th2) {
                                    eventLoop.W();
                                    throw th2;
                                }
                            }
                            eventLoop.W();
                            suspended = false;
                        }
                    } else {
                        suspended = false;
                    }
                    if (suspended) {
                        obj = coroutineSingletons;
                    } else {
                        obj = l_2.a;
                    }
                } else {
                    obj = coroutineSingletons;
                }
            }
        }
        // Any non-suspended result collapses to l_2.a.
        if (obj == coroutineSingletons) {
            return obj;
        }
        return l_2.a;
    }

    /**
     * The checks are ordered. A credential matching more than one type uses the first match.
     * Unknown types throw IllegalArgumentException.
     */
    public static zf_2 toProviderRequest(l9.b_2 credential, String id) {
        l6_2.j(credential);
        if (r.class.isAssignableFrom(credential.getClass())) {
            r googleCredential = (r) credential;
            return new zf_2(googleCredential.s, googleCredential.t, "google.com", null, null, id, null, null);
        }
        if (l9.d_2.class.isAssignableFrom(credential.getClass())) {
            l9.d_2 facebookCredential = (l9.d_2) credential;
            return new zf_2(null, facebookCredential.s, "facebook.com", null, null, id, null, null);
        }
        if (z_2.class.isAssignableFrom(credential.getClass())) {
            z_2 twitterCredential = (z_2) credential;
            return new zf_2(null, twitterCredential.s, "twitter.com", twitterCredential.t, null, id, null, null);
        }
        if (l9.q_2.class.isAssignableFrom(credential.getClass())) {
            l9.q_2 githubCredential = (l9.q_2) credential;
            return new zf_2(null, githubCredential.s, "github.com", null, null, id, null, null);
        }
        if (y_2.class.isAssignableFrom(credential.getClass())) {
            y_2 playGamesCredential = (y_2) credential;
            return new zf_2(null, null, "playgames.google.com", null, playGamesCredential.s, id, null, null);
        }
        if (!g0_2.class.isAssignableFrom(credential.getClass())) {
            throw new IllegalArgumentException("Unsupported credential type.");
        }
        g0_2 genericCredential = (g0_2) credential;
        // An existing request on the generic credential is returned as is, and the id argument is
        // not applied to it.
        zf_2 existing = genericCredential.v;
        return existing == null
                ? new zf_2(genericCredential.t, genericCredential.u, genericCredential.s, genericCredential.x, null, id, genericCredential.w, genericCredential.y)
                : existing;
    }

    // Rounds up without Math.ceil; the offset keeps the truncating cast correct for negative values
    public static int fastCeil(float value) {
        // Examples: 2.3 gives 3, -2.3 gives -2, 2.0 gives 2. This holds only for values above
        // -16384.
        return (int) (value + 16384.999999999996) - 16384;
    }

    // Rounds down without Math.floor; the offset keeps the truncating cast correct for negative values
    public static int fastFloor(float value) {
        // Examples: 2.7 gives 2, -2.3 gives -3. This holds only for values above -16384.
        return (int) (value + 16384.0) - 16384;
    }

    /**
     * Null-safe equality. Two nulls are equal, and null against a non-null value is not. Otherwise
     * the result is first.equals(second).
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
