// Stands in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not served here).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One in-memory tree for the whole process, shared by every reference taken from the instance, so
 * every screen in a run sees every other screen's writes. Listeners are called on the main looper,
 * once for each write that changed what they see, with the data as that write left it.
 */
public class FirebaseDatabase {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Object NOT_SENT = new Object();
    private static FirebaseDatabase defaultInstance;

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private long lastPushTime;
    private long pushCount;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (defaultInstance == null) defaultInstance = new FirebaseDatabase();
        return defaultInstance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Nodes.segments(path));
    }

    // ---- used by the references ----

    /** Writes an already converted node and tells every listener on the path, above it or below it. */
    synchronized void write(List<String> path, Object node) {
        root = Nodes.set(root, path, node);
        for (Registration r : registrations) {
            if (Nodes.related(r.query.path, path)) schedule(r);
        }
    }

    /** Runs the handler on the value stored now and writes its result in the same step; onComplete follows on the main looper. */
    void runTransaction(DatabaseReference ref, Transaction.Handler handler) {
        Object node;
        boolean committed;
        synchronized (this) {
            Transaction.Result result = handler.doTransaction(new MutableData(Nodes.toJava(Nodes.get(root, ref.path))));
            committed = result.data != null;
            if (committed) write(ref.path, ValueMapper.toNode(result.data.getValue()));
            node = Nodes.get(root, ref.path);
        }
        DataSnapshot snapshot = new DataSnapshot(ref, node);
        new Handler(Looper.getMainLooper()).post(() -> handler.onComplete(null, committed, snapshot));
    }

    /**
     * 8 characters of time then 12 of a running count, from an alphabet in ASCII order, so keys
     * sort in the order they were made, even within one millisecond or if the clock goes back.
     */
    synchronized String nextPushKey() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        if (now != lastPushTime) pushCount = 0;
        lastPushTime = now;
        long count = pushCount++;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        for (int i = 19; i >= 8; i--) {
            key[i] = PUSH_CHARS.charAt((int) (count % 64));
            count /= 64;
        }
        return new String(key);
    }

    synchronized void addListener(Query query, ValueEventListener listener, boolean once) {
        Registration r = new Registration(query, listener, once);
        if (!once) registrations.add(r);
        schedule(r);
    }

    synchronized void removeListener(Query query, ValueEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.listener == listener && r.query.sameQuery(query)) {
                r.removed = true;
                it.remove();
            }
        }
    }

    /** Detaches every lasting listener whose query is at or under the path; "" detaches them all. */
    public synchronized void removeEventListenersUnder(String path) {
        List<String> prefix = Nodes.segments(path);
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.query.path.size() >= prefix.size() && Nodes.related(r.query.path, prefix)) {
                r.removed = true;
                it.remove();
            }
        }
    }

    /**
     * Takes what the listener's query sees now and hands it over on the main looper; a lasting
     * listener is only told when that differs from what it was last handed.
     */
    private void schedule(Registration r) {
        Object view = r.query.view(Nodes.get(root, r.query.path));
        if (!r.once) {
            if (r.lastSent != NOT_SENT && java.util.Objects.equals(r.lastSent, view)) return;
            r.lastSent = view;
        }
        DataSnapshot snapshot = new DataSnapshot(r.query.getRefInternal(), view);
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (r.removed) return;
            }
            r.listener.onDataChange(snapshot);
        });
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean once;
        Object lastSent = NOT_SENT;
        boolean removed;

        Registration(Query query, ValueEventListener listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }
    }
}
