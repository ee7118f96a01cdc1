/*
 * Handles the send tap in a customer's comment dialog. With non-empty text and an activity that
 * has a non-zero eventId and a user, the comment goes out twice: stored through the activity's
 * view model in a coroutine, and posted to a LiveSaleSession built from liveTitle and the event
 * id. The field is then cleared and the keyboard hidden even when no event or user was set, so the
 * text is dropped in that case.
 */
package app.listeners

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.binding.CommentDialogBinding
import app.firebase.sync.LiveSaleSession
import com.mm.expolive.activities.LiveCustomerActivity
import com.mm.expolive.network.requests.CommentRequest
import kotlinx.coroutines.launch

class LiveCustomerCommentClickListener(private val binding: CommentDialogBinding, private val activity: LiveCustomerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Empty text returns without clearing anything or hiding the keyboard.
        if (!binding.etComment.text.isNullOrEmpty()) {
            if (activity.eventId != 0L && activity.user != null) {
                val commentRequest = CommentRequest(
                    description = binding.etComment.text.toString(),
                    liveSaleEventId = activity.eventId,
                    customerId = activity.user!!.customerId
                )
                val viewModel = activity.viewModel
                // Runs in the view model's scope, so the save outlives the dialog.
                viewModel.viewModelScope.launch {
                    viewModel.addComment(commentRequest)
                }
                // Also publish the comment to the live session
                val liveSaleSession = LiveSaleSession(
                    activity,
                    activity.liveTitle,
                    activity.eventId.toString()
                )
                liveSaleSession.postComment(activity.user!!, binding.etComment.text.toString())
            }
            // Cleared only after both sends have read the text.
            binding.etComment.setText("")
            val imm: InputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }
}
