// Stands in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database, not served here).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/** A location in the tree; writes land at once and the returned task is already complete. */
public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, false, false, null);
    }

    /** path may hold several segments, "a/b". */
    public DatabaseReference child(String path) {
        List<String> full = new ArrayList<>(this.path);
        full.addAll(Nodes.segments(path));
        return new DatabaseReference(database, full);
    }

    /** A child under a new key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    /** null deletes the location and everything under it. */
    public Task<Void> setValue(Object value) {
        database.write(path, ValueMapper.toNode(value));
        return Tasks.forResult(null);
    }

    public void runTransaction(Transaction.Handler handler) {
        database.runTransaction(this, handler);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** The last path segment; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }
}
