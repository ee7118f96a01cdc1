/*
 * A full-screen splash screen that also reads ids from a deep link before it loads the user. For
 * an ACTION_VIEW intent it takes profileId, eventId and customerId from the URI, and a value of -1
 * means the field was not set. After a fixed 3000 ms delay it runs RegisterGetUserTask in the view
 * model's scope, then observes userProfileLiveData with a CartResultObserver that receives this
 * activity.
 */
package com.mm.expolive.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.binding.EmptyLayoutBinding
import app.coroutines.RegisterGetUserTask
import app.listeners.CartResultObserver
import app.listeners.LaunchScreenBaseActivity
import globals.AppGlobals
import com.mm.expolive.viewmodels.RegisterViewModel
import kotlinx.coroutines.launch

class LaunchScreenActivity : LaunchScreenBaseActivity() {

    private val viewModel by viewModels<RegisterViewModel>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getAppBarTitle(): String? {
        return null
    }
    override fun setupViews() {
    }

    lateinit var binding: EmptyLayoutBinding

    /**
     * -1 marks that the deep link supplied no usable id, and the same marker is used for all three
     * ids parsed below.
     */
    var eventId: Long = -1;
    var profileId: Long = -1;
    var isOwnCustomer: Boolean = false;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmptyLayoutBinding.inflate(layoutInflater)
        // requestWindowFeature must be called before setContentView, because Android rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(binding.root)


        if (intent?.action == Intent.ACTION_VIEW && intent.data != null) {
            var uri: Uri = intent.data!!
            try {
                // A query value that is not numeric makes toLong throw, and the catch below then
                // skips every id parsed after it, leaving those fields at their defaults.
                var profileIdString: String? = uri.getQueryParameter("profileId");
                // The query parameter takes priority, and otherwise the last path segment is used.
                // For example, a URI ending in /42 with no query sets both profileId and eventId
                // to 42, while a non-numeric segment yields -1 and leaves the field as it was.
                var parsedProfileId: Long =
                    if (profileIdString != null) profileIdString.toLong() else uri.lastPathSegment?.toLongOrNull()
                        ?: -1;
                if (parsedProfileId != -1L) {
                    profileId = parsedProfileId
                }
                var eventIdString: String? = uri.getQueryParameter("eventId");
                var parsedEventId: Long =
                    if (eventIdString != null) eventIdString.toLong() else uri.lastPathSegment?.toLongOrNull()
                        ?: -1;
                if (parsedEventId != -1L) {
                    eventId = parsedEventId
                }
                var customerIdString: String? = uri.getQueryParameter("customerId");
                var customerId: Long =
                    if (customerIdString != null) customerIdString.toLong() else -1;
                // isOwnCustomer is set only when the link carries a customerId equal to the stored
                // user's customerId.
                if (customerId != -1L && customerId == AppGlobals.getUser().customerId) {
                    isOwnCustomer = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Handler() with no arguments posts to the looper of the creating thread, here the main
        // thread. The observer is registered inside the delayed block, so nothing is observed
        // before the 3 seconds pass.
        Handler().postDelayed({
            viewModel.viewModelScope.launch {
                RegisterGetUserTask(viewModel).invoke()
            }
            viewModel.userProfileLiveData.observe(this, CartResultObserver(DEFAULT_VALUE,this))
        }, 3000)
    }



}
