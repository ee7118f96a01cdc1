/*
 * Shows a supplier's profile to a customer and lets that customer follow or unfollow the supplier.
 * onCreate binds the inflated layout by hand into SellerProfileBinding and fails fast, naming the
 * first missing view id. It then subscribes to three view-model LiveData streams: supplier info
 * fills the header, and follow and unfollow results go to handleFollowResponse and
 * handleUnfollowResponse. Those handlers flip isFollowing and the button label, then call
 * viewModel.followCustomer again, the same call made at creation and on every resume. Both ids
 * come from intent extras written by IntentFactory.
 */
package com.mm.expolive.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.listeners.HiltSellerProfileBaseActivity
import app.listeners.OtpSellerClickListener
import app.listeners.ResponseObserver3
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.mm.expolive.R
import com.mm.expolive.network.responses.FollowCustomerResponse
import com.mm.expolive.network.responses.UnFollowCustomerResponse
import com.mm.expolive.viewmodels.SellerViewModel
import app.binding.SellerProfileBinding
import app.binding.SellerProfileContentBinding
import app.binding.SellerTabsBinding
import de.hdodenhof.circleimageview.CircleImageView
import app.ui2.loadImage

/**
 * The base class declares getAppBarTitle and setupViews as overridable hooks; setupViews is left
 * empty here.
 */
class SellerProfileActivity : HiltSellerProfileBaseActivity() {

    lateinit var binding: SellerProfileBinding

    val viewModel  : SellerViewModel by viewModels()
    /**
     * Read once, on first access. When the extra is absent the id falls back to NO_VALUE widened
     * to Long, so 0L. The key must match the one IntentFactory writes.
     */
    val supplierId by lazy { intent.getLongExtra("supplierId", NO_VALUE.toLong()) }
    val customerId by lazy { intent.getLongExtra("customerId", NO_VALUE.toLong()) }
    @JvmField
    var isFollowing = false
    // The id of the supplier info last shown.
    @JvmField var savedId = 0L
    private var lastClickTime = 0L

    /**
     * Ignores a null response. On success it shows the server message, marks the customer as
     * following, switches the button to the unfollow label and calls followCustomer again. On
     * failure it shows the first error's message when the errors list is non-empty, otherwise the
     * top-level message.
     */
    fun handleFollowResponse(response: FollowCustomerResponse?) {
        response?.let { data ->
            if(data.isResponseSuccess()) {
                showToast(this, data.message)
                isFollowing = true
                binding.content.btnFollow.text = getString(R.string.lbl_unfollow)
                viewModel.followCustomer(supplierId,customerId)
            } else if(data.errors.isNotEmpty()) {
                showToast(this, data.errors[0].errorMessage)
            } else {
                showToast(this, data.message)
            }
        }
    }

    /**
     * Mirrors handleFollowResponse: success clears isFollowing and restores the follow label, and
     * failures are reported the same way.
     */
    fun handleUnfollowResponse(response: UnFollowCustomerResponse?) {
        response?.let { data ->
            if(data.isResponseSuccess()) {
                showToast(this, data.message)
                isFollowing = false
                binding.content.btnFollow.text = getString(R.string.lbl_follow)
                // Re-issued after both follow and unfollow, with the same two ids used at
                // creation.
                viewModel.followCustomer(supplierId,customerId)
            } else if(data.errors.isNotEmpty()) {
                showToast(this, data.errors[0].errorMessage)
            } else {
                showToast(this, data.message)
            }
        }
    }

    companion object {
        /**
         * Default for missing id extras; it is widened to Long where the extras are read, giving
         * 0L.
         */
        const val NO_VALUE =0
    }

    override fun getAppBarTitle(): String = getString(R.string.lbl_profile_details)

    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent so the root can be checked and cast before it becomes the
        // content view. The cast to CoordinatorLayout throws ClassCastException if the layout's
        // root is another type.
        val view = layoutInflater.inflate(R.layout.activity_seller_profile_detail, null, false)
        val root = view as CoordinatorLayout
        // Every required view is looked up; the id of the first missing one is reported
        var missingId = R.id.collapsing_toolbar
        // Three nested labelled run blocks follow the layout's nesting: root, header, pager. Each
        // block's missing-id variable is set before each lookup, and a failed lookup returns to
        // the end of its own block, where the throw just after it reports that id. For example, if
        // ivBadge is absent, missingHeaderId is R.id.ivBadge when return@header fires, so the
        // exception after the header block names it.
        run bind@{
            // A presence-only check: the view must exist in the layout but is not kept.
            if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsing_toolbar) == null) return@bind
            missingId = R.id.defaultToolBar
            if (ViewBindings.findChildViewById<Toolbar>(view, R.id.defaultToolBar) == null) return@bind
            missingId = R.id.layoutHeader
            val header = ViewBindings.findChildViewById<View>(view, R.id.layoutHeader) ?: return@bind

            // Header ids are looked up inside the header view, not the root, so a view with the
            // same id elsewhere does not satisfy them.
            var missingHeaderId = R.id.btnFollow
            run header@{
                val btnFollow = ViewBindings.findChildViewById<MaterialButton>(header, R.id.btnFollow) ?: return@header
                missingHeaderId = R.id.cvFollow
                if (ViewBindings.findChildViewById<MaterialCardView>(header, R.id.cvFollow) == null) return@header
                missingHeaderId = R.id.cvProfile
                if (ViewBindings.findChildViewById<MaterialCardView>(header, R.id.cvProfile) == null) return@header
                missingHeaderId = R.id.ivBadge
                val ivBadge = ViewBindings.findChildViewById<ImageView>(header, R.id.ivBadge) ?: return@header
                missingHeaderId = R.id.ivSellerProfile
                val ivSellerProfile = ViewBindings.findChildViewById<CircleImageView>(header, R.id.ivSellerProfile) ?: return@header
                missingHeaderId = R.id.linearLayout1
                if (ViewBindings.findChildViewById<LinearLayout>(header, R.id.linearLayout1) == null) return@header
                missingHeaderId = R.id.linearLayout2
                if (ViewBindings.findChildViewById<LinearLayout>(header, R.id.linearLayout2) == null) return@header
                missingHeaderId = R.id.linearLayout3
                if (ViewBindings.findChildViewById<LinearLayout>(header, R.id.linearLayout3) == null) return@header
                missingHeaderId = R.id.lyHeader
                if (ViewBindings.findChildViewById<ConstraintLayout>(header, R.id.lyHeader) == null) return@header
                missingHeaderId = R.id.ratingBar
                val ratingBar = ViewBindings.findChildViewById<RatingBar>(header, R.id.ratingBar) ?: return@header
                missingHeaderId = R.id.tvBadge
                if (ViewBindings.findChildViewById<TextView>(header, R.id.tvBadge) == null) return@header
                missingHeaderId = R.id.tvCreatedTime
                val tvCreatedTime = ViewBindings.findChildViewById<AppCompatTextView>(header, R.id.tvCreatedTime) ?: return@header
                missingHeaderId = R.id.tvDescription
                val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(header, R.id.tvDescription) ?: return@header
                missingHeaderId = R.id.tvFollowerCount
                val tvFollowerCount = ViewBindings.findChildViewById<TextView>(header, R.id.tvFollowerCount) ?: return@header
                missingHeaderId = R.id.tvFollowingCount
                val tvFollowingCount = ViewBindings.findChildViewById<TextView>(header, R.id.tvFollowingCount) ?: return@header
                missingHeaderId = R.id.tvSellerName
                val tvSellerName = ViewBindings.findChildViewById<AppCompatTextView>(header, R.id.tvSellerName) ?: return@header
                missingHeaderId = R.id.tvSellerStatus
                val tvSellerStatus = ViewBindings.findChildViewById<AppCompatTextView>(header, R.id.tvSellerStatus) ?: return@header
                missingHeaderId = R.id.vw_header
                if (ViewBindings.findChildViewById<View>(header, R.id.vw_header) == null) return@header
                missingHeaderId = R.id.vwLine
                if (ViewBindings.findChildViewById<View>(header, R.id.vwLine) == null) return@header
                // Only the views this screen writes to go into the binding; the other checked
                // views just have to exist.
                val content = SellerProfileContentBinding(
                    header as ConstraintLayout, btnFollow, ivBadge, ivSellerProfile, ratingBar,
                    tvCreatedTime, tvDescription, tvFollowerCount, tvFollowingCount, tvSellerName, tvSellerStatus
                )

                missingId = R.id.layoutPager
                // This failure returns to the outer bind label, so the outermost throw reports
                // layoutPager through missingId rather than any header id.
                val pagerLayout = ViewBindings.findChildViewById<View>(view, R.id.layoutPager) ?: return@bind

                var missingTabsId = R.id.tlProduct
                run tabs@{
                    val tlProduct = ViewBindings.findChildViewById<TabLayout>(pagerLayout, R.id.tlProduct) ?: return@tabs
                    missingTabsId = R.id.vpProduct
                    val vpProduct = ViewBindings.findChildViewById<ViewPager>(pagerLayout, R.id.vpProduct) ?: return@tabs
                    val tabs = SellerTabsBinding(pagerLayout as ConstraintLayout, tlProduct, vpProduct)

                    missingId = R.id.tvAppBarTitle
                    // Also returns to bind, so a missing tvAppBarTitle is reported by the
                    // outermost throw.
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvAppBarTitle) == null) return@bind

                    // binding is assigned only here, after every lookup has succeeded. Reading the
                    // lateinit before this point throws UninitializedPropertyAccessException.
                    binding = SellerProfileBinding(root, content, tabs)
                    setContentView(root)

                    // Click handling on the follow button is delegated to OtpSellerClickListener,
                    // given the value 1 and this activity.
                    binding.content.btnFollow.setOnClickListener(OtpSellerClickListener(1, this))
                    // Fills the header from the nested supplier info. The follow button is made
                    // visible on every emission, even one with no info. In that case both counts
                    // read "0", the rating is cleared, and the name and description keep whatever
                    // text they had before.
                    viewModel.supplierProductResultLiveData.observe(this) { result ->
                        val data = result?.data?.data?.supplierInfo
                        binding.content.btnFollow.visibility = View.VISIBLE
                        if(data != null) {
                            binding.content.tvSellerName.text =
                                if (data.name.isEmpty()) {
                                    ""
                                } else {
                                    data.name
                                }

                            binding.content.tvFollowersCount.text = data.followersCount.toString()

                            binding.content.tvFollowingCount.text = data.followingCount.toString()

                            binding.content.tvDescription.text =
                                if (data.description.isEmpty()) {
                                    ""
                                } else {
                                    data.description
                                }

                            binding.content.ivSellerProfile.loadImage(data.profileImageUrl)

                            binding.content.tvSellerStatus.text = data.address
                            binding.content.tvSellerStatus.visibility = View.VISIBLE
                            binding.content.ratingBar.rating = data.rating
                            binding.content.tvCreatedTime.text = data.createdTimeIntervalText
                        } else {
                            binding.content.tvFollowersCount.text = "0"
                            binding.content.tvFollowingCount.text = "0"
                            binding.content.tvSellerStatus.visibility = View.VISIBLE
                            binding.content.ratingBar.rating = 0f
                        }
                    }

                    // Sets isFollowing and the button label from the supplier info, and attaches the
                    // products and reviews pages.
                    viewModel.supplierProductResultLiveData.observe(this, ResponseObserver3(1, this))
                    // it.data is passed as is; handleFollowResponse does nothing for null.
                    viewModel.followCustomerResultLiveData.observe(
                        this@SellerProfileActivity, { handleFollowResponse(it.data) }
                    )
                    viewModel.unFollowCustomerResultLiveData.observe(
                        this@SellerProfileActivity, { handleUnfollowResponse(it.data) }
                    )
                    // Issues the first request once all the observers are registered.
                    viewModel.followCustomer(supplierId,customerId)
                    // A bare return leaves onCreate entirely from inside the inline run lambdas
                    // and skips all three throws. Reaching any throw below therefore means a
                    // lookup failed.
                    return
                }
                // Reached only through return@tabs, when tlProduct or vpProduct is missing. The id
                // is turned into a resource name in the package:type/entry form.
                throw NullPointerException(
                    "Missing required view with ID: " + pagerLayout.resources.getResourceName(missingTabsId)
                )
            }
            throw NullPointerException(
                "Missing required view with ID: " + header.resources.getResourceName(missingHeaderId)
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        // Repeats the same request on each resume. On first start this runs right after the call
        // in onCreate.
        viewModel.followCustomer(supplierId,customerId)
    }

    object IntentFactory {
        /**
         * Builds the launch intent. Its extra keys are the ones that supplierId and customerId
         * read lazily.
         */
        fun createIntent(context: Context,supplierId : Long,customerId: Long): Intent =
            Intent(context, SellerProfileActivity::class.java).
            putExtra("supplierId",supplierId).putExtra("customerId",customerId)
    }
}
