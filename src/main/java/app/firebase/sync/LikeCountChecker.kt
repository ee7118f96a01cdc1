/*
 * Checks before a like is counted. The snapshot must parse as an ExpoFirebaseLikeCount; otherwise
 * it logs, shows a toast and stops. On success it attaches a one-shot LikeCountIncrementer to the
 * session's counts path, and that listener adds one to likeCount there.
 */
package app.firebase.sync

import android.util.Log
import android.widget.Toast
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.mm.expolive.firebaseservice.ExpoFirebaseLikeCount

/**
 * ValueEventListener implementation for checking existing like count
 */

class LikeCountChecker: ValueEventListener {

    val session: LiveSaleSession

    constructor(session: LiveSaleSession){
        this.session = session
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val cmtUser = dataSnapshot.getValue(ExpoFirebaseLikeCount::class.java)
        if (cmtUser == null) {
            // User data is null, just return
            Log.e(this.session.logTag, "onDataChange: User data is null!")
            Toast.makeText(this.session.context, "onDataChange: User data is null!", Toast.LENGTH_SHORT)
                .show()
            return
        }

        val session = this.session

        try {
            // rootRef!! throws when the session failed to set up Firebase, and the catch then
            // drops the like without any message.
            val countRef = session.rootRef!!.child(session.countsPath)

            countRef.addListenerForSingleValueEvent(LikeCountIncrementer(countRef))
        } catch (e: Exception) {
            // ignored
        }
    }

    override fun onCancelled(error: DatabaseError) {
        Log.e(this.session.logTag, "onCancelled: Failed to read user!")
    }
}
