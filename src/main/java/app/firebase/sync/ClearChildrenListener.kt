/*
 * A stateless singleton listener that deletes every child in the snapshot it receives by writing
 * null to it. UnblockUserListener attaches it to a key-filtered query, so only the matching block
 * entry goes, and an empty result deletes nothing.
 */
package app.firebase.sync

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * ValueEventListener implementation that removes every child of the snapshot
 */

object ClearChildrenListener : ValueEventListener {

    override fun onCancelled(databaseError: DatabaseError) {
        Log.e("ClearChildrenListener", "Clearing children cancelled", databaseError.toException())
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        for (postSnapshot in dataSnapshot.children) {
            postSnapshot.ref.setValue(null)
        }
    }
}
