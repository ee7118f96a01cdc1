// Stand-in for the RTMP client library's command writer (the library is not served): connect and close on the session socket.
package connection;

import java.io.IOException;

import transport.Socket;

public class CommandsManager {
    /** Writes to the socket are made while holding this lock. */
    public final Object lock = new Object();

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
