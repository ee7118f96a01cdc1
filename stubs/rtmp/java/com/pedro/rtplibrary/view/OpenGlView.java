// Stand-in for the RTMP client library's OpenGL preview view (the library is not served): a SurfaceView that keeps its stream state in an offscreen view and draws nothing.
package com.pedro.rtplibrary.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceView;

import gl.GlView;
import gl.OffscreenGlView;

public class OpenGlView extends SurfaceView implements GlView {
    private final OffscreenGlView state;

    public OpenGlView(Context context) {
        this(context, null);
    }

    public OpenGlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every GlView call is passed to this offscreen view, so nothing is ever drawn on this
        // SurfaceView's own surface, unlike the real view, which renders the camera preview there.
        state = new OffscreenGlView(context);
    }

    @Override
    public void init() {
        state.init();
    }

    @Override
    public void start() {
        state.start();
    }

    @Override
    public void stop() {
        state.stop();
    }

    @Override
    public void setEncoderSize(int width, int height) {
        state.setEncoderSize(width, height);
    }

    @Override
    public Point getEncoderSize() {
        return state.getEncoderSize();
    }

    @Override
    public void setRotation(int rotation) {
        state.setRotation(rotation);
    }

    @Override
    public void addEncoderSurface(Surface surface) {
        state.addEncoderSurface(surface);
    }

    @Override
    public void removeEncoderSurface() {
        state.removeEncoderSurface();
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return state.getSurfaceTexture();
    }
}
