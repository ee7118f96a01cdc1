// Stand-in for the RTMP client library's video source callback (the library is not served): the stand-in source calls nothing back.
package video;

public interface VideoSourceListener {
}
