// Stand-in for the RTMP client library's base of OpenGL renderers (the library is not served).
package camera.render;

public abstract class GlBase {
}
