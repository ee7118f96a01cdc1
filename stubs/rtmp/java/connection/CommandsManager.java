// Stand-in for the RTMP client library's command writer (the library is not served): connect and close on the session socket.
package connection;

import java.io.IOException;
import java.nio.ByteBuffer;

import transport.Socket;

public class CommandsManager {
    /** Writes to the socket are made while holding this lock. */
    public final Object lock = new Object();

    /** The encoder's parameter sets; vps stays null for H.264. */
    public volatile byte[] sps;
    public volatile byte[] pps;
    public volatile byte[] vps;
    public volatile boolean isStereo;
    public volatile int sampleRate;
    public volatile String user;
    public volatile String password;
    /** Frames of a disabled kind are dropped before they reach the sender. */
    public volatile boolean videoDisabled;
    public volatile boolean audioDisabled;

    /** The buffer's remaining bytes, leaving its position where it was. */
    public static byte[] toByteArray(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return bytes;
    }

    /** The stand-in speaks no RTMP: connecting only flushes what is pending on the socket. */
    public void sendConnect(String user, Socket socket) throws IOException {
        synchronized (lock) {
            socket.flush();
        }
    }

    public void sendClose(Socket socket) throws IOException {
        synchronized (lock) {
            socket.close();
        }
    }
}
