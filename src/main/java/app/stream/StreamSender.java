package app.stream;

import android.content.Context;
import android.media.MediaCodec;
import android.util.Log;

import be.d_2;
import be.e_2;
import be.g_2;

import com.pedro.rtplibrary.view.OpenGlView;

import ii.w_2;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import pi.m_2;

import zd.c_2;

/**
 * Camera stream that forwards encoded audio and video frames and the
 * SPS/PPS data to the stream client.
 */
public final class StreamSender extends sd.a_2 {

    public final e_2 controller = new e_2();

    public StreamSender(Context context) {
        super(context);
    }

    public StreamSender(OpenGlView glView) {
        super(glView);
    }

    @Override
    public final void b(ByteBuffer aacBuffer, MediaCodec.BufferInfo info) {
        e_2 controller = this.controller;
        // Audio frames are dropped while l_3 is set. l() sets it when h is false.
        if (!controller.l.l_3) {
            g_2 sender = controller.j;
            // Frames are forwarded only when f is true and the sink is non-null.
            if (sender.f) {
                zd.a_2 audioSink = sender.c;
                if (audioSink != null) {
                    audioSink.a(aacBuffer, info);
                }
            }
        }
    }

    @Override
    public final void c(ByteBuffer h264Buffer, MediaCodec.BufferInfo info) {
        e_2 controller = this.controller;
        // Video frames are dropped while k is set. l() clears it before connecting.
        if (!controller.l.k) {
            g_2 sender = controller.j;
            if (sender.f) {
                c_2 videoSink = sender.b;
                if (videoSink != null) {
                    videoSink.a(h264Buffer, info);
                }
            }
        }
    }

    @Override
    public final void f(ByteBuffer sps, ByteBuffer pps, ByteBuffer vps) {
        e_2 controller = this.controller;
        Log.i(controller.b, "send sps and pps");
        ce.c_2 config = controller.l;
        config.d = w_2.c(sps);
        config.e = w_2.c(pps);
        // VPS is optional. When it is absent, r is set to null.
        config.r = vps != null ? w_2.c(vps) : null;
        // The release comes after d, e and r are stored.
        controller.g.release();
    }

    @Override
    public final void g() {
        ce.c_2 config = controller.l;
        config.j = true;
        config.i = 32000;
    }

    /** Uses up one retry and schedules the retry task in five seconds. */
    @Override
    public final void h() {
        e_2 controller = this.controller;
        // Retries are counted down before rescheduling. k() stops once n reaches 0, so n = 3
        // allows three retries.
        controller.n--;
        controller.b(false);
        d_2 retryTask = controller.p = new d_2(controller);
        // Each retry gets a new executor. It is kept in o so that n() can shut it down.
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        controller.o = service;
        if (service != null) {
            service.schedule(retryTask, 5000L, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final void j(String user, String password) {
        ce.c_2 config = controller.l;
        config.s = user;
        config.t = password;
    }

    /** Retries only while retries remain and the endpoint is not malformed. */
    @Override
    public final boolean k(String reason) {
        e_2 controller = this.controller;
        // Returns false when m is false, when the reason matches "Endpoint malformed", or when n
        // is 0 or less.
        return controller.m && !m_2.C(reason, "Endpoint malformed", false) && controller.n > 0;
    }

    @Override
    public final void l(String url) {
        e_2 controller = this.controller;
        boolean skipAudio = !h;
        de.e_2.c = 0;
        de.e_2.b = 1;
        ce.c_2 config = controller.l;
        config.k = false;
        config.l_3 = skipAudio;
        this.controller.a(url, false);
    }

    @Override
    public final void n() {
        e_2 controller = this.controller;
        // shutdownNow drops a retry that has not started yet, so it does not run after the stop.
        if (controller.p != null) {
            ExecutorService executor = controller.o;
            if (executor != null) {
                executor.shutdownNow();
            }
        }
        // b(true) runs whether or not a retry was pending.
        controller.b(true);
    }

}
