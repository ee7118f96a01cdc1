package yospace;

import com.valsafen.android.api.yospace.Yospace;

import ssai.yospace.SessionHandler;

/**
 * The player's Yospace integration: it owns the Yospace session of the current source.
 */
public final class YospaceImpl implements Yospace {
    private final SessionHandler sessionHandler;

    public YospaceImpl(SessionHandler sessionHandler) {
        this.sessionHandler = sessionHandler;
    }

    /** Ends the Yospace session when the player stops. */
    public final void stop() {
        sessionHandler.tearDownSession();
    }
}
