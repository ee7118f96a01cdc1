// Stand-in for the RTMP client library's encoder callback (the library is not served): what Camera2Base is to its encoder; the stand-in encoder calls nothing back.
package encoder;

public interface VideoEncoderListener {
}
