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

    /** One byte from the server, or -1 at its end; waits up to the socket's timeout. */
    public int read() throws IOException {
        return socket.getInputStream().read();
    }

    public void write(byte[] data) throws IOException {
        socket.getOutputStream().write(data);
    }

    public boolean isConnected() {
        return socket.isConnected() && !socket.isClosed();
    }

    public void close() throws IOException {
        socket.close();
    }
}
