/*
 * Value listener that, on each data change, writes the count fixed at construction into the
 * orderCount child of the given reference. A cancellation is logged together with the
 * DatabaseError converted to an exception.
 */
package app.firebase.sync

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

internal class OrderCountListener2(ref: DatabaseReference, count: Int) : ValueEventListener {
    val ref: DatabaseReference = ref
    val count: Int = count
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val orderCount =
            if (dataSnapshot.child("orderCount").value == null) 0 else dataSnapshot.child("orderCount").value as Long
        // The value written is always the constructor's count, so every callback stores the same
        // number, whatever the snapshot holds.
        ref.child("orderCount").setValue(count)
    }

    override fun onCancelled(databaseError: DatabaseError) {
        Log.e("OrderCountListener2", "Order count read cancelled", databaseError.toException())
    }
}
