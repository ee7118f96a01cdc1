package app.stream;

import android.content.Context;
import android.media.MediaCodec;
import android.util.Log;

import app.audio.AacPacketizer;
import app.stream.camera.Camera2Base;
import app.video.h264.H264Packetizer;

import com.pedro.rtplibrary.view.OpenGlView;

import connection.CommandsManager;
import connection.PacketSender;
import connection.ReconnectTask;
import connection.Session2;
import connection.StreamIds;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

/**
 * Camera stream that forwards encoded audio and video frames and the
 * SPS/PPS data to the stream client.
 */
public final class StreamSender extends Camera2Base {

    public final Session2 controller = new Session2();

    public StreamSender(Context context) {
        super(context);
    }

    public StreamSender(OpenGlView glView) {
        super(glView);
    }

    @Override
    public final void onAudioBuffer(ByteBuffer aacBuffer, MediaCodec.BufferInfo info) {
        Session2 controller = this.controller;
        // Audio frames are dropped while audioDisabled is set. startStreamRtp() sets it when
        // audioInitialized is false.
        if (!controller.commandsManager.audioDisabled) {
            PacketSender sender = controller.sender;
            // Frames are forwarded only when running is true and the sink is non-null.
            if (sender.running) {
                AacPacketizer audioSink = sender.audioPacketizer;
                if (audioSink != null) {
                    audioSink.packetize(aacBuffer, info);
                }
            }
        }
    }

    @Override
    public final void onVideoBuffer(ByteBuffer h264Buffer, MediaCodec.BufferInfo info) {
        Session2 controller = this.controller;
        // Video frames are dropped while videoDisabled is set. startStreamRtp() clears it before
        // connecting.
        if (!controller.commandsManager.videoDisabled) {
            PacketSender sender = controller.sender;
            if (sender.running) {
                H264Packetizer videoSink = sender.videoPacketizer;
                if (videoSink != null) {
                    videoSink.packetize(h264Buffer, info);
                }
            }
        }
    }

    @Override
    public final void processRawFrames(ByteBuffer sps, ByteBuffer pps, ByteBuffer vps) {
        Session2 controller = this.controller;
        Log.i(controller.tag, "send sps and pps");
        CommandsManager config = controller.commandsManager;
        config.sps = CommandsManager.toByteArray(sps);
        config.pps = CommandsManager.toByteArray(pps);
        // VPS is optional. When it is absent, vps is set to null.
        config.vps = vps != null ? CommandsManager.toByteArray(vps) : null;
        // The release comes after sps, pps and vps are stored.
        controller.spsPpsReady.release();
    }

    @Override
    public final void prepareEncoders() {
        CommandsManager config = controller.commandsManager;
        config.isStereo = true;
        config.sampleRate = 32000;
    }

    /** Uses up one retry and schedules the retry task in five seconds. */
    @Override
    public final void reConnect() {
        Session2 controller = this.controller;
        // Retries are counted down before rescheduling. shouldRetry() stops once retries reaches
        // 0, so retries = 3 allows three retries.
        controller.retries--;
        controller.disconnect(false);
        ReconnectTask retryTask = controller.reconnectTask = new ReconnectTask(controller);
        // Each retry gets a new executor. It is kept in retryExecutor so that stopStreamRtp() can
        // shut it down.
        ExecutorService previous = controller.retryExecutor;
        if (previous != null) {
            previous.shutdown();
        }
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        controller.retryExecutor = service;
        if (service != null) {
            service.schedule(retryTask, 5000L, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final void setAuthorization(String user, String password) {
        CommandsManager config = controller.commandsManager;
        config.user = user;
        config.password = password;
    }

    /** Retries only while retries remain and the endpoint is not malformed. */
    @Override
    public final boolean shouldRetry(String reason) {
        Session2 controller = this.controller;
        // Returns false when retryEnabled is false, when the reason contains "Endpoint malformed",
        // or when retries is 0 or less.
        return controller.retryEnabled && !StringsKt.contains(reason, "Endpoint malformed", false) && controller.retries > 0;
    }

    @Override
    public final void startStreamRtp(String url) {
        Session2 controller = this.controller;
        boolean skipAudio = !audioInitialized;
        StreamIds.streamId = 0;
        StreamIds.transactionId = 1;
        CommandsManager config = controller.commandsManager;
        config.videoDisabled = false;
        config.audioDisabled = skipAudio;
        this.controller.connect(url, false);
    }

    @Override
    public final void stopStreamRtp() {
        Session2 controller = this.controller;
        // shutdownNow drops a retry that has not started yet, so it does not run after the stop.
        if (controller.reconnectTask != null) {
            ExecutorService executor = controller.retryExecutor;
            if (executor != null) {
                executor.shutdownNow();
            }
        }
        // disconnect(true) runs whether or not a retry was pending.
        controller.disconnect(true);
    }

}
