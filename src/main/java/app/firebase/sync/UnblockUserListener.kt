/*
 * A one-shot listener that unblocks userId. If the read snapshot parses as an
 * ExpoFirebaseCommentUser, it queries blockUsersRef for the child whose key equals userId and lets
 * ClearChildrenListener delete it. This undoes what BlockUserListener wrote under that key.
 */
package app.firebase.sync

import android.util.Log
import android.widget.Toast
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.mm.expolive.firebaseservice.ExpoFirebaseCommentUser

/**
 * ValueEventListener implementation for unblock user
 */
class UnblockUserListener(val session: LiveSaleSession, val userId: String): ValueEventListener {


    override fun onCancelled(error: DatabaseError) {
        Log.e(this.session.logTag, "onCancelled: Failed to read user!")
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val cmtUser = dataSnapshot.getValue(ExpoFirebaseCommentUser::class.java)
        if (cmtUser == null) {
            // User data is null, just return
            Log.e(this.session.logTag, "onDataChange: User data is null!")
            Toast.makeText(this.session.context, "onDataChange: User data is null!", Toast.LENGTH_SHORT)
                .show()
            return
        }

        val session = this.session
        val userId = this.userId

        try {

            // A null blockUsersRef skips the query silently. An id with no entry matches nothing,
            // so nothing is removed and no error is shown.
            session.blockUsersRef?.orderByKey()?.equalTo(userId)?.addListenerForSingleValueEvent(ClearChildrenListener)
        } catch (e: Exception) {
            // ignored
        }

    }


}
