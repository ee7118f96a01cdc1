package firebasesync

import com.google.firebase.database.FirebaseDatabase

/**
 * Detaches this app's realtime listeners when a viewer leaves a live sale. Only listeners are
 * removed; no data under the paths is deleted, so other viewers and the seller keep theirs.
 */
class FirebaseLiveCleaner private constructor() {

    /** Detaches every listener this app holds on the database. */
    fun clearAll() {
        FirebaseDatabase.getInstance().removeEventListenersUnder("")
    }

    /** Detaches the listeners at or under one path, e.g. "LIVE_SALE_EVENT_42/Live_Sale_Comments". */
    fun removePath(path: String) {
        FirebaseDatabase.getInstance().removeEventListenersUnder(path)
    }

    companion object {
        private val instance = FirebaseLiveCleaner()

        @JvmStatic
        fun getInstance(): FirebaseLiveCleaner = instance
    }
}
