// Stand-in for the RTMP client library's retry task (the library is not served): connects the session again to its last address.
package connection;

public class ReconnectTask implements Runnable {
    public final Session2 owner;

    public ReconnectTask(Session2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String url = owner.url;
        if (url != null) {
            owner.connect(url, true);
        }
    }
}
