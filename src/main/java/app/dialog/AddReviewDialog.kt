/*
 * Shows a review form for a supplier: the header is filled from a supplier record stored as JSON
 * in shared preferences, and Confirm sends the star rating and review text through
 * AddReviewViewModel. The view model is built on this dialog's own ViewModelStore through the
 * FragmentOwnerProducer, ViewModelStoreProducer and ViewModelFactoryProducer chain. Its
 * addReviewResult LiveData is watched by ReviewResultObserver, which hands success and
 * network-error responses back to handleResponse. A successful response closes the dialog and then
 * notifies the caller, while a failure leaves it open and shows an error toast.
 */
package app.dialog

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.createViewModelLazy
import app.binding.AddReviewBinding
import app.delegates.ReviewCompletionListener
import globals.AppGlobals
import app.ui2.loadProfileImage
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.mm.expolive.R
import com.mm.expolive.models.SupplierInfoVO
import com.mm.expolive.network.requests.AddReviewRequest
import com.mm.expolive.network.responses.AddReviewResponse
import app.coroutines.addReview
import com.mm.expolive.viewmodels.AddReviewViewModel
import com.mm.expolive.viewmodels.ReviewViewModel

/**
 * itemId is sent as reviewedCustomerId and must be non-null by the time Confirm is tapped, because
 * it is unwrapped with !!. The callback and onDismiss are invoked only after a successful
 * submission.
 */
class AddReviewDialog(viewModel: ReviewViewModel? = null,
    @JvmField val itemId: Long? = null, private val callback: ReviewCompletionListener? = null,private val onDismiss: (() -> Unit)? = null) :
    BaseHiltFragment<AddReviewBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AddReviewBinding {
        val view = inflater.inflate(R.layout.dialog_add_review, container, false)
        // Each required view is looked up in turn, and missingId is moved forward before each
        // lookup, so the exception below names exactly the first view that is absent. The two text
        // labels are checked for presence but are not kept in the binding.
        var missingId = R.id.btnCancel
        val btnCancel = view.findViewById<MaterialButton?>(R.id.btnCancel)
        if (btnCancel != null) {
            missingId = R.id.btnClose
            val btnClose = view.findViewById<MaterialButton?>(R.id.btnClose)
            if (btnClose != null) {
                missingId = R.id.btnConfirm
                val btnConfirm = view.findViewById<MaterialButton?>(R.id.btnConfirm)
                if (btnConfirm != null) {
                    missingId = R.id.etReview
                    val etReview = view.findViewById<AppCompatEditText?>(R.id.etReview)
                    if (etReview != null) {
                        missingId = R.id.ivSellerProfile
                        val ivSellerProfile = view.findViewById<AppCompatImageView?>(R.id.ivSellerProfile)
                        if (ivSellerProfile != null) {
                            missingId = R.id.ratingBar
                            val ratingBar = view.findViewById<RatingBar?>(R.id.ratingBar)
                            if (ratingBar != null) {
                                missingId = R.id.tvRateExperience
                                if (view.findViewById<AppCompatTextView?>(R.id.tvRateExperience) != null) {
                                    missingId = R.id.tvReview
                                    if (view.findViewById<AppCompatTextView?>(R.id.tvReview) != null) {
                                        missingId = R.id.tvSellerName
                                        val tvSellerName = view.findViewById<AppCompatTextView?>(R.id.tvSellerName)
                                        if (tvSellerName != null) {
                                            // The root is cast to CardView, so the layout's root
                                            // element must be a CardView.
                                            return AddReviewBinding(
                                                view as CardView,
                                                btnCancel,
                                                btnClose,
                                                btnConfirm,
                                                etReview,
                                                ivSellerProfile,
                                                ratingBar,
                                                tvSellerName
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Both producers resolve to this dialog itself, so the view model lives in this fragment's
     * ViewModelStore rather than the activity's. The lazy is first read when onViewCreated
     * registers the observer.
     */
    @JvmField val viewModelLazy = FragmentOwnerProducer(this).let { ownerProducer ->
        createViewModelLazy(
            AddReviewViewModel::class,
            ViewModelStoreProducer(ownerProducer),
            factoryProducer = ViewModelFactoryProducer(ownerProducer, this)
        )
    }
    private val viewModel: AddReviewViewModel by viewModelLazy

    override fun onViewCreated(view: View) {
        // Rebuilt from saved state, the dialog has lost what its caller handed it, so it closes.
        if (callback == null) return dismiss()
        // AppGlobals.mAppContext must already be set, or the !! throws.
        val sharedPreferences: SharedPreferences = AppGlobals.mAppContext!!.getSharedPreferences(
            "Exp@Liv@!@", Context.MODE_PRIVATE
        )
        // A missing key falls back to the empty default, which leaves data null and the header
        // views as they are laid out.
        val sharedPref = sharedPreferences.getString("supplier_info", "");
        var data = if (sharedPref == "") null else Gson().fromJson(sharedPref, SupplierInfoVO::class.java)
        // The rating bar starts at the supplier's stored rating, so confirming without touching it
        // submits that rating. A null image URL is passed on as an empty string.
        data?.let {
            // Load profile image
            loadProfileImage(binding.ivSellerProfile, it.profileImageUrl ?: "")

            // Set seller name
            binding.tvSellerName.text = it.name

            // Set rating
            binding.ratingBar.rating = it.rating

        }
        // Registered on viewLifecycleOwner, so results stop arriving once the dialog's view is
        // destroyed.
        viewModel.addReviewResult.observe(viewLifecycleOwner, ReviewResultObserver(this))
        // Cancel and Close both dismiss without calling onDismiss or the callback; those run only
        // after a successful submission.
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // The float rating is truncated, not rounded, before it is sent as text: 3.5 stars
            // becomes "3".
            viewModel.addReview(
                AddReviewRequest(
                    rating = binding.ratingBar.rating.toInt().toString(),
                    reviewedCustomerId = itemId!!,
                    reviewedText = binding.etReview.text.toString()
                )
            )
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A null response is ignored. A success with non-null data logs that data as JSON, shows a
     * toast, calls onDismiss, dismisses the dialog and then calls callback.onRetry, in that order.
     * A success with null data does nothing. A failure shows the first entry of errors if there is
     * one, otherwise the top-level message, and leaves the dialog open.
     */
    fun handleResponse(response: AddReviewResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                val data = it.data
                data?.let {
                    Log.e("DATA_CARRY", Gson().toJson(it))
                    Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show()
                    onDismiss?.invoke()
                    dismiss()
                    callback?.onRetry()
                }
            } else {
                if (it.errors.isNotEmpty()) {
                    BindingDialogFragment.showToast(this, it.errors[0].errorMessage)
                } else {
                    BindingDialogFragment.showToast(this, it.message)
                }
            }
        }
    }

    companion object {
        const val NO_VALUE = 0
    }

}
