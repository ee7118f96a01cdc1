package app.firebase.sync

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

/**
 * ValueEventListener implementation for incrementing the like count
 */

class LikeCountIncrementer(val likeCountRef: DatabaseReference): ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // A missing likeCount counts as 0, so the first like writes 1; a stored value that is not
        // a Long makes the cast throw.
        val currentCount =
            if (dataSnapshot.child("likeCount").value == null) 0L
            else (dataSnapshot.child("likeCount").value as Long)
        likeCountRef.child("likeCount").setValue(currentCount + 1)
    }

    override fun onCancelled(databaseError: DatabaseError) {
        throw databaseError.toException()
    }
}
