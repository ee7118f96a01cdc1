/*
 * Runs a Session2's connection on a worker thread, in order: handshake, flush the socket while
 * holding the commands manager's lock, send the connect command, read messages until the session
 * reports ready, then keep reading while it is running. Each failure is reported to the owner's
 * listener through onConnectionFailed, with a message naming the stage that failed. The loops stop
 * when the thread is interrupted. A read timeout inside the running loop is ignored so polling
 * continues.
 */
package connection;

import android.util.Log;

import java.io.IOException;
import java.net.SocketTimeoutException;

import transport.Socket;

public final class ConnectTask implements Runnable {
    public final Session2 owner;

    public void run() {
        try {
            if (this.owner.handshake()) {
                Socket socket = this.owner.socket;
                if (socket == null) {
                    throw new IOException("Invalid socket, Connection failed");
                } else {
                    CommandsManager commandsManager = this.owner.commandsManager;
                    synchronized (commandsManager.lock) {
                        socket.flush();
                        Log.i("CommandsManager", "using default write chunk size 128");
                    }
                    this.owner.commandsManager.sendConnect("", socket);

                    // Waiting for ready has no timeout of its own; it ends only when ready becomes
                    // true or the thread is interrupted. An exception thrown by readMessage here
                    // is handled by the outer catch.
                    while (!Thread.interrupted() && !this.owner.ready) {
                        this.owner.readMessage();
                    }

                    while (!Thread.interrupted() && this.owner.running) {
                        try {
                            Socket current = this.owner.socket;
                            if (current != null && current.isConnected()) {
                                // While paused, the loop keeps spinning without reading, until the
                                // session resumes, stops running or loses its socket.
                                if (!this.owner.paused) {
                                    this.owner.readMessage();
                                }
                                continue;
                            }
                            // Interrupting makes the loop condition false on its next check, so a
                            // lost socket is reported once.
                            Thread.currentThread().interrupt();
                            this.owner.listener.onConnectionFailed("No response from server");
                        } catch (SocketTimeoutException ex) {
                            // a read timeout is not fatal; keep polling
                        } catch (Exception ex) {
                            Thread.currentThread().interrupt();
                            // A deliberate disconnect closes the socket under this read; only an
                            // error while still running is a failure.
                            if (this.owner.running) {
                                Log.e(this.owner.tag, "connection error", (Throwable) ex);
                                this.owner.listener.onConnectionFailed("Connection error, " + ex.getMessage());
                            }
                        }
                    }

                    return;
                }
            }

            // Reached only when handshake returns false.
            this.owner.listener.onConnectionFailed("Handshake failed");
        } catch (Exception ex) {
            // Covers exceptions from the handshake, the flush, sendConnect and the ready loop.
            Log.e(this.owner.tag, "connection error", (Throwable) ex);
            StringBuilder message = new StringBuilder();
            this.owner.listener.onConnectionFailed(message.append("Error configure stream, ").append(ex.getMessage()).toString());
        }

    }

    public ConnectTask(Session2 owner) {
        this.owner = owner;
    }
}
