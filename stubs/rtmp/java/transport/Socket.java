// Stand-in for the RTMP client library's socket (the library is not served): a plain TCP socket to the server.
package transport;

import java.io.IOException;

public class Socket {
    public final java.net.Socket socket;

    public Socket(java.net.Socket socket) {
        this.socket = socket;
    }

    public void flush() throws IOException {
        socket.getOutputStream().flush();
    }

    public boolean isConnected() {
        return socket.isConnected() && !socket.isClosed();
    }

    public void close() throws IOException {
        socket.close();
    }
}
