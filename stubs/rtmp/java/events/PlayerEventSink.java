// Stand-in for the RTMP client library's captured audio frame (the library is not served), passed to AudioEffectCallback.
package events;

public class PlayerEventSink {
}
