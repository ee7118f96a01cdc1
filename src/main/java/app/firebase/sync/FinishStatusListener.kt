/*
 * A lasting listener that startSession registers on finishStatusRef. Each change to that node is
 * forwarded to LiveSaleSession.loadFinishStatus, which posts a FinishStatusEvent.
 */
package app.firebase.sync

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * ValueEventListener implementation for check finish status
 */

class FinishStatusListener: ValueEventListener {

    val session: LiveSaleSession

    constructor(session: LiveSaleSession){
        this.session = session
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        try {

            // An absent node posts nothing, so subscribers keep the last status they received.
            if (dataSnapshot.exists()) {

                LiveSaleSession.loadFinishStatus(dataSnapshot)

            }

        } catch (e: Exception) {
            // ignored
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        Log.e(this.session.logTag, "onCancelled: Failed to read comment")
    }
}
