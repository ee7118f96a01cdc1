// Stands in for com.google.firebase.database.Query (Firebase Realtime Database, not served here).
package com.google.firebase.database;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A location, and optionally a key ordering with an equalTo bound. Without orderByKey, equalTo
 * compares child priorities, which this tree never sets, so it matches nothing.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final boolean orderByKey;
    private final boolean bounded;
    private final String equalTo;

    Query(FirebaseDatabase database, List<String> path, boolean orderByKey, boolean bounded, String equalTo) {
        this.database = database;
        this.path = path;
        this.orderByKey = orderByKey;
        this.bounded = bounded;
        this.equalTo = equalTo;
    }

    public Query orderByKey() {
        return new Query(database, path, true, bounded, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderByKey, true, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(this, listener);
    }

    DatabaseReference getRefInternal() {
        return new DatabaseReference(database, path);
    }

    boolean sameQuery(Query other) {
        return database == other.database && path.equals(other.path) && orderByKey == other.orderByKey
                && bounded == other.bounded && java.util.Objects.equals(equalTo, other.equalTo);
    }

    /** What this query sees of the node at its location. */
    @SuppressWarnings("unchecked")
    Object view(Object node) {
        if (!bounded) return node;
        if (!orderByKey || !(node instanceof Map)) return null;
        Map<String, Object> kept = new HashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            if (e.getKey().equals(equalTo)) kept.put(e.getKey(), e.getValue());
        }
        return kept.isEmpty() ? null : Nodes.branch(kept);
    }
}
