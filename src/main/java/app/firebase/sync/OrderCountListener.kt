/*
 * A one-shot listener that incrementOrderCount puts on the user's node. If the snapshot parses as
 * an ExpoFirebaseOrderCount, it hands the order count reference and scoreNum to a one-shot
 * OrderCountListener2; otherwise it logs, shows a toast and stops.
 */
package app.firebase.sync

import android.util.Log
import android.widget.Toast
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.mm.expolive.firebaseservice.ExpoFirebaseOrderCount

/**
 * ValueEventListener implementation for checking the order count before updating it
 */
class OrderCountListener: ValueEventListener {
    val session: LiveSaleSession
    /**
     * Set only by the constructor, always to 0.
     */
    val scoreNum: Int

    constructor(session: LiveSaleSession){
        this.session = session
        this.scoreNum = 0
    }
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val cmtUser = dataSnapshot.getValue(ExpoFirebaseOrderCount::class.java)
        // A missing user node parses as null, so an unknown customer never reaches the order
        // count.
        if (cmtUser == null) {
            // User data is null, just return
            Log.e(this.session.logTag, "onDataChange: User data is null!")
            Toast.makeText(this.session.context, "onDataChange: User data is null!", Toast.LENGTH_SHORT)
                .show()
            return
        }

        val session = this.session
        val score = this.scoreNum

        try {
            // A null rootRef makes !! throw, and the catch drops the update silently.
            val countRef = session.rootRef!!.child(session.orderCountPath)

            countRef.addListenerForSingleValueEvent(OrderCountListener2(countRef, score))
        } catch (e: Exception) {
            // ignored
        }
    }

    override fun onCancelled(error: DatabaseError) {
        Log.e(this.session.logTag, "onCancelled: Failed to read user!")
    }
}
