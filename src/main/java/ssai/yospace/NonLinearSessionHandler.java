/*
 * Creates a non-linear Yospace session and relies on SessionHandler for setup, playhead reporting
 * and teardown; unlike the live handler it adds no ID3 tag handling.
 */
package ssai.yospace;

import com.valsafen.android.api.source.TypedSource;
import com.yospace.android.hls.analytic.SessionNonLinear;

import ads.yospace.SessionInitErrorCallback;
import ads.yospace.SessionInitSuccessCallback;
import ads.yospace.YoSpaceUiBridge;
import player2.PlayerImpl;

public final class NonLinearSessionHandler extends SessionHandler<SessionNonLinear> {
    public NonLinearSessionHandler(final PlayerImpl player, final TypedSource yospaceTypedSource, final YoSpaceUiBridge uiBridge) {
        super(player, yospaceTypedSource, uiBridge);
    }

    @Override
    public void createSession(final SessionInitSuccessCallback yoSpaceSessionCallback, final SessionInitErrorCallback yoSpaceSessionErrorCallback) {
        // The listener routes an initialised session to SessionReadyCallback, which stores it,
        // sets it up and registers listeners before calling the caller's success callback.
        SessionEventListener<SessionNonLinear> listener = new SessionEventListener<>(new SessionReadyCallback(this, yoSpaceSessionCallback), yoSpaceSessionErrorCallback);
        SessionNonLinear.create(listener, this.buildSessionProperties());
    }

}
