/*
 * Intercepts each new source before it is loaded and, when one of its sources carries YoSpace SSAI
 * data, starts a YoSpace session for it. handleNewSource tears down any earlier session, picks a
 * VOD or live session handler from the stream type and gives it a success and an error callback;
 * both report to the session init callback and then answer through a wrapper that falls back to
 * the original description. Sources without YoSpace data, and null, pass through unchanged.
 * stopSession and getSession act on the handler created last.
 */
package ads.yospace;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.ssai.SsaiDescription;
import com.valsafen.android.api.source.ssai.StreamType;
import com.valsafen.android.api.source.ssai.YoSpaceDescription;
import com.valsafen.android.internal.ads.yospace.session.YoSpaceSessionCallback;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;
import com.yospace.android.hls.analytic.Session;

import jsbridge2.JsBridge;
import player2.PlayerImpl;
import ssai.yospace.LiveSessionHandler;
import ssai.yospace.NonLinearSessionHandler;
import ssai.yospace.SessionHandler;

public final class SsaiSessionController implements AsyncSourceChangePreProcessor {
    private PlayerImpl player;
    private YoSpaceSessionCallback sessionInitCallback;
    private SessionHandler sessionManager;
    private JsBridge javascript;
    private YoSpaceUiBridge uiBridge;

    public SsaiSessionController(PlayerImpl player, JsBridge javascript, YoSpaceUiBridge uiBridge, YoSpaceSessionCallback sessionInitCallback) {
        this.player = player;
        this.javascript = javascript;
        this.uiBridge = uiBridge;
        this.sessionInitCallback = sessionInitCallback;
    }

    /**
     * Returns the first source whose SSAI description is a YoSpace one, or null when none is,
     * including for an empty list.
     */
    public static TypedSource findYoSpaceSource(SourceDescription description) {
        for (TypedSource source : description.getSources()) {
            SsaiDescription ssai = source.getSsai();
            if (ssai instanceof YoSpaceDescription) {
                return source;
            }
        }
        return null;
    }

    /**
     * Static accessor that lets the separate session callback classes reach the private init
     * callback.
     */
    public static YoSpaceSessionCallback getSessionInitCallback(SsaiSessionController controller) {
        return controller.sessionInitCallback;
    }

    public final void stopSession() {
        if (this.sessionManager != null) {
            this.sessionManager.tearDownSession();
        }

    }

    /**
     * Only valid after handleNewSource has created a handler; before that sessionManager is null
     * and this throws.
     */
    public final Session getSession() {
        return this.sessionManager.session;
    }

    @Override
    public final void handleNewSource(SourceDescription original, final RequestCallback<SourceDescription> callback) {
        // Runs for every new source, so a session from the previous source stops even when the new
        // one needs no SSAI.
        if (this.sessionManager != null) {
            this.sessionManager.tearDownSession();
        }

        if (original != null && findYoSpaceSource(original) != null) {
            // Falls back to the original source when the session yields no new one
            RequestCallback finalCallback = (RequestCallback)(new RequestCallback<SourceDescription>() {
                @Override
                public final void handleResult(SourceDescription sourceDescription) {
                    if (sourceDescription != null) {
                        callback.handleResult(sourceDescription);
                    } else {
                        callback.handleResult(original);
                    }

                }
            });
            TypedSource it = findYoSpaceSource(original);
            if (it != null) {
                // VOD streams get the non-linear handler; every other stream type gets the live
                // handler.
                this.sessionManager = (SessionHandler)(((YoSpaceDescription)it.getSsai()).getStreamType() == StreamType.VOD ? (SessionHandler)(new NonLinearSessionHandler(this.player, it, this.uiBridge)) : (SessionHandler)(new LiveSessionHandler(this.player, it, this.uiBridge)));
                this.sessionManager.createSession(new SessionInitSuccessCallback(this, original, it, finalCallback), new SessionInitErrorCallback(this, finalCallback));
            } else {
                finalCallback.handleResult(null);
            }
        } else {
            callback.handleResult(original);
        }
    }

}
