package app.firebase.sync

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.database.FirebaseDatabase
import com.mm.expolive.firebaseservice.ExpoFirebaseCommentUser
import com.mm.expolive.models.UserVO

/**
 * OnCompleteListener for the anonymous sign-in of AuthSessionHelper: once signed in, writes the
 * users/<customerId> record that the live sale writers look up before they write.
 */
internal class AuthSignInListener(val helper: AuthSessionHelper, val vo: UserVO) :
    OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        if (!task.isSuccessful) {
            Log.e("AuthSessionHelper", "signInAnonymously failed", task.exception)
            return
        }
        try {
            val user = ExpoFirebaseCommentUser()
            user.userId = vo.customerId.toString()
            user.name = vo.name
            user.userImagePath = vo.profileImageUrl ?: ""

            FirebaseDatabase.getInstance().reference.child("users").child(vo.customerId.toString())
                .setValue(user)
        } catch (e: Exception) {
            // ignored
        }
    }
}
