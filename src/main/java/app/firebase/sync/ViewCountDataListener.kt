/*
 * Adjusts the viewCount child of ref by one after a read of ref returns. The read snapshot only
 * decides whether a decrement is tried. A transaction then applies the change to whatever value is
 * stored when it commits.
 */
package app.firebase.sync

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import android.util.Log
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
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
            adjustViewCount(1L)
        } else {
            // Never writes below zero: decrementing 5 writes 4, but 0 stays untouched.
            if (viewCount != 0L) {
                adjustViewCount(-1L)
            }
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        Log.w("ViewCountDataListener", "viewCount read cancelled", databaseError.toException())
    }

    private fun adjustViewCount(delta: Long) {
        ref.child("viewCount").runTransaction(object : Transaction.Handler {
            override fun doTransaction(currentData: MutableData): Transaction.Result {
                // A transaction may first run with a null local value and then be retried with the
                // server's value, so null is read as 0 here.
                val current = currentData.value as Long? ?: 0L
                // Checked again because another client may have brought the count to 0 since the
                // snapshot was read. Returning success unchanged leaves it at 0.
                if (delta < 0 && current == 0L) return Transaction.success(currentData)
                currentData.value = current + delta
                return Transaction.success(currentData)
            }

            override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {}
        })
    }
}
