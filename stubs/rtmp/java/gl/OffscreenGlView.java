// Stand-in for the RTMP client library's offscreen OpenGL view (the library is not served): it keeps the sizes, rotation and surfaces a renderer would draw between, and draws nothing.
package gl;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.view.Surface;

public class OffscreenGlView implements GlView {
    public final Context context;
    private final Point encoderSize = new Point();
    private SurfaceTexture surfaceTexture;
    private Surface encoderSurface;
    private int rotation;
    private boolean running;
    private boolean initialized;

    public OffscreenGlView(Context context) {
        this.context = context;
    }

    /** Readies the view; the camera's texture is made when it is first asked for. */
    @Override
    public void init() {
        initialized = true;
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
        encoderSurface = null;
    }

    @Override
    public void setEncoderSize(int width, int height) {
        encoderSize.set(width, height);
    }

    @Override
    public Point getEncoderSize() {
        return new Point(encoderSize);
    }

    @Override
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    @Override
    public void addEncoderSurface(Surface surface) {
        encoderSurface = surface;
    }

    @Override
    public void removeEncoderSurface() {
        encoderSurface = null;
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        if (surfaceTexture == null) {
            surfaceTexture = new SurfaceTexture(0);
        }
        return surfaceTexture;
    }
}
