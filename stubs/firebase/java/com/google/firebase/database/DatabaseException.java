// Stands in for com.google.firebase.database.DatabaseException (Firebase Realtime Database, not served here).
package com.google.firebase.database;

/** Thrown for values that cannot be stored or read back as the asked type, and by DatabaseError.toException. */
public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
