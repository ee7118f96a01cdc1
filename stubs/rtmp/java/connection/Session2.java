// Stand-in for the RTMP client library's session (the library is not served): the state ConnectTask and DisconnectTask drive.
package connection;

import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Semaphore;

import transport.Socket;

public class Session2 {
    public interface Listener {
        void onConnectionFailed(String reason);
    }

    private static final int DEFAULT_PORT = 1935;
    private static final int TIMEOUT_MILLIS = 5000;

    public final String tag = "RtmpClient";
    public final CommandsManager commandsManager = new CommandsManager();
    public final PacketSender sender = new PacketSender(this);
    /** Released once the encoder's SPS/PPS are stored. */
    public final Semaphore spsPpsReady = new Semaphore(0);
    public volatile Listener listener;
    public volatile Socket socket;
    public volatile boolean ready;
    public volatile boolean running;
    public volatile boolean paused;
    /** The address of the last connect, used by a retry. */
    public volatile String url;
    public volatile boolean retryEnabled;
    public volatile int retries;
    public volatile ScheduledExecutorService retryExecutor;
    public volatile ReconnectTask reconnectTask;
    private volatile String host;
    private volatile int port;
    private Thread connectThread;

    public Session2() {
        this(reason -> Log.e("RtmpClient", reason));
    }

    public Session2(Listener listener) {
        this.listener = listener;
    }

    /** Allows count retries after a failed connection. */
    public void setRetries(int count) {
        retries = count;
        retryEnabled = true;
    }

    /** Connects to rtmp://host[:port]/... on a thread of its own; failures reach the listener. */
    public synchronized void connect(String url, boolean isRetry) {
        this.url = url;
        URI uri = null;
        try {
            uri = url == null ? null : new URI(url);
        } catch (Exception ignored) {
        }
        if (uri == null || uri.getHost() == null || uri.getScheme() == null
                || !uri.getScheme().startsWith("rtmp")) {
            listener.onConnectionFailed("Endpoint malformed: " + url);
            return;
        }
        host = uri.getHost();
        port = uri.getPort() > 0 ? uri.getPort() : DEFAULT_PORT;
        ready = false;
        running = true;
        connectThread = new Thread(new ConnectTask(this), isRetry ? "RtmpRetry" : "RtmpConnect");
        connectThread.start();
    }

    /** Stops the connection and closes the socket; clear also drops the address and the retries. */
    public synchronized void disconnect(boolean clear) {
        running = false;
        ready = false;
        sender.running = false;
        Thread thread = connectThread;
        connectThread = null;
        if (thread != null && thread != Thread.currentThread()) {
            thread.interrupt();
        }
        new Thread(new DisconnectTask(this), "RtmpDisconnect").start();
        if (clear) {
            url = null;
            retryEnabled = false;
            retries = 0;
        }
    }

    /** The stand-in has no RTMP handshake: opening the socket counts as shaken hands. */
    public boolean handshake() throws IOException {
        Socket current = socket;
        if ((current == null || !current.isConnected()) && host != null) {
            java.net.Socket plain = new java.net.Socket();
            plain.connect(new InetSocketAddress(host, port), TIMEOUT_MILLIS);
            plain.setSoTimeout(TIMEOUT_MILLIS);
            socket = new Socket(plain);
        }
        return socket != null && socket.isConnected();
    }

    /**
     * The stand-in parses no RTMP messages: once the socket is connected the session is ready;
     * after that it waits for the server's next byte and drops it.
     */
    public void readMessage() throws IOException {
        Socket current = socket;
        if (current == null || !current.isConnected()) {
            throw new IOException("Socket closed");
        }
        if (!ready) {
            ready = true;
            sender.running = true;
            return;
        }
        if (current.read() == -1) {
            throw new IOException("Socket closed");
        }
    }
}
