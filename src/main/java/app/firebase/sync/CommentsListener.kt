/*
 * Realtime Database value listener. Each time the watched node exists, it passes the snapshot to
 * LiveSaleSession.loadComments. A missing node is ignored, and exceptions from loading are
 * swallowed. A cancellation is only logged under the owner's tag.
 */
package app.firebase.sync

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

internal class CommentsListener(val owner: LiveSaleSession) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        try {
            if (dataSnapshot.exists()) {
                LiveSaleSession.loadComments(dataSnapshot)
            }
        } catch (e: Exception) {
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        // Getting Item failed, log a message
        Log.e(owner.logTag, "onCancelled: Failed to read comment")
    }
}
