/*
 * Shows the signed-in user's profile screen and keeps the other copies of that profile in step
 * with it. Once the view exists, onViewCreated wires each row to a click handler, starts the load
 * through the view model and observes four LiveData results. An account result fills the header,
 * the item pager and the badge. When a user is already cached, it also pushes the new values into
 * the view model, the saved "user" preference and the navigation drawer header of MainActivity. A
 * successful password change logs the user out, and a profile-share result opens a Facebook share
 * dialog.
 */
package com.mm.expolive.fragments

import app.adapters.ProductReviewPagerAdapter
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.coroutines.AccountCustomerContinuation
import app.coroutines.ChangePasswordCoroutine
import app.coroutines.setUser
import app.listeners.AccountClickListener
import app.listeners.ActivityResultObserver
import app.listeners.SwitchObserver
import app.listeners.ActionClickListener8
import app.listeners.AuthNavClickListener
import app.listeners.BaseActivity
import app.listeners.CartPrivacyClickListener
import app.listeners.ContactUsClickListener
import app.listeners.CreateProductClickListener
import app.listeners.DashboardAccountClickListener
import app.listeners.DashboardDateAccountClickListener
import app.listeners.DashboardOrProfileClickListener
import app.listeners.NavigationClickListener3
import app.listeners.ProductClickListener
import app.listeners.ProductDetailClickListener
import app.listeners.RegisterDateClickListener
import app.listeners.SellerAccountClickListener
import app.ui.AddressClickListener
import app.ui.MyOrderClickListener
import app.ui.NavigationClickListener
import app.ui.PrivacyLinkClickListener
import com.google.gson.Gson
import com.mm.expolive.R
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.models.PrivacyInfoVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.ChangePasswordRequest
import com.mm.expolive.network.responses.AccountResponse
import com.mm.expolive.network.responses.AccountResponseBody
import com.mm.expolive.network.responses.ChangePasswordResponse
import com.mm.expolive.network.responses.ProfileShareResponse
import com.mm.expolive.viewmodels.AccountViewModel
import com.facebook.FacebookSdk
import app.binding.AccountBinding
import app.dialog.ChangePasswordDialog
import app.dialog.LanguageDialog
import com.facebook.share.widget.ShareDialog
import kotlinx.coroutines.launch
import listeners.ResponseListener
import globals.AppGlobals
import app.ui.AccountFragmentBase
import app.ui.AccountFragmentFinisher
import app.ui2.FacebookDialogLauncher
import app.ui2.loadImage
import app.ui2.updateVisibility
import com.bumptech.glide.request.RequestOptions

/**
 * The screen is wired at runtime in onViewCreated, and the binding is only valid between
 * onCreateView and onDestroyView.
 */
class AccountFragment: AccountFragmentBase(), ResponseListener, FacebookDialogLauncher.DialogResultListener {


    /**
     * Set in onAttach, so it is ready before any view callback runs; the drawer header and the
     * logout dialog are reached through it.
     */
    lateinit var mActivity: MainActivity

    @JvmField
    var privacyInfo: PrivacyInfoVO? = null

    @JvmField
    var mChangeLanguageDialog: LanguageDialog? = null

    /**
     * The last successful account body, kept whole so click handlers can read it after binding.
     */
    @JvmField
    var accountData: AccountResponseBody? = null


    /**
     * Nulled in onDestroyView so the fragment does not hold views that outlive it. The non-null
     * assertions elsewhere therefore assume a live view.
     */
    private var binding: AccountBinding? = null
    /**
     * Filled only by the viewModel.user observer; while it is null, binding skips the saved-user
     * and drawer-header updates.
     */
    var userInfo: UserVO? = null
    @JvmField
    var mChangePasswordDialog: ChangePasswordDialog? = null
    /**
     * Created in onViewCreated; handleProfileShareResponse must not run before then, or the
     * lateinit access throws.
     */
    private lateinit var facebookShareUtils: FacebookDialogLauncher

    /**
     * Scoped to this fragment, so it and its viewModelScope survive configuration changes but not
     * the fragment itself.
     */
    val viewModel: AccountViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        mActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation, so the SDK is initialised before the share dialog is built in
        // onViewCreated.
        FacebookSdk.sdkInitialize(requireContext())
        binding = AccountBinding.inflate(inflater, parent, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. Because it is launched in viewModelScope, the work is not
        // cancelled when the view is destroyed.
        viewModel.viewModelScope.launch { AccountCustomerContinuation(viewModel) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        // The share dialog is built from this fragment, and registerCallback routes its outcome to
        // onSuccess, onError and onCancel.
        facebookShareUtils = FacebookDialogLauncher().apply {
            shareDialog = ShareDialog(this@AccountFragment)
        }
        facebookShareUtils.registerCallback(this)

        mChangePasswordDialog = ChangePasswordDialog(this)

        mChangeLanguageDialog = LanguageDialog(AccountFragmentFinisher(this))
        // Each row calls a private handler below, which builds a fresh listener object per click.
        binding!!.apply {

            tvProducts.setOnClickListener { onProductsClick() }
            tvSales.setOnClickListener { onSalesClick() }
            tvLiveEvents.setOnClickListener { onLiveEventsClick() }
            tvDashboard.setOnClickListener { onDashboardClick() }
            tvMyOrders.setOnClickListener { onMyOrdersClick() }
            tvMyAddress.setOnClickListener { onMyAddressClick() }
            tvLogout.setOnClickListener { onLogoutClick() }
            tvShareProfile.setOnClickListener { onShareProfileClick() }
            tvMyProfile.setOnClickListener { onMyProfileClick() }
            layoutHeader.btnEdit.setOnClickListener { onEditProfileClick() }
            tvReviews.setOnClickListener { onReviewsClick() }
            tvChangePassword.setOnClickListener { onChangePasswordClick() }
            tvLanguage.setOnClickListener { onLanguageClick() }
            tvContactUs.setOnClickListener { onContactUsClick() }
            tvFAQs.setOnClickListener { onFaqsClick() }
            tvReportProblem.setOnClickListener { onReportProblemClick() }
            tvTermsConditions.setOnClickListener { onTermsConditionsClick() }
            btnKnowMore.setOnClickListener { onKnowMoreClick() }
            lySellerProfile.setOnClickListener { onSellerProfileClick() }

        }

        viewModel.viewModelScope.launch { AccountCustomerContinuation(viewModel) }

        // All observers use viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding.
        viewModel.accountResult.observe(viewLifecycleOwner, SwitchObserver(1, this))

        viewModel.changePasswordResult.observe(viewLifecycleOwner) { actualNetworkResponse ->
            handleChangePasswordResponse(actualNetworkResponse.data)
        }

        viewModel.profileShareResult.observe(viewLifecycleOwner, ActivityResultObserver(2, this))

        // Caches the stored user; binding later edits this same object when an account response
        // arrives.
        viewModel.user.observe(viewLifecycleOwner) { response ->
            userInfo = response
        }

    }



    /**
     * A null response is ignored. Otherwise success shows the server message and then logs out
     * through the host activity, which must be a BaseActivity. A failure shows the first error's
     * message if there is one, else the general message.
     */
    private fun handleChangePasswordResponse(response: ChangePasswordResponse?) {
       response?.run {
           if(isResponseSuccess()) {
               showToast(0, this.message.toString())
               (activity as BaseActivity).logout()
           } else if (errors.isNotEmpty()) {
               showToast(0, errors[0].errorMessage)
           } else {
               showToast(0, this.message)
           }
       }
    }

    /**
     * Same precedence as the password handler. Only success stores the body and rebinds, so an
     * error leaves the previous screen and accountData as they were.
     */
    fun handleAccountResponse(response: AccountResponse?) {
        response?.run {
            if (isResponseSuccess()) {
                val accountVO = data
                this@AccountFragment.accountData = data
                binding!!.binding(accountVO)
            } else if (errors.isNotEmpty()) {
                showToast(0, errors[0].errorMessage)
            } else {
                showToast(0, message)
            }
        }
    }
    /**
     * Extension on the binding so the header views can be reached directly. The fragment's own
     * members are reached through this@AccountFragment.
     */
    private fun AccountBinding.binding(accountVO: AccountResponseBody?) {
        accountVO?.privacyInfo?.let {
            this@AccountFragment.privacyInfo = it
        }
        // Uses plain let, so the pager is rebuilt even when accountVO or its item list is null;
        // Gson then receives null.
        accountVO?.itemList.let {
            ProductReviewPagerAdapter(
                childFragmentManager,
                root.context,
                Gson().toJson(it),
                accountVO?.customerId
            ).apply {
                vpProduct.adapter = this
            }
            // Called after the adapter is set, so the tabs are created from the pager's pages.
            tlProduct.setupWithViewPager(vpProduct)
        }


        this.layoutHeader.apply {
            tvAccountName.text = accountVO?.name
            imageView.loadImage(accountVO?.profileImageUrl, R.drawable.ic_account_active_profile_gray, transitionOptions = RequestOptions.circleCropTransform())
            tvFollowerCount.text = accountVO?.followersCount.toString()
            tvFollowingCount.text = accountVO?.followingCount.toString()
            tvVerified.updateVisibility(accountVO?.isVerified == true, false)
            tvCreatedTime.text = accountVO?.createdTimeIntervalText
            // A missing rating shows as zero stars, for example null becomes 0f.
            ratingBar.rating = accountVO?.rating ?: 0f
            tvBadge.text = accountVO?.badgeText

        }

        // Writes the new values into the cached user first, so the view model, preferences and
        // drawer header all receive the same name, image, time text and rating.
        this@AccountFragment.userInfo?.run {
            this.name = accountVO?.name.toString()
            this.profileImageUrl = accountVO?.profileImageUrl
            this.createdTimeIntervalText = accountVO?.createdTimeIntervalText
            this.rating = accountVO?.rating ?: 0f

            // Hands the edited object, not a copy, to the view model's setUser.
            viewModel.viewModelScope.launch { viewModel.setUser(this@run) }

            // apply edits the object returned by AppGlobals.getUser(). A missing badge defaults to
            // 1 here, matching the badge switch below.
            val genericUserVO = AppGlobals.getUser().apply {
                this.name = accountVO?.name.toString()
                this.profileImageUrl = accountVO?.profileImageUrl
                this.rating = accountVO?.rating ?: 0f
                this.createdTimeIntervalText = accountVO?.createdTimeIntervalText
                this.isVerified = accountVO?.isVerified ?: false
                this.badge = accountVO?.badge ?:1
            }
            Log.e("RATING",accountVO?.rating.toString())
            // Saves the merged user as JSON under "user"; apply() writes asynchronously.
            AppGlobals.getPreferences().edit().putString("user", Gson().toJson(genericUserVO)).apply()

            // Mirror the updated profile in the main screen's header
            val headerView = mActivity.binding.navDrawer.navigationView.getHeaderView(0)
            // requireViewById throws if any of these IDs is missing from the first header view.
            headerView.run {
                this.requireViewById<TextView>(R.id.tvAccountName).text = genericUserVO.name
                this.requireViewById<TextView>(R.id.textView8).text = genericUserVO.createdTimeIntervalText.toString()
                this.requireViewById<RatingBar>(R.id.ratingBar).rating = genericUserVO.rating ?: 0f
                Log.e("RATING2",genericUserVO.rating.toString())
                this.requireViewById<TextView>(R.id.textView7).updateVisibility(genericUserVO.isVerified, false)

                this.requireViewById<ImageView>(R.id.imageView).loadImage(genericUserVO.profileImageUrl, R.drawable.ic_account_active, transitionOptions = RequestOptions.circleCropTransform())
            }
        }

        // A null badge counts as 1. Values outside 1..3 match no branch, so for example a badge of
        // 5 leaves ivBadge showing its previous image.
        when(accountVO?.badge ?:1) {
            3 -> {
                this.layoutHeader.ivBadge.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.lv_three))
            }
            2 -> {
                this.layoutHeader.ivBadge.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.lv_two))
            }
            1 -> {
                this.layoutHeader.ivBadge.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.lv_one))
            }

        }

    }
    /**
     * A successful response with null data does nothing. Otherwise the Facebook dialog receives
     * the description and the link, with no image.
     */
    fun handleProfileShareResponse(response: ProfileShareResponse?) {
        response?.run {
            if (isResponseSuccess()) {
                data?.let {
                    facebookShareUtils.showImageDialog(it.description, it.link, null)
                }
            } else if(!errors.isEmpty()) {
                showToast(0, errors[0].errorMessage)
            } else {
                showToast(0, message)
            }
        }

    }

    /**
     * These callbacks only report their outcome with a fixed toast and change no state.
     */
    override fun onSuccess() {
        showToast(0, "Success")
    }

    override fun onError() {
        showToast(0, "Fail")
    }

    override fun onCancel() {
        showToast(0, "Cancel")
    }

    /**
     * Left empty; all view wiring happens in onViewCreated.
     */
    override fun setupViews() {

    }

    // Each entry of the account list runs the click listener written for it; the seller entries
    // check sellerApproval in accountData first.
    private fun onProductsClick() = ProductClickListener(2, this).onClick(null)
    private fun onSalesClick() = DashboardDateAccountClickListener(1, this).onClick(null)
    private fun onLiveEventsClick() = DashboardAccountClickListener(1, this).onClick(null)
    private fun onDashboardClick() = AccountClickListener(1, this).onClick(null)
    private fun onMyOrdersClick() = MyOrderClickListener(this).onClick(null)
    private fun onMyAddressClick() = AddressClickListener(this).onClick(null)
    /**
     * Shows the activity's own dialog under the tag "logout" on the activity's fragment manager,
     * not on childFragmentManager.
     */
    private fun onLogoutClick() = mActivity.mDialog.show(mActivity.supportFragmentManager, "logout")
    private fun onShareProfileClick() = RegisterDateClickListener(1, this).onClick(null)
    private fun onMyProfileClick() = AuthNavClickListener(3, this).onClick(null)
    private fun onEditProfileClick() = NavigationClickListener3(2, this).onClick(null)
    private fun onReviewsClick() = ActionClickListener8(3, this).onClick(null)
    private fun onChangePasswordClick() = CreateProductClickListener(1, this).onClick(null)
    private fun onLanguageClick() = SellerAccountClickListener(1, this).onClick(null)
    private fun onContactUsClick() = ContactUsClickListener(1, this).onClick(null)
    private fun onFaqsClick() = CartPrivacyClickListener(1, this).onClick(null)
    private fun onReportProblemClick() = ProductDetailClickListener(1, this).onClick(null)
    private fun onTermsConditionsClick() = PrivacyLinkClickListener(this, 0).onClick(null)
    private fun onKnowMoreClick() = DashboardOrProfileClickListener(1, this).onClick(null)
    private fun onSellerProfileClick() = NavigationClickListener(this, 0).onClick(null)

    /**
     * Launched in viewModelScope, so the request continues even if the dialog or view goes away.
     * Its result comes back through changePasswordResult.
     */
    override fun changePassword(changePasswordRequest: ChangePasswordRequest) {
       viewModel.viewModelScope.launch { ChangePasswordCoroutine(viewModel,changePasswordRequest) }
    }




}
