/*
 * Handles the send tap in the seller's comment dialog. With non-empty text, a non-zero
 * getEventId() and a customer, the comment is stored through getViewModel() in a coroutine and
 * posted to a LiveSaleSession built from liveTitle and the event id under that customer. The field
 * is cleared and the keyboard hidden even when the event or customer check fails, dropping the
 * text.
 */
package app.listeners

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.binding.SellerCommentDialogBinding
import app.firebase.sync.LiveSaleSession
import com.mm.expolive.activities.LiveSellerActivity
import com.mm.expolive.network.requests.CommentRequest
import kotlinx.coroutines.launch

class LiveSellerCommentClickListener(
    private val activity: LiveSellerActivity,
    private val binding: SellerCommentDialogBinding
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Empty text leaves the field and keyboard as they are.
        if (!binding.etComment.text.isNullOrEmpty()) {
            if (activity.getEventId() != 0L && activity.customer != null) {
                val commentRequest = CommentRequest(
                    description = binding.etComment.text.toString(),
                    liveSaleEventId = activity.getEventId(),
                    customerId = activity.customer!!.customerId
                )
                val viewModel = activity.getViewModel()
                // The viewModelScope launch lets the save continue after the dialog closes.
                viewModel.viewModelScope.launch {
                    viewModel.addComment(commentRequest)
                }
                // Also publish the comment to the live session
                val liveSaleSession = LiveSaleSession(
                    activity,
                    activity.liveTitle,
                    activity.getEventId().toString()
                )
                liveSaleSession.postComment(activity.customer!!, binding.etComment.text.toString())
            }
            // Cleared only after both sends have read the text.
            binding.etComment.setText("")
            val imm: InputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
