// Stands in for com.google.firebase.database.MutableData (Firebase Realtime Database, not served here).
package com.google.firebase.database;

/** The value a transaction reads and sets: String, Long, Double, Boolean, Map, List or null. */
public class MutableData {
    private Object value;

    MutableData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
