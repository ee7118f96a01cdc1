package com.mm.expolive.liveStreamService;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.stream.StreamSender;
import app.stream.camera.Camera2Base;

/**
 * Sends the seller's broadcast to the event's publishing point with the login and password of its
 * stream config. The running stream is kept in camera, where the broadcast screen mutes and stops
 * it.
 */
public class RtpService extends Service {

    public static final String EXTRA_ENDPOINT = "endpoint";
    public static final String EXTRA_LOGIN = "login";
    public static final String EXTRA_PASSWORD = "password";
    private static final String TAG = "RtpService";
    private static final int RETRIES = 3;

    /** The running stream, or null when none was started. */
    public static volatile Camera2Base camera;

    public static Intent createIntent(Context context, String endpoint, String login, String password) {
        return new Intent(context, RtpService.class)
                .putExtra(EXTRA_ENDPOINT, endpoint)
                .putExtra(EXTRA_LOGIN, login)
                .putExtra(EXTRA_PASSWORD, password);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A start without an endpoint is ignored; a new start replaces the running stream. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String endpoint = intent != null ? intent.getStringExtra(EXTRA_ENDPOINT) : null;
        if (endpoint == null || endpoint.isEmpty()) {
            Log.e(TAG, "No publishing point");
            return START_NOT_STICKY;
        }
        Camera2Base running = camera;
        if (running != null) {
            running.stopStream();
        }
        StreamSender sender = new StreamSender(getApplicationContext());
        sender.controller.listener = reason -> onConnectionFailed(sender, reason);
        sender.controller.setRetries(RETRIES);
        sender.setAuthorization(intent.getStringExtra(EXTRA_LOGIN), intent.getStringExtra(EXTRA_PASSWORD));
        sender.prepareAudio();
        camera = sender;
        sender.startStream(endpoint);
        return START_NOT_STICKY;
    }

    /** Retries while the stream allows it, else ends the stream. */
    private void onConnectionFailed(Camera2Base sender, String reason) {
        Log.e(TAG, "Connection failed: " + reason);
        if (sender.isStreaming && sender.shouldRetry(reason)) {
            sender.reConnect();
        } else {
            sender.stopStream();
        }
    }

    @Override
    public void onDestroy() {
        Camera2Base running = camera;
        camera = null;
        if (running != null) {
            running.stopStream();
        }
        super.onDestroy();
    }
}
