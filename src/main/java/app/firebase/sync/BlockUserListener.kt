/*
 * Blocks a commenter with a one-shot listener. Once the read snapshot parses as an
 * ExpoFirebaseCommentUser, it stamps the current time on the block record held in user. It then
 * writes that record under blockUsersRef, keyed by its userId. The lasting BlockUserListenerHolder
 * that startSession puts on that path then sees the new child, and UnblockUserListener later
 * deletes the same key.
 */
package app.firebase.sync

import android.util.Log
import android.widget.Toast
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.mm.expolive.firebaseservice.ExpoFirebaseCommentBlockUser
import com.mm.expolive.firebaseservice.ExpoFirebaseCommentUser
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * ValueEventListener implementation for block user
 */

class BlockUserListener: ValueEventListener {

    val session: LiveSaleSession
    val user: ExpoFirebaseCommentBlockUser

    constructor(session: LiveSaleSession, user: ExpoFirebaseCommentBlockUser){
        this.session = session
        this.user = user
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

        val session = this.session;
        val user = this.user;

        try {
            // The stamp uses the device clock and locale on a 12-hour clock with an AM/PM marker,
            // so 14:05:07 is written as 02:05:07 PM after the date. It is set on the caller's
            // object itself, and a null blockUsersRef skips the write without a message.
            user.time =
                    SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa").format(Calendar.getInstance().time)

            // Stored under the user's id, the key UnblockUserListener looks up to remove it.
            session.blockUsersRef?.child(user.userId)?.setValue(user);
        } catch (e: Exception) {
            // ignored
        }
    }

    override fun onCancelled(error: DatabaseError) {
        // Failed to read value
        Log.e(this.session.logTag, "onCancelled: Failed to read user!")
    }
}
