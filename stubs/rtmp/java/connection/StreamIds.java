// Stand-in for the RTMP client library's message ids (the library is not served): reset when a stream starts.
package connection;

public final class StreamIds {
    public static volatile int streamId;
    public static volatile int transactionId = 1;

    private StreamIds() {
    }
}
