/*
 * A one-shot listener that FinishStatusChecker attaches to finishStatusRef. When the read arrives,
 * it writes its finished flag to the finishStatus child of that node, which is the child that
 * loadFinishStatus reads back through FinishStatusListener.
 */
package app.firebase.sync

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import android.util.Log

/**
 * ValueEventListener implementation for write finish status
 */

class FinishStatusWriter: ValueEventListener{

    val session: LiveSaleSession
    val finished: Boolean

    constructor(session: LiveSaleSession, isFinish: Boolean){
        this.session = session
        this.finished = isFinish
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val finishStatus = if (
            dataSnapshot.child("finishStatus").value == null) false
        else dataSnapshot.child("finishStatus").value as Boolean

            // The write happens on every read and replaces any stored value, whether true or
            // false.
            this.session.finishStatusRef?.child("finishStatus")?.setValue(this.finished)
    }

    override fun onCancelled(databaseError: DatabaseError) {
        Log.w("FinishStatusWriter", "finish status read cancelled", databaseError.toException())
    }
}
