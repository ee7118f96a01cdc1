/*
 * Drives a form that creates or schedules a live sale. It fills categories, items and delivery
 * states from a preload response, optionally merging an upcoming event saved as JSON in shared
 * preferences, and sends a CreateLiveSaleRequest through LiveSaleEventViewModel. The view model's
 * LiveData is the shared state: click delegates copy a list, change one entry and post it back,
 * and observers set up in onViewCreated mirror each list into its adapter and into fields the
 * submit methods read. Images come from ImagePicker through onActivityResult, or from Glide, and
 * are kept as Base64 JPEG strings. onAttach must run before onViewCreated, because it builds the
 * lateinit adapters and dialogs that onViewCreated attaches.
 */
package com.mm.expolive.fragments

import app.adapters.BackgroundFilterAdapter
import app.adapters.CategoryAdapter2
import app.adapters.DeliveryLocationAdapter
import app.adapters.ItemListAdapter2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.google.gson.Gson
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mm.expolive.R
import com.mm.expolive.activities.LiveSellerActivity
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.models.BackgroundFilterVO
import com.mm.expolive.models.CategoryVO
import com.mm.expolive.models.CreateProductIDVO
import com.mm.expolive.models.ItemVO
import com.mm.expolive.models.LiveSalePreloadVO
import com.mm.expolive.models.StateDTO
import com.mm.expolive.models.UpcomingDetailVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.CreateLiveSaleRequest
import com.mm.expolive.network.responses.CreateLiveSaleResponse
import com.mm.expolive.network.responses.LiveSalePreloadResponse
import com.mm.expolive.viewmodels.LiveSaleEventViewModel
import app.binding.CreateLiveBinding
import app.delegates.BackgroundFilterDelegate
import app.delegates.CategoryClickDelegate
import app.delegates.DeliveryLocationDelegate
import delegates.FragmentHost
import app.delegates.ItemPresenter
import app.dialog.ChooseCameraActionDialog
import app.dialog.ScheduleLiveDialog
import app.ui2.updateVisibility
import globals.AppGlobals
import java.io.ByteArrayOutputStream
import app.ui.CreateLiveFragmentBase
import app.listeners.MultiScreenObserver

/**
 * The fragment implements the adapters' and dialogs' callback interfaces itself, so each adapter
 * is built with this fragment as its delegate and routes row clicks back into the view model.
 */
class CreateLiveFragment : CreateLiveFragmentBase(), CategoryClickDelegate,
    BackgroundFilterDelegate,
    DeliveryLocationDelegate,
    ItemPresenter,
    FragmentHost {
    /**
     * Built in createAdapters from onAttach; reading any of these lateinit adapters before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mCategoryAdapter: CategoryAdapter2

    lateinit var mProductAdapter: ItemListAdapter2

    lateinit var mSpinnerDeliveryLocationAdapter: DeliveryLocationAdapter

    lateinit var mBackgroundFilterAdapter: BackgroundFilterAdapter

    /**
     * Number of checked items, recomputed by the items observer on every emission.
     */
    var mSelectedCount: Int = 0
    lateinit var mCameraActionDialog: ChooseCameraActionDialog
    private lateinit var mScheduleLiveDialog: ScheduleLiveDialog
    /**
     * Set just before the camera/gallery chooser opens. onActivityResult reads it: true sends the
     * pick to the preview image, false appends it as a background filter.
     */
    @JvmField var mIsPreviewImage = false
    /**
     * True selects the scheduled path in submitSchedule and highlights the schedule option; false
     * sends submits to submitLiveNow and highlights live now.
     */
    @JvmField
    var mIsLiveNow = false
    /**
     * Both submit methods do nothing, not even a toast, while this is null.
     */
    @JvmField var mUser: UserVO? = null
    /**
     * Filled by the errorMessage and successMessage observers, which handlePreloadResponse loads
     * with the saved event's startDate and startTime; submitSchedule requires both non-empty and
     * sends them as the two image strings after the item lists.
     */
    @JvmField var mImageBase64One = ""
    @JvmField var mImageBase64Two = ""
    /**
     * Filled by the statusMessage observer with the saved event's endTime; submitSchedule requires
     * it and sends it in the argument slot where submitLiveNow passes an empty string.
     */
    private var mCoverImage = ""

    private var mRootView: View? = null

    /**
     * 0 means no category is chosen, and both submit paths refuse to send while it is 0. Set by a
     * category click or by a matching pre-filled category.
     */
    @JvmField var mCategoryId: Long = 0
    /**
     * Null for a new event; holds the saved event's id when an upcoming event pre-filled the form,
     * and is always the request's first argument.
     */
    private var mLiveSaleEventId: Long? = null
    /**
     * True once a saved upcoming event pre-filled the form; submitLiveNow then sends true for the
     * flag argument whatever mIsLiveNow is.
     */
    private var mHasUpcomingData = false
    /**
     * Assigned by a cast in onAttach, so attaching to any other activity throws
     * ClassCastException; navigateAfterCreate switches this activity's bottom navigation.
     */
    private lateinit var mActivity: MainActivity
    @JvmField var mPreloadData: LiveSalePreloadVO? = null

    /**
     * Base64 copies of a pre-filled event's five background images, written when each Glide load
     * finishes. backgroundFilterImage returns them for slots whose uri is Uri.EMPTY, so a submit
     * before a load finishes sends "" for that slot.
     */
    var mBackgroundImage1 = ""
    var mBackgroundImage2 = ""
    var mBackgroundImage3 = ""
    var mBackgroundImage4 = ""
    var mBackgroundImage5 = ""

    /**
     * Required non-empty by both submit paths; set from a picked preview image or from the saved
     * cover image.
     */
    var mPreviewImageBase64 = ""

    /**
     * Non-null only between onCreateView and onDestroyView; each !! use relies on being called
     * inside that window.
     */
    @JvmField var mBinding: CreateLiveBinding? = null

    /**
     * viewModels() scopes the view model to this fragment; the instance is created on the first
     * getViewModel() call.
     */
    private val mViewModelLazy = viewModels<LiveSaleEventViewModel>()

    /**
     * Copies of the checked states and items, rebuilt by the observers on each emission; the
     * submit methods read these lists, not the LiveData.
     */
    var mSelectedStates = arrayListOf<StateDTO>()
    @JvmField var mSelectedItems = arrayListOf<ItemVO>()

    // Index 0 holds the placeholder entry, picked images follow from index 1
    @JvmField var mBackgroundFilters = arrayListOf(BackgroundFilterVO(-1L, Uri.EMPTY, ""))

    /**
     * Background filter slot [index]: a freshly picked uri is encoded; an entry left at Uri.EMPTY
     * gives [saved], the image the preload encoded; a slot the list doesn't reach gives "".
     */
    private fun backgroundFilterImage(index: Int, saved: String): String =
        if (mBackgroundFilters.size > index) {
            // Example: with the placeholder plus two picks, index 2 encodes the second pick's uri;
            // with only the placeholder, size 1 is not above 2, so slot 2 gives "".
            if (mBackgroundFilters[index].imageUrl != Uri.EMPTY) uriToBase64(uri = mBackgroundFilters[index].imageUrl)
            else saved
        } else ""

    /**
     * Opens the uri through the activity's ContentResolver, decodes it to a Bitmap and re-encodes
     * it as Base64 JPEG on the calling thread. A null uri gives a null stream, decodeStream then
     * gives null and the !! throws; undecodable data does the same.
     */
    private fun uriToBase64(uri: Uri?): String {
        val inputStream = uri?.let {
            requireActivity().contentResolver.openInputStream(it)
        }
        // use closes the stream after decoding, even when decoding throws.
        val bitmapNeed = inputStream.use { BitmapFactory.decodeStream(it) }
        return encodeBitmapToBase64(bitmapNeed!!)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Only request code 2 with a granted first permission shows a toast; a denial or any other
     * code is ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 2 && (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            showToast(0, "Permission granted")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK routes a picked image when the request code is 102 or 103; result code 64
        // toasts the intent's extra.error string or a default; any other result is logged as
        // cancelled.
        when (resultCode) {
            Activity.RESULT_OK -> {
                var uri: Uri? = null
                if (data != null) {
                    // data.data is the picked image uri; it stays null when no intent came back.
                    uri = data.data
                }

                // 102 and 103 are the request codes used by openGallery and openCamera.
                // mIsPreviewImage decides whether the pick becomes the preview image or a new
                // background filter.
                if (requestCode == 102 || requestCode == 103) {
                    if (mIsPreviewImage) {
                        val ivPreviewImage = mBinding!!.ivPreviewImage
                        Glide.with(ivPreviewImage)
                            .load(uri)
                            .into(ivPreviewImage)
                        mBinding!!.ivPlus.updateVisibility(false, false)

                        // Encodes the full picked image on the main thread; a null uri makes
                        // uriToBase64 throw.
                        mPreviewImageBase64 = uriToBase64(uri)
                    } else {
                        uri?.let {
                            val model = getViewModel()
                            // The new filter takes the first entry's id plus one, and then the
                            // list is sorted by id. Example: from only the placeholder (id -1) the
                            // pick gets id 0 and sorts after it; a second pick reads the same
                            // first entry, so it also gets id 0.
                            val mutableList = model.backgroundFilters.value?.toMutableList()?.apply {
                                val newFilter = firstOrNull()?.let { filter ->
                                    BackgroundFilterVO(filter.id + 1, uri, "")
                                }
                                if (newFilter != null) add(newFilter)
                                if (size > 1) sortBy { filter -> filter.id }
                            }
                            // An unset LiveData leaves mutableList null and posts an empty list;
                            // an empty list has no first entry, so nothing is added and it is
                            // posted back empty.
                            model.backgroundFilters.value = mutableList ?: arrayListOf()
                        }
                    }
                }
            }
            64 -> {
                showToast(0, data?.getStringExtra("extra.error") ?: "Unknown Error!")
            }
            else -> Log.i("task", "Cancelled")
        }
    }

    /**
     * Handles the scheduled-create response. With data it toasts the server message and switches
     * tabs; the error check is separate, so a response with both data and errors shows two toasts.
     * A null response does nothing.
     */
    fun handleCreateResult(createResponse: CreateLiveSaleResponse?) {
        createResponse?.apply {
            if (this.data != null) {
                showToast(0, message)
                navigateAfterCreate(isLive = mIsLiveNow)
            }
            if (this.errors.isNotEmpty()) {
                showToast(0, this.errors[0].errorMessage)
            }
        }
    }

    /**
     * Same as handleCreateResult, except that when the data also carries a live-stream create
     * payload it first starts LiveSellerActivity for the created event id; it also logs every
     * non-null response as JSON.
     */
    fun handleCreateResponse(createResponse: CreateLiveSaleResponse?) {
        createResponse?.apply {
            val result = this.data
            if (result != null) {
                showToast(0, message)
                if (result.liveStreamCreateDataResponse != null) {
                    startActivity(
                        LiveSellerActivity.Launcher.createIntent(
                            requireContext(),
                            result.liveSaleEventDetail.liveSaleEventId
                        )
                    )
                }
                navigateAfterCreate(isLive = mIsLiveNow)
            }
            Log.e("CREATE_LIVE", Gson().toJson(createResponse))
            if (this.errors.isNotEmpty()) {
                showToast(0, this.errors[0].errorMessage)
            }
        }
    }

    /**
     * Stores the preload data, then either merges a saved upcoming event into its lists and form
     * fields or, when nothing is saved, posts the lists as received. Either way the saved entry is
     * cleared afterwards, so each saved event pre-fills the form once.
     */
    fun handlePreloadResponse(response: LiveSalePreloadResponse?) {
        response?.also { received ->
            received.data?.apply {
                mPreloadData = this

                val pref = AppGlobals.mAppContext!!.getSharedPreferences(
                    "Exp@Liv@!@",
                    Context.MODE_PRIVATE
                )
                // getString falls back to "" when nothing is saved, which the next line maps to
                // null; malformed JSON makes Gson throw.
                val savedData = pref.getString("upcoming_data", "")
                // A saved upcoming event pre-fills the form
                val tempLoadResponse = if (savedData == "") null
                else Gson().fromJson(savedData, UpcomingDetailVO::class.java) as UpcomingDetailVO?

                if (tempLoadResponse != null) {
                    mHasUpcomingData = true
                    getViewModel().selectCategory(id = tempLoadResponse.categoryId)
                    mLiveSaleEventId = tempLoadResponse.liveSaleEventId

                    // tempItems is the preload's own list, so isSelected is set in place on the
                    // same objects the states LiveData then receives.
                    val tempItems = this.stateList

                    tempLoadResponse.deliveryStateList?.run {
                        if (size > 0) {
                            // A saved stateId missing from stateList is skipped, since indexOfFirst
                            // returns -1 for it.
                            repeat(times = size) { index ->
                                val position =
                                    tempItems.indexOfFirst { it.id == this@run[index]?.stateId }

                                // Example: saved stateIds [5, 9] against stateList ids [3, 5, 7]
                                // marks only the entry with id 5.
                                if (position != -1) tempItems[position].isSelected = true
                            }
                        }
                    }
                    // States are assigned whether or not deliveryStateList is null.
                    getViewModel().states.value = tempItems

                    val tempAllProducts = this.itemList

                    tempLoadResponse.liveSaleItems?.run {
                        if (size > 0) {
                            // A saved productId missing from itemList is skipped. A matched item
                            // takes the saved quantity as its itemCount and is marked selected.
                            repeat(times = size) { index ->
                                val position =
                                    tempAllProducts.indexOfFirst { it.productId == this@run[index]?.productId }

                                if (position != -1) tempAllProducts[position].apply {
                                    // The saved quantity may be null, which leaves itemCount null;
                                    // selecting that item then makes the submit methods throw at
                                    // itemCount!!.
                                    itemCount = this@run[index]?.quantity
                                    isSelected = true
                                }
                            }
                        }
                    }
                    getViewModel().items.value = tempAllProducts

                    // Marks the saved category selected and adopts its id; with no match,
                    // mCategoryId keeps its previous value. The list is posted either way.
                    this.productCategoryList.apply {
                        val index =
                            indexOfFirst { it.categoryId == tempLoadResponse.categoryId }
                        if (index != -1) {
                            this[index].isSelected = true
                            mCategoryId = this[index].categoryId
                        }
                        getViewModel().categories.value = this
                    }

                    mBinding!!.apply {
                        val start = tempLoadResponse.startDate
                        val event = tempLoadResponse.startTime
                        val recurrence = tempLoadResponse.endTime

                        val model = getViewModel()
                        // The saved start date, start time and end time are carried by
                        // errorMessage, successMessage and statusMessage; the observers copy them
                        // into mImageBase64One, mImageBase64Two and mCoverImage, which
                        // submitSchedule requires.
                        model.errorMessage.value = start
                        model.successMessage.value = event
                        model.statusMessage.value = recurrence

                        etTitle.setText(tempLoadResponse.liveSaleEventTitle)
                        etDescription.setText(tempLoadResponse.description)
                        etEstimatedDelivery.setText(tempLoadResponse.estimateDelivery)

                        // Example: a saved event with liveNow true sets mIsLiveNow false and
                        // highlights live now; liveNow false sets it true, and updateLiveToggleUi
                        // then also opens the schedule dialog.
                        if (tempLoadResponse.liveNow) {
                            mIsLiveNow = false
                            updateLiveToggleUi()
                        } else {
                            mIsLiveNow = true
                            updateLiveToggleUi()
                        }

                        if (tempLoadResponse.coverImage.isNotEmpty()) {
                            // Glide decodes the cover off the main thread; the callback shows it
                            // and stores its Base64 as the preview image, replacing any earlier
                            // preview.
                            Glide.with(requireContext())
                                .asBitmap()
                                .load(tempLoadResponse.coverImage)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        ivPreviewImage.setImageBitmap(resource)
                                        mPreviewImageBase64 = encodeBitmapToBase64(resource)
                                    }

                                    // The callback holds no reference to the bitmap, so there is
                                    // nothing to release when Glide clears the target.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }

                        // The saved string is used twice: Glide encodes the image into
                        // mBackgroundImage1 once the load completes, and the same string is passed
                        // to addBackgroundFilter straight away, before the Base64 exists.
                        if (tempLoadResponse.backgroundFilterImages1.isNotEmpty()) {
                            Glide.with(requireContext())
                                .asBitmap()
                                .load(tempLoadResponse.backgroundFilterImages1)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        mBackgroundImage1 = encodeBitmapToBase64(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })

                            getViewModel().addBackgroundFilter(tempLoadResponse.backgroundFilterImages1)
                        }

                        // Slots 2 to 5 follow the same pattern; a blank saved string skips both
                        // the download and the addBackgroundFilter call.
                        if (tempLoadResponse.backgroundFilterImages2.isNotEmpty()) {
                            Glide.with(requireContext())
                                .asBitmap()
                                .load(tempLoadResponse.backgroundFilterImages2)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        mBackgroundImage2 = encodeBitmapToBase64(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })

                            getViewModel().addBackgroundFilter(tempLoadResponse.backgroundFilterImages2)
                        }

                        if (tempLoadResponse.backgroundFilterImages3.isNotEmpty()) {
                            Glide.with(requireContext())
                                .asBitmap()
                                .load(tempLoadResponse.backgroundFilterImages3)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        mBackgroundImage3 = encodeBitmapToBase64(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })

                            getViewModel().addBackgroundFilter(tempLoadResponse.backgroundFilterImages3)
                        }

                        if (tempLoadResponse.backgroundFilterImages4.isNotEmpty()) {
                            Glide.with(requireContext())
                                .asBitmap()
                                .load(tempLoadResponse.backgroundFilterImages4)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        mBackgroundImage4 = encodeBitmapToBase64(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })

                            getViewModel().addBackgroundFilter(tempLoadResponse.backgroundFilterImages4)
                        }

                        if (tempLoadResponse.backgroundFilterImages5.isNotEmpty()) {
                            Glide.with(requireContext())
                                .asBitmap()
                                .load(tempLoadResponse.backgroundFilterImages5)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        mBackgroundImage5 = encodeBitmapToBase64(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })

                            getViewModel().addBackgroundFilter(tempLoadResponse.backgroundFilterImages5)
                        }
                    }
                }

                // With no saved event, the preload lists are posted unchanged.
                if (tempLoadResponse == null) {
                    mHasUpcomingData = false
                    getViewModel().states.value = stateList
                    getViewModel().items.value = itemList
                    getViewModel().categories.value = productCategoryList
                }

                val pref2 = AppGlobals.mAppContext!!.getSharedPreferences(
                    "Exp@Liv@!@",
                    Context.MODE_PRIVATE
                )
                // apply writes the cleared entry asynchronously; a later preload then finds "" and
                // skips the pre-fill.
                pref2.edit().putString("upcoming_data", "").apply()

            }
        }
    }

    /**
     * Replaces the matching item with a copy that carries the new count and posts the list, so the
     * items observer refreshes the adapter and mSelectedItems. An unknown id re-posts the
     * unchanged list, and a null itemCount throws at the !!.
     */
    override fun onItemCountChanged(getItem: ItemVO) {
        val model = getViewModel()
        val itemId = getItem.id
        val count = getItem.itemCount!!
        val items = model.items.value?.toMutableList()
        if (items != null) {
            val index = items.indexOfFirst { it.id == itemId }
            if (index > -1) {
                items[index] = items[index].copy(itemCount = count)
            }
        }
        model.items.value = items ?: arrayListOf()
    }

    override fun onItemChecked(item: ItemVO) {
        // An item with quantity 0 only gets an out-of-stock toast; any other item has isSelected
        // flipped on a copy, and the list is re-posted.
        if (item.quantity != 0) {
            val model = getViewModel()
            val itemId = item.id
            val items = model.items.value?.toMutableList()
            if (items != null) {
                val index = items.indexOfFirst { it.id == itemId }
                if (index > -1) {
                    val selectedItem = items[index]
                    items[index] = selectedItem.copy(isSelected = !selectedItem.isSelected)
                }
            }
            model.items.value = items ?: arrayListOf()
        } else {
            showToast(0, "This item is out of stock!")
        }
    }

    /**
     * Running totals the product rows report while items are checked: the checked items' summed
     * quantity, and the remaining count the rows show after a check or uncheck.
     */
    var mSelectedTotalItemCount = 0
    var mQuantityRemainingCount = 0

    /**
     * The item rows call these as they are checked and unchecked; the fields change only through
     * them.
     */
    override fun increaseSelectedTotalItemCount(count: Int) {
        mSelectedTotalItemCount += count
    }

    override fun decreaseSelectedTotalItemCount(count: Int) {
        mSelectedTotalItemCount -= count
    }

    override fun getQuantityRemainingCount(): Int = mQuantityRemainingCount

    override fun updateQuantityRemainingCount(count: Int) {
        mQuantityRemainingCount = count
    }

    /**
     * One more, up to max (the item's stock); the label shows the new count, which is returned.
     */
    override fun handlePlusClick(quantityText: TextView, count: Int?, max: Int): Int? {
        val current = count ?: 0
        // Example: count 3 with max 5 shows and returns 4; count 5 with max 5 returns 5 unchanged;
        // max 0 never increments; a null count with max 2 shows and returns 1.
        if (max != 0 && current < max) {
            quantityText.text = "${current + 1}"
            return current + 1
        }
        return count
    }

    /**
     * One less, but not below 1; the label shows the new count, which is returned.
     */
    override fun handleMinusClick(quantityText: TextView, count: Int?): Int? {
        val current = count ?: 0
        // Example: count 3 shows and returns 2; count 1 returns 1; a null count returns null and
        // leaves the label unchanged.
        if (current > 1) {
            quantityText.text = "${current - 1}"
            return current - 1
        }
        return count
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned root
        // itself.
        mBinding = CreateLiveBinding.bind(inflater.inflate(R.layout.fragment_create_live, container, false))
        mRootView = mBinding!!.root
        return mBinding!!.root
    }

    override fun onCategoryClick(item: CategoryVO) {
        mCategoryId = item.categoryId
        // The view model marks the selected category; the categories observer then refreshes the
        // adapter.
        getViewModel().selectCategory(id = item.categoryId)
    }

    override fun openCamera() {
        // The picked photo comes back to onActivityResult with request code 103; no type or size
        // limit is set on this path.
        ImagePicker.Builder(requireActivity()).apply {
            fragment = this@CreateLiveFragment
            imageProvider = ImageProvider.CAMERA
        }.start(103)
    }

    override fun openGallery() {
        // Gallery picks are limited to PNG and JPEG and capped at 1080x1920 before they reach
        // onActivityResult with request code 102.
        ImagePicker.Builder(requireActivity()).apply {
            fragment = this@CreateLiveFragment
            imageProvider = ImageProvider.GALLERY
            mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
            maxWidth = 1080
            maxHeight = 1920
        }.start(102)
    }

    override fun onStateToggled(item: StateDTO) {
        val model = getViewModel()
        val stateId = item.id
        // Flips isSelected on a copy of the matching state and re-posts the list, so the states
        // observer refreshes the spinner and mSelectedStates.
        val states = model.states.value?.toMutableList()
        if (states != null) {
            val index = states.indexOfFirst { it.id == stateId }
            if (index > -1) {
                val state = states[index]
                states[index] = state.copy(isSelected = !state.isSelected)
            }
        }
        model.states.value = states ?: arrayListOf()
    }

    /**
     * Setting selectedItemId on the activity's bottom navigation is handled like a tap on that
     * tab: explore after a scheduled-path create, home after a live-now create.
     */
    private fun navigateAfterCreate(isLive: Boolean) {
        // Throws before navigating when the view has already been destroyed.
        mBinding!!
        if (isLive) {
            mActivity
                .binding
                .navView
                .selectedItemId = R.id.navigation_explore
        } else {
            mActivity
                .binding
                .navView
                .selectedItemId = R.id.navigation_home
        }
    }

    /**
     * BaseFragment calls this from onActivityCreated, after onViewCreated; the adapters and dialogs
     * onViewCreated attaches are made in onAttach.
     */
    override fun setupViews() {
    }

    /**
     * Needs a context, so it runs from onAttach. The schedule dialog receives this fragment's view
     * model instance and so shares its LiveData.
     */
    private fun createAdapters() {
        mCameraActionDialog = ChooseCameraActionDialog(this)
        mScheduleLiveDialog = ScheduleLiveDialog(getViewModel())

        mProductAdapter = ItemListAdapter2(this@CreateLiveFragment)
        mSpinnerDeliveryLocationAdapter =
            DeliveryLocationAdapter(
                requireContext(),
                this@CreateLiveFragment
            )
        mCategoryAdapter = CategoryAdapter2(this@CreateLiveFragment)
        mBackgroundFilterAdapter = BackgroundFilterAdapter(this@CreateLiveFragment)
    }

    // mIsLiveNow set means the schedule option is highlighted
    fun updateLiveToggleUi() {
        // Swaps primary and white strokes and primary and black text between the two options. The
        // schedule branch also opens the schedule dialog, so every call made while mIsLiveNow is
        // true shows it.
        mBinding!!.apply {
            if (mIsLiveNow) {
                rlScheduleLive.strokeColor =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                tvScheduleLive.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                rlLiveNow.strokeColor =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                tvLiveNow.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                mScheduleLiveDialog.show(
                    childFragmentManager,
                    "schedule_live"
                )
            } else {
                rlLiveNow.strokeColor =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                tvLiveNow.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                rlScheduleLive.strokeColor =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                tvScheduleLive.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
            }
        }
    }

    /**
     * Attaches the adapters built in onAttach, wires click listeners and subscribes to the view
     * model; the observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again when it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = mBinding

        // Grid spans: 4 categories, 5 background filters and 2 products per row.
        val layoutManagerCategories = GridLayoutManager(binding!!.root.context, 4)
        val layoutManagerFilter = GridLayoutManager(binding.root.context, 5)
        val layoutManagerItems = GridLayoutManager(binding.root.context, 2)

        binding.rvProducts.layoutManager = layoutManagerItems
        binding.rvProducts.adapter = mProductAdapter
        binding.rvProducts.setHasFixedSize(true)

        binding.rvCategory.layoutManager = layoutManagerCategories
        binding.rvCategory.adapter = mCategoryAdapter
        binding.rvCategory.setHasFixedSize(true)

        binding.rvBackgroundFilter.layoutManager = layoutManagerFilter
        binding.rvBackgroundFilter.adapter = mBackgroundFilterAdapter
        binding.rvBackgroundFilter.setHasFixedSize(true)

        binding.spnDeliveryLocation.adapter = mSpinnerDeliveryLocationAdapter

        // Applies the highlight for the current flag before any click; with the default false it
        // highlights live now and opens no dialog.
        updateLiveToggleUi()

        // mUser stays null until user emits, and both submit paths do nothing while it is
        // null.
        getViewModel().fetchUser()

        binding
            .apply {
                // Both buttons call submitSchedule, which picks the scheduled or live-now path
                // from mIsLiveNow.
                btnSaveSchedule.setOnClickListener { submitSchedule() }

                rlScheduleLive.setOnClickListener {
                    mIsLiveNow = true
                    updateLiveToggleUi()
                }

                rlLiveNow.setOnClickListener {
                    mIsLiveNow = false
                    updateLiveToggleUi()
                }

                rlPreviewImage
                    .setOnClickListener {
                        mIsPreviewImage = true
                        mCameraActionDialog.show(childFragmentManager, "preview_image")
                    }

                ivPreviewImage
                    .setOnClickListener {
                        mIsPreviewImage = true
                        mCameraActionDialog.show(childFragmentManager, "preview_image")
                    }

                btnStartLive
                    .setOnClickListener { submitSchedule() }
            }

        getViewModel().apply {

            // The user fills the header and loads the preload (categories, items, states).
            user.observe(viewLifecycleOwner, MultiScreenObserver(3, this@CreateLiveFragment))

            // The wrapped data may be null; each handler ignores a null response.
            preloadResult.observe(viewLifecycleOwner) { preload ->
                handlePreloadResponse(preload.data)
            }

            createResult.observe(viewLifecycleOwner) { result ->
                handleCreateResult(result.data)
            }

            createNowResult.observe(viewLifecycleOwner) { result ->
                handleCreateResponse(result.data)
            }

            states.observe(viewLifecycleOwner) { states ->
                mSpinnerDeliveryLocationAdapter.setData(states)
                // A new list holding the checked states, so the submit methods see the selection
                // of the latest emission.
                mSelectedStates = ArrayList(states.filter { it.isSelected })
            }

            categories.observe(viewLifecycleOwner) { categories ->
                mCategoryAdapter.setItems(categories)
            }

            items.observe(viewLifecycleOwner) { items ->
                mProductAdapter.setItems(items)
                // mSelectedCount is derived from this filtered list, not from the item rows'
                // running totals.
                mSelectedItems = ArrayList(items.filter { it.isSelected })
                mSelectedCount = mSelectedItems.size
            }

            backgroundFilters.observe(viewLifecycleOwner) { filters ->
                mBackgroundFilterAdapter.setItems(filters)
                // Holds a copy of each emitted list; backgroundFilterImage reads positions 1 to 5
                // of it.
                mBackgroundFilters = ArrayList(filters)
            }

            errorMessage.observe(viewLifecycleOwner) { value ->
                mImageBase64One = value
            }

            successMessage.observe(viewLifecycleOwner) { value ->
                mImageBase64Two = value
            }

            statusMessage.observe(viewLifecycleOwner) { value ->
                mCoverImage = value
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the view tree while the fragment itself may stay on the back
        // stack.
        mBinding = null
    }

    /**
     * Any filter tile opens the chooser; onActivityResult then appends the pick as a new filter
     * instead of replacing the tapped tile.
     */
    override fun onBackgroundFilterClick(item: BackgroundFilterVO) {
        mIsPreviewImage = false
        mCameraActionDialog.show(
            childFragmentManager,
            "background_image"
        )
    }

    /**
     * Compresses to JPEG at quality 100, which drops any alpha channel, then Base64-encodes with
     * DEFAULT flags, which wrap the output with line breaks.
     */
    fun encodeBitmapToBase64(bitmap: Bitmap): String {
        val imagePath: ByteArrayOutputStream = ByteArrayOutputStream()
        val imageBytes =
            imagePath.run {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
                this.toByteArray()
            }
        return Base64.encodeToString(
            imageBytes, Base64.DEFAULT
        )
    }

    /**
     * Builds the live-now request. It requires title, description, delivery text, at least one
     * state, a category, a preview image and at least one item, and sends "" for the three strings
     * submitSchedule fills from the saved dates and cover.
     */
    private fun submitLiveNow() {
        mBinding!!.apply {

            val sessionUser = mUser

            if (sessionUser != null) {

                val title = etTitle.text.toString()
                val description = etDescription.text.toString()
                val deliveryTime = etEstimatedDelivery.text.toString()
                val previewImageBase64 =
                    mPreviewImageBase64

                val stateLists = mutableListOf<Long>()
                mSelectedStates.forEachIndexed { _, stateVo ->
                    stateLists.add(stateVo.id)
                }
                val myById = mIsLiveNow

                val allSelectedItemList = mutableListOf<Long>()
                val allSelectedItemListID = mutableListOf<CreateProductIDVO>()
                mSelectedItems.forEachIndexed { _, itemVo ->
                    allSelectedItemList.add(itemVo.id)

                    // A selected item with a null itemCount throws here.
                    allSelectedItemListID.add(
                        CreateProductIDVO(
                            itemVo.id,
                            itemVo.itemCount!!
                        )
                    )
                }

                // Positions 1 to 5 of the filter list; position 0 is the placeholder and is never
                // sent.
                val imageUrl3 = backgroundFilterImage(1, mBackgroundImage1)
                val imageUrl4 = backgroundFilterImage(2, mBackgroundImage2)
                val imageUrl5 = backgroundFilterImage(3, mBackgroundImage3)
                val imageUrl6 = backgroundFilterImage(4, mBackgroundImage4)
                val imageUrl7 = backgroundFilterImage(5, mBackgroundImage5)

                if (title.isNotEmpty() && description.isNotEmpty() && deliveryTime.isNotEmpty() && stateLists.isNotEmpty() && mCategoryId != 0L && previewImageBase64.isNotEmpty() && allSelectedItemList.isNotEmpty()) {

                    // Example: this path runs only with mIsLiveNow false, so !myById is true, and
                    // a pre-filled event also gives true; the flag argument is therefore always
                    // true here.
                    val request = CreateLiveSaleRequest(
                        mLiveSaleEventId,
                        title,
                        description,
                        "",
                        deliveryTime,
                        mCategoryId.toString(),
                        previewImageBase64,
                        arrayListOf(),
                        stateLists,
                        if (mHasUpcomingData) true else !myById,
                        allSelectedItemList,
                        allSelectedItemListID,
                        "",
                        "",
                        imageUrl3,
                        imageUrl4,
                        imageUrl5,
                        imageUrl6,
                        imageUrl7
                    )

                    // The server's answer comes back through createNowResult to
                    // handleCreateResponse.
                    getViewModel().scheduleNow(
                        customerId = sessionUser.customerId.toString(),
                        sessionId = sessionUser.sessionId,
                        input = request
                    )

                } else {
                    // One toast covers every failed requirement, without naming the field.
                    showToast(0, "Check inputs")
                }
            }
        }
    }

    /**
     * Entry point for both buttons: mIsLiveNow true builds a scheduled request, false delegates to
     * submitLiveNow. The scheduled path also requires the two date/time strings and the end-time
     * string that the preload pre-fill puts into LiveData.
     */
    fun submitSchedule() {
        if (mIsLiveNow) {

            mBinding!!.apply {

                val sessionUser = mUser

                if (sessionUser != null) {

                    val title = etTitle.text.toString()
                    val description = etDescription.text.toString()
                    val coverImages = mCoverImage
                    val deliveryTime = etEstimatedDelivery.text.toString()
                    val liveCount = mSelectedCount.toString()
                    val previewImageBase64 =
                        mPreviewImageBase64

                    val stateLists = mutableListOf<Long>()
                    mSelectedStates.forEachIndexed { _, stateVo ->
                        stateLists.add(stateVo.id)
                    }
                    val myById = mIsLiveNow

                    val allSelectedItemList = mutableListOf<Long>()
                    val allSelectedItemListID = mutableListOf<CreateProductIDVO>()
                    mSelectedItems.forEachIndexed { _, itemVo ->
                        allSelectedItemList.add(itemVo.id)

                        allSelectedItemListID.add(
                            CreateProductIDVO(
                                itemVo.id,
                                itemVo.itemCount!!
                            )
                        )

                        // Logs each selected item's name and count while the request lists are
                        // built.
                        Log.e(
                            "ADDITEM",
                            itemVo.name +
                                    "-----" +
                                    itemVo.itemCount
                        )
                    }

                    val imageUrl1 =
                        mImageBase64One
                    val imageUrl2 =
                        mImageBase64Two

                    val imageUrl3 = backgroundFilterImage(1, mBackgroundImage1)
                    val imageUrl4 = backgroundFilterImage(2, mBackgroundImage2)
                    val imageUrl5 = backgroundFilterImage(3, mBackgroundImage3)
                    val imageUrl6 = backgroundFilterImage(4, mBackgroundImage4)
                    val imageUrl7 = backgroundFilterImage(5, mBackgroundImage5)

                    // All ten checks must pass; otherwise control falls through to the toast
                    // below.
                    if (title.isNotEmpty() && description.isNotEmpty() && deliveryTime.isNotEmpty() && stateLists.isNotEmpty() && mCategoryId != 0L && previewImageBase64.isNotEmpty() && allSelectedItemList.isNotEmpty() && imageUrl1.isNotEmpty() && imageUrl2.isNotEmpty() && coverImages.isNotEmpty()) {

                        val request = CreateLiveSaleRequest(
                            mLiveSaleEventId,
                            title,
                            description,
                            coverImages,
                            deliveryTime,
                            mCategoryId.toString(),
                            previewImageBase64,
                            arrayListOf(),
                            stateLists,
                            !myById,
                            allSelectedItemList,
                            allSelectedItemListID,
                            imageUrl1,
                            imageUrl2,
                            imageUrl3,
                            imageUrl4,
                            imageUrl5,
                            imageUrl6,
                            imageUrl7
                        )

                        // The answer comes back through createResult to handleCreateResult; the
                        // return skips the toast below.
                        getViewModel().schedule(
                            customerId = sessionUser.customerId.toString(),
                            sessionId = sessionUser.sessionId, input = request
                        )
                        return
                    }
                    showToast(0, "Check inputs")
                }
            }
        } else {
            submitLiveNow()
        }
    }

    /**
     * Resolves the lazy view model on first use; later calls return the same instance.
     */
    fun getViewModel() = mViewModelLazy.value


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Adapters and dialogs are lateinit, and onViewCreated attaches them, so they are created
        // at attach time.
        mActivity = context as MainActivity
        // Adapters and dialogs are lateinit, and onViewCreated attaches them, so they are made
        // here, before onViewCreated.
        createAdapters()
    }
}
