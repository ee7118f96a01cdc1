// Stand-in for the RTMP client library's session (the library is not served): the state ConnectTask and DisconnectTask drive.
package connection;

import java.io.IOException;

import transport.Socket;

public class Session2 {
    public interface Listener {
        void onConnectionFailed(String reason);
    }

    public final String tag = "RtmpClient";
    public final CommandsManager commandsManager = new CommandsManager();
    public final Listener listener;
    public volatile Socket socket;
    public volatile boolean ready;
    public volatile boolean running;
    public volatile boolean paused;

    public Session2(Listener listener) {
        this.listener = listener;
    }

    /** The stand-in has no RTMP handshake: a connected socket counts as shaken hands. */
    public boolean handshake() throws IOException {
        return socket != null && socket.isConnected();
    }

    /** The stand-in reads no RTMP messages: once the socket is connected the session is ready. */
    public void readMessage() throws IOException {
        Socket current = socket;
        if (current == null || !current.isConnected()) {
            throw new IOException("Socket closed");
        }
        ready = true;
    }
}
