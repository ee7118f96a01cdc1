/*
 * Signs a user in and routes to the main screen. onCreate deletes the messaging token and requests
 * a new one, handing the result to TokenTaskListener, and gives each of the three buttons its own
 * listener object. setLoading swaps the login label for the progress bar while a request runs.
 * handleLoginResponse saves the user and opens MainActivity on success, and otherwise shows an
 * error toast.
 */
package com.mm.expolive.activities

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.coroutines.SetUserCoroutine3
import app.binding.LoginBinding as ActivityLoginNewBinding
import globals.AppGlobals.mAppContext
import app.listeners.ClickDispatcher
import app.listeners.InjectableLoginActivity
import app.listeners.NavigationClickListener3
import app.listeners.AuthNavClickListener
import app.listeners.TokenTaskListener
import app.ui2.updateVisibility
import com.google.firebase.messaging.FirebaseMessaging
import com.mm.expolive.R
import com.mm.expolive.network.responses.LoginResponse
import com.mm.expolive.viewmodels.LoginViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch

class LoginActivity : InjectableLoginActivity() {

    val viewModel: LoginViewModel by viewModels()
    lateinit var binding: ActivityLoginNewBinding
    @JvmField
    var deviceToken = ""

    override fun getAppBarTitle(): String = applicationContext.getString(R.string.title_login)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The old registration token is deleted before a token is requested, so the device is
        // issued a fresh one.
        FirebaseMessaging.getInstance().deleteToken()
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenTaskListener(this))
        binding.btnLogin.setOnClickListener(ClickDispatcher(0, this, binding))
        binding.btnSignup.setOnClickListener(AuthNavClickListener(0, this))
        binding.btnForgotPassword.setOnClickListener(NavigationClickListener3(0, this))
    }

    /**
     * Both branches return Unit. The label is cleared while loading so that only the progress
     * indicator shows, and it is restored to the login title afterwards.
     */
    fun setLoading(loading: Boolean) = when {
        loading -> {
            binding.progressBar.updateVisibility(true, false)
            binding.btnLogin.text = ""
        }
        else -> {
            binding.progressBar.updateVisibility(false, false)
            binding.btnLogin.text = getString(R.string.title_login)
        }
    }

    fun handleLoginResponse(response: LoginResponse?) {
        // Comparing with true covers both a null response and an unsuccessful one. A null response
        // reaches the else branch, where the safe call does nothing, so no toast appears.
        if (response?.isResponseSuccess() == true) {
            // A successful response with null data does nothing: no save, no navigation and no
            // toast.
            response.data?.let { user ->
                viewModel.viewModelScope.launch { SetUserCoroutine3(viewModel, user)() }
                // The user is stored as Gson JSON under "user" in private preferences. apply
                // writes asynchronously, and the !! throws if the global context was never set.
                mAppContext!!.getSharedPreferences("Exp@Liv@!@", Context.MODE_PRIVATE)
                    .edit()
                    .putString("user", Gson().toJson(user))
                    .apply()
                startActivity(
                    MainActivity.Launcher.createIntent(applicationContext))
                // Finishing removes the login screen. The MainActivity intent also clears the
                // task.
                finish()
            }
        }
        else response?.let {
            when {
                // Only the first error is shown. With an empty list, the response's general
                // message is shown instead.
                it.errors.isNotEmpty() -> showToast(it.errors.first().errorMessage)
                else -> showToast(it.message)
            }
        }
    }

    override fun setupViews() {

    }
}
