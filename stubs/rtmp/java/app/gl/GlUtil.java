// Stand-in for the RTMP client library's OpenGL helper (the library is not served).
package app.gl;

import android.opengl.GLES20;

public final class GlUtil {
    /** Throws when OpenGL reports an error for the operation named op. */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError " + error);
        }
    }
}
