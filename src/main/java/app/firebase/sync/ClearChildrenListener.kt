package app.firebase.sync

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import j7.pa_2
import s7.d1_2
import s7.f1_2

/**
 * ValueEventListener implementation that removes every child of the snapshot
 */

object ClearChildrenListener : ValueEventListener, d1_2 {

    override fun onCancelled(databaseError: DatabaseError) {
        throw databaseError.toException()
    }

    /**
     * Setting a child to null deletes it, so every matched child is removed; an empty snapshot
     * deletes nothing.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        for (postSnapshot in dataSnapshot.children) {
            postSnapshot.ref.setValue(null)
        }
    }

    override fun a(): Any? {
        val list = f1_2.a
        return pa_2.t.a().r()
    }
}
