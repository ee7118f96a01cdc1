/*
 * A one-shot listener on a session's counts node. Once its read arrives, it adds one to the
 * likeCount child through a transaction.
 */
package app.firebase.sync

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import android.util.Log

/**
 * ValueEventListener implementation for incrementing the like count
 */

class LikeCountIncrementer(val likeCountRef: DatabaseReference): ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val currentCount =
            if (dataSnapshot.child("likeCount").value == null) 0L
            else (dataSnapshot.child("likeCount").value as Long)
        // The transaction works on the stored value and may run doTransaction again when another
        // client writes first, so concurrent likes each count: 41 becomes 42, and a missing
        // likeCount becomes 1.
        likeCountRef.child("likeCount").runTransaction(object : Transaction.Handler {
            override fun doTransaction(currentData: MutableData): Transaction.Result {
                val count = if (currentData.value == null) 0L else (currentData.value as Long)
                currentData.value = count + 1
                return Transaction.success(currentData)
            }

            // The completion result is ignored, so a failed or aborted increment is not reported
            // anywhere.
            override fun onComplete(error: DatabaseError?, committed: Boolean, snapshot: DataSnapshot?) {}
        })
    }

    override fun onCancelled(databaseError: DatabaseError) {
        Log.w("LikeCountIncrementer", "Like count read cancelled", databaseError.toException())
    }
}
