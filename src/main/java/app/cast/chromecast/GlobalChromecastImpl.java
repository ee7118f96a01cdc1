/*
 * Starts and stops Cast sessions from a shared instance by posting StartSessionTask and
 * StopSessionTask to the main thread; the start task stores the CastContext that stopSession later
 * needs.
 */
package app.cast.chromecast;

import android.util.Log;

import com.google.android.gms.cast.framework.CastContext;
import com.valsafen.android.api.cast.chromecast.GlobalChromecast;

import valvolin.SessionCallback;

import app.mainthread.MainThread;

/**
 * Manager that allows starting chromecast sessions without the need for a player instance object.
 */
public final class GlobalChromecastImpl implements GlobalChromecast {

	private static GlobalChromecastImpl singleton;

	private CastContext castContext;

	public static GlobalChromecastImpl getInstance() {
		// Created on the first call and returned on every later one.
		if (singleton == null) {
			singleton = new GlobalChromecastImpl();
		}
		return singleton;
	}

	void setCastContext(CastContext castContext) {
		this.castContext = castContext;
	}

	CastContext getCastContext() {
		return castContext;
	}

	public void startSessionWithCallback(SessionCallback cb) {
		MainThread.runOnMainThread(new StartSessionTask(this, cb));
	}

	@Override
	public void startSession() {
		// A null callback means StartSessionTask attaches no cancel listener to the route dialog.
		MainThread.runOnMainThread(new StartSessionTask(this, null));
	}

	@Override
	public void stopSession() {
		// castContext is set only when a StartSessionTask runs, so stopping before any start logs
		// an error and returns.
		if (castContext == null) {
			Log.e(ChromecastImpl.CHROMECAST_TAG, "Tried to call stopSession(), but cannot stop casting because it was never started.");
			return;
		}

		MainThread.runOnMainThread(new StopSessionTask(this));
	}
}
