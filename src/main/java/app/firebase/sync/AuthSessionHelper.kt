/*
 * Starts a fresh anonymous Firebase sign-in for a user record. restoreSession first clears any
 * current user through the companion's signOut. If no user remains, it signs in anonymously and
 * hands the result, with the UserVO, to AuthSignInListener. Every exception in either step is
 * dropped silently.
 */
package app.firebase.sync

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.mm.expolive.models.UserVO

internal class AuthSessionHelper(activity: FragmentActivity) {
    var activity: Activity
    /**
     * Assigned inside restoreSession, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAuth: FirebaseAuth


    fun restoreSession(vo: UserVO) {
        try {
            mAuth = FirebaseAuth.getInstance()
            signOut()

            val currentUser: FirebaseUser? = mAuth.currentUser
            if (currentUser == null) {
                // Passing the activity scopes the completion listener to that activity's
                // lifecycle, so it is removed when the activity stops.
                mAuth.signInAnonymously()
                    .addOnCompleteListener(
                        activity,
                        AuthSignInListener(this, vo)
                    )
            }
        } catch (e: java.lang.Exception) {
        }
    }
    companion object{
        // Deletes the current user, if any, then signs out.
        private fun signOut() {
            try {
                if (FirebaseAuth.getInstance().currentUser != null) {
                    val user = FirebaseAuth.getInstance().currentUser
                    // delete() returns a Task that is not awaited, so the signOut below runs at
                    // once, whatever the deletion's outcome.
                    user!!.delete()
                }
                val auth = FirebaseAuth.getInstance()
                auth.signOut()
            } catch (e: java.lang.Exception) {
            }
        }
    }

    init {
        this.activity = activity
    }
}
