// Stand-in for the RTMP client library's OpenGL view interface (the library is not served): what Camera2Base asks of a preview or offscreen view.
package gl;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.view.Surface;

public interface GlView {
    void init();

    void start();

    void stop();

    void setEncoderSize(int width, int height);

    Point getEncoderSize();

    void setRotation(int rotation);

    void addEncoderSurface(Surface surface);

    void removeEncoderSurface();

    SurfaceTexture getSurfaceTexture();
}
