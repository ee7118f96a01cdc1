/*
 * Checks before the finish flag is written. The snapshot must parse as an
 * ExpoFirebaseFinishStatus; otherwise it logs, shows a toast and writes nothing. On success it
 * attaches a one-shot FinishStatusWriter to finishStatusRef, carrying the finished flag given to
 * the constructor.
 */
package app.firebase.sync

import android.util.Log
import android.widget.Toast
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.mm.expolive.firebaseservice.ExpoFirebaseFinishStatus

/**
 * ValueEventListener implementation for show finish status
 */
class FinishStatusChecker: ValueEventListener {

    val session: LiveSaleSession
    val finished: Boolean

    constructor(session: LiveSaleSession, isFinish: Boolean){
        this.session = session
        this.finished = isFinish
    }

    override fun onCancelled(error: DatabaseError) {
        Log.e(this.session.logTag, "onCancelled: Failed to read user!")
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {

        val cmtUser = dataSnapshot.getValue(ExpoFirebaseFinishStatus::class.java)
        if (cmtUser == null) {
            // User data is null, just return
            Log.e(this.session.logTag, "onDataChange: User data is null!")
            Toast.makeText(this.session.context, "onDataChange: User data is null!", Toast.LENGTH_SHORT)
                .show()
            return
        }

        val session = this.session
        val finish = this.finished

        try{
            // If rootRef is null, the !! throws here and the catch drops the request, so no writer
            // is attached and no message is shown.
            session.rootRef!!.child(session.finishStatusPath)
            session.finishStatusRef?.addListenerForSingleValueEvent(FinishStatusWriter(session, finish))
        }catch (e: Exception){
            // ignored
        }
    }
}
