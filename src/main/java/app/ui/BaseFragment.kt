/*
 * Base for the app's fragments: it calls setupViews once the host activity is created, and offers
 * helpers for toasts, coroutines, a touch-blocking progress bar and a forced logout. The logout
 * path starts in showInvalidSessionDialog. After one second it moves to logoutConfirmed, which
 * records a successful logout in the fragment's LogoutViewModel and then observes it.
 * onLogoutResult then clears the user and opens MainActivity. The progress bar helper sets and
 * clears the window's not-touchable flag together with the bar's visibility.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.coroutines.LogoutClearUserCoroutine
import com.mm.expolive.R
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LogoutViewModel
import kotlinx.coroutines.launch

abstract class BaseFragment : HiltFragmentBase() {
     /**
      * Scoped to this fragment by viewModels(); the companion's logout helpers reach it through
      * the fragment passed to them.
      */
     val logoutViewModel: LogoutViewModel by viewModels()

    /**
     * Subclasses get setupViews here, after their onCreateView has built the view hierarchy.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    abstract fun setupViews()

    /**
     * Runs [block] in a coroutine on this fragment's lifecycle scope.
     */
    fun launchOnLifecycleScope(block: suspend () -> Unit) {
        lifecycleScope.launch {
            block()
        }
    }

    fun showToast(length: Int = Toast.LENGTH_SHORT, message: String){
        Toast.makeText(requireContext(), message,length).show()
    }

    /**
     * Shows a non-cancelable dialog with the message, so Back and outside taps cannot close it;
     * after 1000 ms it is dismissed and logout proceeds regardless.
     */
    fun showInvalidSessionDialog(activity: Activity, message: String) {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_invalid_session)
        val window = dialog.window
        if (window != null) {
            window.setLayout(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(
                    ColorDrawable(
                            ContextCompat.getColor(
                                    activity.applicationContext,
                                    android.R.color.transparent
                            )
                    )
            )
        }
        dialog.findViewById<TextView>(R.id.tvMessage)!!.text = message
        dialog.setCancelable(false)
        dialog.show()
        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one, normally the main thread; the callback holds this fragment until it fires.
        Handler().postDelayed({ logoutConfirmed(dialog, this) }, 1000)
    }

    /**
     * Toggle progress bar
     *
     * @param show If show is true then display progress bar else hide it.
     */
    fun toggleProgressBar(view: View, show: Boolean) {
        // Null when the view has no default_progress_bar; then neither branch below changes
        // anything.
        val progressBar = view.findViewById<View>(R.id.default_progress_bar)
        if (show) {
            val isVisible = progressBar?.visibility == View.VISIBLE
            // The flag is set only when the bar actually becomes visible, so touches are blocked
            // only while a bar is on screen.
            if (!isVisible) {
                progressBar?.visibility = View.VISIBLE
                if (progressBar != null) {
                    activity?.window?.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }
            }
        } else {
            val isVisible = progressBar?.visibility == View.VISIBLE
            // Clears the flag only when the bar is visible, keeping the flag and the bar's
            // visibility in step.
            if (isVisible) {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                progressBar?.visibility = View.GONE
            }
        }
    }

    companion object {


        /**
         * Order matters: the success result is set before the observer is attached, so the
         * observer sees it on attach only if logoutResult hands its current value to new
         * observers.
         */
        private fun logoutConfirmed(alertDialog: Dialog, context: BaseFragment) {
            alertDialog.dismiss()
            context.logoutViewModel.setLogoutResult(NetworkResult.Success(true))
            context.logoutViewModel.logoutResult.observe(context) { onLogoutResult(context, it) }


        }

        @JvmStatic
        fun onLogoutResult(context: BaseFragment, data: NetworkResult<Boolean?>) {


            if (data is NetworkResult.Success) {
                // Launch coroutine
                context.logoutViewModel.viewModelScope.launch {
                    LogoutClearUserCoroutine(context.logoutViewModel)()
                }
                context.startActivity(MainActivity.Launcher.createIntent(context.requireContext()))
            }
        }
    }
}
