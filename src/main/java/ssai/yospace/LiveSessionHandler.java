/*
 * Runs a live Yospace session whose ad timing comes from ID3 tags: an Id3MetadataHandler turns
 * exiting metadata cues into TimedMetadata on metadataSource, and setupSession hands that source
 * to the session. Track listeners are added together with the player listeners once the session is
 * ready and removed on teardown.
 */
package ssai.yospace;

import com.valsafen.android.api.source.TypedSource;
import com.yospace.android.hls.analytic.SessionLive;
import com.yospace.hls.TimedMetadata;
import com.yospace.util.event.EventSourceImpl;

import ads.yospace.SessionInitErrorCallback;
import ads.yospace.SessionInitSuccessCallback;
import ads.yospace.YoSpaceUiBridge;
import player2.PlayerImpl;

public final class LiveSessionHandler extends SessionHandler<SessionLive> {
    /**
     * Shared channel between the two parts: filled by id3Handler, read by the session after
     * setupSession.
     */
    private final EventSourceImpl<TimedMetadata> metadataSource = new EventSourceImpl<>();
    private final Id3MetadataHandler id3Handler;

    public LiveSessionHandler(final PlayerImpl player, final TypedSource yospaceTypedSource, final YoSpaceUiBridge uiBridge) {
        super(player, yospaceTypedSource, uiBridge);
        this.id3Handler = new Id3MetadataHandler(player.getTextTrackController(), this.metadataSource);
    }

    @Override
    public void registerEventListeners() {
        super.registerEventListeners();
        // Called from SessionReadyCallback after setupSession, so the session already holds this
        // source when tags start arriving.
        this.id3Handler.addListeners();
    }

    @Override
    public void createSession(final SessionInitSuccessCallback yoSpaceSessionCallback, final SessionInitErrorCallback yoSpaceSessionErrorCallback) {
        SessionEventListener<SessionLive> listener = new SessionEventListener<>(new SessionReadyCallback(this, yoSpaceSessionCallback), yoSpaceSessionErrorCallback);
        SessionLive.create(listener, this.buildSessionProperties());
    }

    @Override
    public void setupSession() {
        super.setupSession();
        this.session.setTimedMetadataSource(metadataSource);
    }

    @Override
    public void tearDownSession() {
        super.tearDownSession();
        this.id3Handler.removeListeners();
    }
}
