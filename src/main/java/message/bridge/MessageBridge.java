/*
 * Passes string messages from JavaScript, through a WebView interface, to Java listeners
 * registered per message type, and delivers each one on the main thread. Listeners sit in a map
 * from type to list. Adding a listener creates the list for its type on first use, removing one
 * drops the list once it is empty, and sendMessage looks the list up only when delivery runs.
 */
package message.bridge;

import android.webkit.JavascriptInterface;

import com.valsafen.android.api.message.MessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mainthread.MainThread;

public final class MessageBridge {
    /**
     * listeners for messages coming from bridge, id: message type
     */
    private Map<String, List<MessageListener>> messageListenersPerType = new HashMap<>();

    public static List listenersFor(MessageBridge messageBridge, String str) {
        List<MessageListener> list = messageBridge.messageListenersPerType.get(str);
        // For an unknown type this returns an immutable empty list, so callers can loop over the
        // result without a null check.
        return null != list ? list : Collections.emptyList();
    }

    public final void addListener(String str, MessageListener messageListener) {
        if (messageListenersPerType.get(str) == null) {
            messageListenersPerType.put(str, new ArrayList<>());
        }
        messageListenersPerType.get(str).add(messageListener);
    }

    public final void removeListener(String str, MessageListener messageListener) {
        List<MessageListener> messageListenerList = messageListenersPerType.get(str);
        if (messageListenerList != null) {
            messageListenerList.remove(messageListener);
            if (messageListenerList.isEmpty()) {
                // Removing the empty list keeps the map from holding entries for types that no
                // longer have listeners.
                messageListenersPerType.remove(str);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @JavascriptInterface
    public void sendMessage(final String type, final String message) {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // The lookup runs inside the runnable, so listeners added or removed before it
                // executes decide who receives the message.
                for (MessageListener listener : (List<MessageListener>) listenersFor(MessageBridge.this, type)) {
                    listener.handleMessage(message);
                }
            }
        };
        MainThread.postToMainThread(runnable);
    }
}
