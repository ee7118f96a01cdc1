// Stand-in for the RTMP client library's frame buffer set (the library is not served): the textures a renderer draws into.
package camera.render;

public class FrameBufferSet {
    public final int[] textureIds = new int[1];
}
