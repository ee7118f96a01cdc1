package app.ui2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

/**
 * Without an Activity or a set shareDialog, registerCallback and showImageDialog do nothing.
 */
class FacebookDialogLauncher() {

    var shareDialog: ShareDialog? = null
    /**
     * Created on first use; every registration from this launcher shares this one manager.
     */
    private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    constructor(activity: Activity) : this() {
        this.shareDialog = ShareDialog(activity)
    }

    interface DialogResultListener {
        fun onSuccess()
        fun onError()
        fun onCancel()
    }

    private class DialogCallbackAdapter(private val callback: DialogResultListener) :
        FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result) {
            callback.onSuccess()
        }

        override fun onError(error: FacebookException) {
            error.printStackTrace()
            callback.onError()
        }

        override fun onCancel() {
            callback.onCancel()
        }
    }

    fun registerCallback(callback: DialogResultListener) {
        val dialog = shareDialog
        if (dialog != null) {
            val manager = callbackManager
            val adapter = DialogCallbackAdapter(callback)
            // The adapter is keyed by the dialog's request code in the shared manager.
            dialog.registerCallback(manager, adapter)
        }
    }

    /**
     * Nothing happens when contentUrl is null or shareDialog is null; imageUrl is parsed and logged
     * but never set on the content.
     */
    fun showImageDialog(
        detail: String,
        contentUrl: String?,
        imageUrl: String?
    ) {
        if (contentUrl != null) {
            // The joined text is computed but not used.
            detail.lines().take(2).joinToString(" ")
            val contentBuilder = ShareLinkContent.Builder()
            contentBuilder.setQuote(detail)
            contentBuilder.setContentUrl(Uri.parse(contentUrl))
            if (imageUrl != null) {
                Uri.parse(imageUrl)
                Log.w("f\$b", "This method does nothing. ImageUrl is deprecated in Graph API 2.9.")
            }
            val dialog = shareDialog
            if (dialog != null) {
                val content = contentBuilder.build()
                // The dialog picks the first mode that can show the content and launches it.
                dialog.show(content)
            }
        }
    }
}
