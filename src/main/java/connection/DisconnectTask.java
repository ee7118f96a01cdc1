/*
 * Sends the close command on a worker thread over the owner session's current socket, and does
 * nothing when there is no socket; I/O errors are logged and not rethrown.
 */
package connection;

import android.util.Log;

import java.io.IOException;

import transport.Socket;

public final class DisconnectTask implements Runnable {
    public final Session2 owner;

    public void run() {
        try {
            Socket socket = this.owner.socket;
            if (socket != null) {
                this.owner.commandsManager.sendClose(socket);
            }
        } catch (IOException ex) {
            Log.e(this.owner.tag, "disconnect error", (Throwable) ex);
        }

    }

    public DisconnectTask(Session2 owner) {
        this.owner = owner;
    }

}
