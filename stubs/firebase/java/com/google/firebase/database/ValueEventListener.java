// Stands in for com.google.firebase.database.ValueEventListener (Firebase Realtime Database, not served here).
package com.google.firebase.database;

import androidx.annotation.NonNull;

/** Told the whole value at a location when it is first read and on each change after that. */
public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
