package app.firebase.sync

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * ValueEventListener implementation for loading the block user list
 */
class BlockUserListenerHolder(val session: LiveSaleSession): ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        try {

            // An absent node has no children, so removing every block entry posts an empty list.
            LiveSaleSession.loadBlockUsers(dataSnapshot)

        } catch (e: Exception) {
            // ignored
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        Log.e(session.logTag, "onCancelled: Failed to read comment")
    }
}
