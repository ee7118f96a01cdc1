package app.firebase.sync

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

internal class ViewCountDataListener(
    val increment: Boolean,
    ref: DatabaseReference
) : ValueEventListener {
    val ref: DatabaseReference = ref
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // A missing viewCount counts as 0, so the first increment writes 1.
        val viewCount: Long =
            if (dataSnapshot.child("viewCount").value == null) 0L else dataSnapshot.child("viewCount").value as Long
        if (increment) {
            ref.child("viewCount").setValue(viewCount + 1)
        } else {
            // Never writes below zero: decrementing 5 writes 4, but 0 stays untouched.
            if (viewCount != 0L) {
                ref.child("viewCount").setValue(viewCount + -1)
            }
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        throw databaseError.toException()
    }
}
