/*
 * Supplies shared behaviour for the app's activities: optional immersive full-screen mode, toolbar
 * set-up, a touch-blocking progress bar, locale handling, a logout flow and a few image and dialog
 * helpers. onCreate calls the subclass's setupViews and then builds the logout ConfirmationDialog,
 * onStart wires the toolbar, and onResume plus every focus gain reapply immersive mode. Logout
 * takes three hops: logout() sets a value on LogoutViewModel, its observer posts a sticky LogoutVo
 * on EventBus, and onLogout on the same activity runs LogoutClearUserCoroutine and restarts at
 * LoginActivity in a fresh task.
 */
package app.listeners

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.dialog.ConfirmationDialog
import locale.LocaleManager
import app.utils.ResourcesHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mm.expolive.R
import app.coroutines.LogoutClearUserCoroutine
import com.mm.expolive.activities.LoginActivity
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.models.LogoutVo
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LogoutViewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : HiltBaseActivity() {

    /**
     * Assigned only in onCreate after setupViews, so reading it before onCreate finishes,
     * including from setupViews, throws UninitializedPropertyAccessException.
     */
    lateinit var mDialog: ConfirmationDialog
    /**
     * Created lazily and scoped to this activity, so logout() and onLogout work on the same
     * LogoutViewModel instance.
     */
    val logoutViewModel by viewModels<LogoutViewModel>()

    /**
     * Subclasses return true to hide the system bars; with the default false, applyImmersiveMode
     * returns at once.
     */
    open fun isImmersiveEnabled(): Boolean = false

    fun applyImmersiveMode() {
        if (!isImmersiveEnabled()) return

        // API 30 and above use WindowInsetsController; older releases fall back to the deprecated
        // systemUiVisibility and window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                // Hidden bars come back briefly when the user swipes from an edge, then hide again
                // without app code.
                systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsets.Type.systemBars())
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE
                    )
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        or WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    /**
     * System bars can come back while focus is elsewhere, for example under a dialog, so immersive
     * mode is reapplied each time focus returns; final keeps subclasses from dropping this step.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) applyImmersiveMode()
    }

    /**
     * Runs inside onCreate, before onStart calls setupToolbar, so the layout set up here is the
     * one the toolbar and progress bar lookups search.
     */
    abstract fun setupViews()

    /**
     * The returned text goes into tvAppBarTitle; null leaves that TextView empty.
     */
    abstract fun getAppBarTitle(): String?

    fun setupToolbar() {
        // Does nothing when the layout has no defaultToolBar; the built-in title is turned off so
        // only tvAppBarTitle shows text, and the navigation icon acts as Back.
        findViewById<Toolbar>(R.id.defaultToolBar)?.let {
            setSupportActionBar(it)
            supportActionBar!!.setDisplayShowTitleEnabled(false)

            findViewById<TextView>(R.id.tvAppBarTitle)?.text = getAppBarTitle()

            it.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * LocaleManager works on the incoming context before it is attached, so resources the activity
     * loads afterwards come from that context; final keeps subclasses from skipping it.
     */
    final override fun attachBaseContext(base: Context) {
        LocaleManager(base).applyLocale(base)
        super.attachBaseContext(base)
    }

    fun showToast(message: String) = showToast(this, message)

    /**
     * While the bar is visible the whole window ignores touches. The visibility checks make
     * repeats no-ops, so show, show, hide ends hidden with touches enabled; a layout without
     * default_progress_bar gets neither the bar nor the touch block.
     */
    fun setProgressVisible(isVisible: Boolean) {
        findViewById<View>(R.id.default_progress_bar)?.let { progressBar ->
            if (isVisible) {
                if (progressBar.visibility != View.VISIBLE) {
                    progressBar.visibility = View.VISIBLE
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }
            } else {
                if (progressBar.visibility == View.VISIBLE) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Same as setProgressVisible but finds the bar inside the given container; the touch block
     * still covers the whole window.
     */
    fun setProgressVisibleIn(container: ConstraintLayout, isVisible: Boolean) {
        container.findViewById<View>(R.id.default_progress_bar)?.let { progressBar ->
            if (isVisible) {
                if (progressBar.visibility != View.VISIBLE) {
                    progressBar.visibility = View.VISIBLE
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }
            } else {
                if (progressBar.visibility == View.VISIBLE) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    progressBar.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        // Confirming this dialog calls logout(); ViewClickDispatcher shows it under the tag
        // "logout".
        mDialog = ConfirmationDialog(getString(R.string.str_logout_confirmation)) {
            logout()
        }
    }

    fun logout() {
        // A success value is pushed straight into logoutResult; the observer below reacts to it.
        logoutViewModel.setLogoutResult(NetworkResult.Success(true))
        // The isRegistered check is needed because EventBus throws when the same subscriber
        // registers twice; onLogout unregisters again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Success and UnAuthorized both post the Boolean as a sticky LogoutVo, so onLogout still
        // receives it if delivery is delayed; null data posts nothing, and NetworkError only shows
        // an alert with the message.
        logoutViewModel.logoutResult.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    it.data?.let { result -> EventBus.getDefault().postSticky(LogoutVo(result)) }
                    Unit
                }
                is NetworkResult.UnAuthorized -> {
                    it.data?.let { result -> EventBus.getDefault().postSticky(LogoutVo(result)) }
                    Unit
                }
                is NetworkResult.NetworkError -> {
                    val alert = AlertDialog.Builder(this).create()
                    alert.setTitle("Error")
                    alert.setMessage(it.message.toString())
                    alert.show()
                    Unit
                }
                else -> Unit
            }
        }
    }

    /**
     * Receives the LogoutVo posted above: clears the stored user and returns to log-in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLogout(event: LogoutVo) {
        // Removing the sticky event stops any later registration from receiving it and logging out
        // a second time.
        EventBus.getDefault().removeStickyEvent(event)
        EventBus.getDefault().unregister(this)
        // LoginActivity is started only after the clearing suspend call returns; NEW_TASK with
        // CLEAR_TASK discards the existing back stack, and finish() ends this activity too.
        lifecycleScope.launch {
            LogoutClearUserCoroutine(logoutViewModel)()
            startActivity(Intent(this@BaseActivity, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the focus callback so the bars are also hidden when the activity resumes.
        applyImmersiveMode()
    }

    override fun onStart() {
        super.onStart()
        // Repeated on every start, so the title from getAppBarTitle is refreshed when the activity
        // comes back.
        setupToolbar()
    }

    /**
     * Because lifecycleScope is used, block is cancelled when the activity is destroyed.
     */
    fun launchOnLifecycleScope(block: suspend () -> Unit) {
        lifecycleScope.launch {
            block()
        }
    }

    /**
     * Decodes the image, re-encodes it as JPEG at quality 100 and returns Base64 with DEFAULT
     * flags, which inserts line breaks; every 3 bytes become 4 characters, so 30 000 bytes give 40
     * 000 characters plus breaks.
     */
    fun encodeImageToBase64(context: Context, imageUri: Uri): String {
        val inputStream = context.contentResolver.openInputStream(imageUri)
        // If the stream cannot be decoded, decodeStream yields null and the !! throws
        // NullPointerException to the caller.
        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }!!
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    companion object {
        @JvmStatic
        fun loadImage(
            imageView: ImageView,
            imgUri: Uri,
            hasRoundedCorners: Boolean
        ) {
            // Glide ties the request to the ImageView's lifecycle; "rounded corners" here means a
            // circle crop, not rounded rectangle corners.
            val builder = Glide.with(imageView).load(imgUri)
            if (hasRoundedCorners)
                builder.apply(RequestOptions.circleCropTransform()).into(imageView)
            else
                builder.into(imageView)
        }

        @JvmStatic
        fun showToast(activity: BaseActivity, message: String) {
            // LENGTH_SHORT toast shown through the activity's base context.
            Toast.makeText(activity.baseContext, message, Toast.LENGTH_SHORT)
                .show()
        }

        fun showLiveEndDialog(mActivity: Activity) {
            try {
                // The dialog is sized to wrap its content, given a transparent window background
                // and made non-cancelable, then dismissed 5000 ms later by a Handler on the
                // calling thread's looper.
                val dialogPromo = Dialog(mActivity)
                dialogPromo.setContentView(R.layout.dialog_live_end)

                if (dialogPromo.window != null) {
                    dialogPromo.window!!.setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    dialogPromo.window!!.setBackgroundDrawable(
                        ColorDrawable(
                            ResourcesHelper.getColor(
                                mActivity.applicationContext,
                                android.R.color.transparent
                            )
                        )
                    )
                }
                dialogPromo.setCancelable(false)
                dialogPromo.show()

                val handler = Handler()
                handler.postDelayed({
                    try {
                        // The isShowing check skips dismiss when the dialog is already gone.
                        if (dialogPromo.isShowing) dialogPromo.dismiss()
                    } catch (e: java.lang.Exception) {
                    }
                }, 5000)
            } catch (e: java.lang.Exception) {
            }
        }
    }

    //It is used to show dialog if session id invalid.
    fun showInvalidSessionDialog(mActivity: Activity, message: String) {
        // Same set-up as showLiveEndDialog, but the redirect that follows is built from and
        // finishes this BaseActivity, not mActivity.
        try {
            val dialogPromo = Dialog(mActivity)
            dialogPromo.setContentView(R.layout.dialog_invalid_session)

            if (dialogPromo.window != null) {
                dialogPromo.window!!.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                dialogPromo.window!!.setBackgroundDrawable(
                    ColorDrawable(
                        ResourcesHelper.getColor(
                            mActivity.applicationContext,
                            android.R.color.transparent
                        )
                    )
                )
            }
            // If the layout has no tvMessage, the !! throws before show(), the outer catch takes
            // it, and nothing is displayed.
            val tvMessage = dialogPromo.findViewById<TextView>(R.id.tvMessage)!!
            tvMessage.text = message
            // Not cancelable; 1000 ms after showing it closes and the user is sent to
            // MainActivity.
            dialogPromo.setCancelable(false)
            dialogPromo.show()

            val handler = Handler()
            handler.postDelayed({
                try {
                    if (dialogPromo.isShowing) dialogPromo.dismiss()

                    val intent = Intent(this@BaseActivity, MainActivity::class.java)
                    // CLEAR_TOP removes activities above an existing MainActivity in the task,
                    // and this activity finishes as well.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                } catch (e: java.lang.Exception) {
                }
            }, 1000)
        } catch (e: java.lang.Exception) {
        }
    }
}
