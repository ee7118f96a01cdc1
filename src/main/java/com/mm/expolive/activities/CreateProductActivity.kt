/*
 * Runs a screen for creating or editing a product listing. onCreate inflates the form and wires
 * text watchers, click, switch and view-model observers, then starts loading the user. A nonzero
 * item id in the launching intent puts the screen in edit mode: after categories load
 * successfully, the item detail is fetched and bindItemDetail fills the form, prices, promotion
 * and up to three images. Form state such as category, promotion type, original price, image paths
 * and product id lives in public fields shared with the listener and observer classes, which call
 * back into validateInput, the handle methods and the companion price helpers. A successful create
 * or update sets RESULT_OK with an extra and closes the screen.
 */
package com.mm.expolive.activities

import app.adapters.CategoryAdapter2
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.mm.expolive.R
import com.mm.expolive.models.CategoryVO
import com.mm.expolive.models.ItemVO
import com.mm.expolive.network.requests.ItemDetailRequest
import com.mm.expolive.network.responses.GetCategoryResponse
import com.mm.expolive.network.responses.ItemCreateResponse
import com.mm.expolive.network.responses.ItemDetailResponse
import com.mm.expolive.network.responses.ItemUpdateResponse
import com.mm.expolive.viewmodels.CreateProductViewModel
import app.binding.CreateProductBinding
import app.delegates.CategoryClickDelegate
import delegates.FragmentHost
import app.dialog.ChooseCameraActionDialog
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import kotlinx.coroutines.launch
import app.listeners.ActionClickListener4
import app.listeners.ActionClickListener5
import app.listeners.ActionClickListener8
import app.listeners.ActivityDataObserver
import app.listeners.ActivityUpdateObserver
import app.listeners.BaseActivity
import app.listeners.CategoryListObserver
import app.listeners.CategoryObserver
import app.listeners.CategoryProfileObserver
import app.listeners.CreateProductBaseActivity
import app.listeners.CreateProductCameraClickListener
import app.listeners.CreateProductCheckedListener
import app.listeners.CreateProductClickListener2
import app.listeners.CreateProductImageResultCallback
import app.listeners.CreateProductObserver
import app.listeners.CreateProductSubmitListener
import app.listeners.CreateProductUploadClickListener
import app.listeners.MainClickListener
import app.listeners.ModeOneInputWatcher
import app.listeners.ModeTwoInputWatcher
import app.listeners.PriceInputWatcher
import app.listeners.PriceTextWatcher
import app.listeners.ProductClickListener
import app.listeners.ToolbarClickListener
import app.listeners.TextLengthUtil
import app.utils.ResourcesHelper
import app.coroutines.fetchItemDetail
import app.coroutines.getCreateProductUserContinuation
import app.ui2.loadImage
import app.ui2.updateVisibility

class CreateProductActivity : CreateProductBaseActivity(), CategoryClickDelegate, FragmentHost {
    /**
     * Whole-number base price. The companion helpers discount it into etPrice, and
     * updatePromotionViews writes it back into both price fields.
     */
    @JvmField var originalPrice: Int = 0
    /**
     * validateInput reads productName and noOfStock, so they must be assigned before it runs;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var productName: String
    lateinit var noOfStock: String
    lateinit var binding: CreateProductBinding

    lateinit var mAdapter: CategoryAdapter2
    @get:JvmName("viewModelLazy")
    private val viewModel: CreateProductViewModel by viewModels()

    /**
     * Read from the intent on first access and cached. An absent extra gives 0, which means create
     * mode; a nonzero id changes the title, and an id above 0 also triggers the detail fetch.
     */
    private val itemIdLazy: Long by lazy { intent.getLongExtra("itemId", ZERO.toLong()) }
    private val categoryIdLazy: Long by lazy { intent.getLongExtra("categoryId", ZERO.toLong()) }
    /**
     * List position the screen was opened for; it is only echoed back in the update result.
     */
    private val positionLazy: Int by lazy { intent.getIntExtra("position", ZERO) }


    /**
     * Creates the category adapter that setupRecyclerView later attaches, and the
     * camera-or-gallery dialog.
     */
    override fun setupViews() {
        setupCategoryAdapter()
        setupImageAdapter()
    }

    private fun setupCategoryAdapter() {
        mAdapter = CategoryAdapter2(this)
    }

    private fun setupImageAdapter() {
        cameraActionDialog = ChooseCameraActionDialog(this)
    }

    override fun getAppBarTitle(): String {
        // For example, itemId 42 gives the edit label, while a missing extra (0) gives the create
        // label.
        return if (itemIdLazy != ZERO.toLong()) getString(R.string.lbl_edit_products) else getString(R.string.lbl_create_products)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then bound. binding must be assigned before every setup call
        // below, since each of them reads it.
        val view = layoutInflater.inflate(R.layout.activity_create_product, null, false)
        binding = CreateProductBinding.bind(
            view
        )
        setContentView(binding.root)

        setupRecyclerView()
        setupInputWatchers()
        setupClickListeners()
        setupSwitchListeners()
        setupObservers()

        // The extra is copied only when nonzero, so categoryId otherwise keeps its default of 0,
        // which validateInput rejects as no selection.
        if (getCategoryIdExtra() != ZERO.toLong()) {
            categoryId = getCategoryIdExtra()
        }

        // Runs in viewModelScope, so the load is cancelled with the view model rather than with
        // the activity. The result reaches the screen through the viewModel.user observer.
        viewModel.viewModelScope.launch { viewModel.getCreateProductUserContinuation() }
    }

    private fun setupRecyclerView() {
        // Categories are shown in a four-column grid.
        binding.rvCategory.layoutManager = GridLayoutManager(binding.root.context, 4)
        binding.rvCategory.adapter = mAdapter
        binding.rvCategory.setHasFixedSize(true)
    }

    private fun setupInputWatchers() {
        // Each of the four price fields gets its own watcher, and every watcher receives both the
        // activity and the binding.
        binding.etOriginalPrice.addTextChangedListener(PriceTextWatcher(this, binding))
        binding.etPrice.addTextChangedListener(PriceInputWatcher(this, binding))
        binding.etPromotionAmount.addTextChangedListener(ModeOneInputWatcher(this, binding))
        binding.etPromotionPercentage.addTextChangedListener(ModeTwoInputWatcher(this, binding))
    }

    private fun setupClickListeners() {
        // btnCreate serves create mode; btnSave is shown in its place by bindItemDetail when
        // editing.
        binding.btnCreate.setOnClickListener(CreateProductClickListener2(ZERO, this, binding))
        binding.btnSave.setOnClickListener(CreateProductSubmitListener(this, binding))

        // Each of the three image slots and its delete button has a separate listener instance.
        binding.ivUploadOne.setOnClickListener(CreateProductUploadClickListener(this))
        binding.ivUploadTwo.setOnClickListener(CreateProductCameraClickListener(this))
        binding.ivUploadThree.setOnClickListener(ActionClickListener4(this, ZERO))
        binding.btnDeleteOne.setOnClickListener(ToolbarClickListener(this, ZERO))
        binding.btnDeleteTwo.setOnClickListener(MainClickListener(0, this))
        binding.btnDeleteThree.setOnClickListener(ActionClickListener5(ZERO, this))

        // The amount and percentage cards choose the promotion type.
        binding.rlAmount.setOnClickListener(ProductClickListener(ZERO, this))
        binding.rlPercentage.setOnClickListener(ActionClickListener8(ZERO, this))
    }

    private fun setupSwitchListeners() {
        binding.cbPromotion.setOnCheckedChangeListener(
            CreateProductCheckedListener(
                this,
                binding
            )
        )
    }

    private fun setupObservers() {
        // Observers use the activity as lifecycle owner, so LiveData delivers to them only while
        // the activity is at least started and removes them when it is destroyed.
        viewModel.user.observe(this, CategoryProfileObserver(ZERO, this))
        viewModel.categories.observe(this, CategoryListObserver(this))
        viewModel.itemCreateResult.observe(this, CreateProductObserver(this))
        viewModel.categoryResult.observe(this, CategoryObserver(this))

        viewModel.itemDetailResult.observe(this, ActivityDataObserver(this, ZERO))
        viewModel.itemUpdateResult.observe(this, ActivityUpdateObserver(this, ZERO))
    }

    /**
     * Checks run in order and stop at the first failure, which marks only that field. For example,
     * with both name and stock blank, only the name shows an error. Because a when takes only its
     * first matching branch, the promotion check is reached only after the name, stock, price and
     * category checks pass. Type 1 requires amount text, type 2 requires percentage text, and any
     * other type passes.
     */
    fun validateInput(): Boolean {
        when {
            productName.isBlank() -> {
                binding.etProductName.error = getString(R.string.lbl_required)
                return false
            }
            noOfStock.isBlank() -> {
                binding.etNoOfStock.error = getString(R.string.lbl_required)
                return false
            }
            price.isBlank() -> {
                binding.etPrice.error = getString(R.string.lbl_required)
                return false
            }
            // 0 means no category has been chosen, whether from the intent, a click or the item
            // detail.
            categoryId <= ZERO -> {
                BaseActivity.showToast(this, "Please select category!")
                return false
            }

            promotionType == 1 -> {
                if (TextLengthUtil.getTextLength(binding.etPromotionAmount) == 0) {
                    binding.etPromotionAmount.error = getString(R.string.lbl_required)
                    return false
                }
            }
            promotionType == 2 -> {
                if (TextLengthUtil.getTextLength(binding.etPromotionPercentage) == 0) {
                    binding.etPromotionPercentage.error = getString(R.string.lbl_required)
                    return false
                }
            }
        }

        return true
    }

    /**
     * Stores the id for validation and lets the view model mark the selection.
     */
    override fun onCategoryClick(item: CategoryVO) {
        this.categoryId = item.categoryId
        viewModel.selectCategory(item.categoryId)
    }

    /**
     * A null response is ignored. On success the result carries "added" = "1" and the screen
     * closes. On failure the first error message is shown, or the general message when the error
     * list is empty.
     */
    fun handleCreateResponse(response: ItemCreateResponse?) {
        response?.let {
            if (response.isResponseSuccess()) {
                BaseActivity.showToast(this, response.message)
                val returnIntent = Intent().putExtra("added", "1")
                setResult(RESULT_OK, returnIntent)
                super.onBackPressed()
            } else {
                if (response.errors.isNotEmpty()) {
                    BaseActivity.showToast(this, response.errors[0].errorMessage)
                } else {
                    BaseActivity.showToast(this, response.message)
                }
            }
        }
    }

    /**
     * Failure handling here matches handleCreateResponse. On success the categories are pushed
     * into the view model, and only then, in edit mode, is the detail request sent, so item detail
     * always follows a successful category load.
     */
    fun handleCategoryResponse(response: GetCategoryResponse?) {
        response?.let {
            if (response.isResponseSuccess()) {
                response.data?.let { responseData ->
                    responseData.categoriesResponse?.let { categoryVOS ->
                        viewModel.mutableCategories.value = categoryVOS

                        // edit sell items
                        if (itemIdLazy > ZERO) {
                            // The product code field appears only when editing, so create mode
                            // never shows it.
                            binding.lblProductCode.visibility = View.VISIBLE
                            binding.etProductCode.visibility = View.VISIBLE
                            viewModel.viewModelScope.launch {
                                fetchItemDetail(
                                    viewModel,
                                    ItemDetailRequest(itemIdLazy)
                                )
                            }
                        } else {
                            binding.lblProductCode.visibility = View.GONE
                            binding.etProductCode.visibility = View.GONE
                        }
                    }
                }
            } else {
                if (response.errors.isNotEmpty()) {
                    BaseActivity.showToast(this, response.errors[0].errorMessage)
                } else {
                    BaseActivity.showToast(this, response.message)
                }
            }
        }
    }

    /**
     * Returns the cached categoryId intent extra, or 0 when the intent had none.
     */
    fun getCategoryIdExtra(): Long {
        return categoryIdLazy
    }




    fun getViewModel() = viewModel

    fun bindItemDetail(response: ItemDetailResponse?) {
        response?.let {
            if (response.isResponseSuccess()) {

                response.data?.let { data ->

                    productId = data.productId
                    binding.btnSave.updateVisibility(true, false)
                    binding.btnCreate.updateVisibility(false, false)

                    binding.etProductName.setText(data.name)

                    binding.etNoOfStock.setText(data.quantity.toString())

                    binding.etProductCode.setText(data.productCodeNumber)

                    viewModel.selectCategory(if (data.categoryId != 0L) data.categoryId else getCategoryIdExtra())
                    categoryId = if (data.categoryId != 0L) data.categoryId else getCategoryIdExtra()
                    promotionType = data.promotionType
                    // Setting the checkbox here can fire the CreateProductCheckedListener
                    // registered in onCreate.
                    binding.cbPromotion.isChecked = data.promotionType > ZERO

                    binding.etDescription.setText(data.description)

                    if (data.promotionType > ZERO) {

                        // promotion type 2 (by percentage)
                        if (data.promotionType == 2) {
                            originalPrice = data.originalPrice.toInt()
                            binding.etOriginalPrice.setText(originalPrice.toString())

                            binding.etPromotionPercentage.setText(data.promotionAmount.toInt().toString())

                            binding.etPrice.setText(data.price.toDouble().toInt().toString())
                        }
                        // promotion type 1 (by amount)
                        else {
                            originalPrice = data.originalPrice.toInt()
                            binding.etOriginalPrice.setText(data.originalPrice.toInt().toString())

                            binding.etPromotionAmount.setText(data.promotionAmount.toInt().toString())

                            binding.etPrice.setText(data.price.toDouble().toInt().toString())
                        }
                    } else {
                        binding.etPrice.setText(data.price.toDouble().toInt().toString())
                    }


                    // Images fill the slots in list order, and only the first three are used; a
                    // list of five leaves items four and five unshown. Each filled slot hides its
                    // plus icon, shows its delete button and records the path in the matching
                    // field.
                    try {
                        data.images?.let { images ->
                            if (images.isNotEmpty()) {
                                binding.ivPlusOne.updateVisibility(false, false)
                                binding.btnDeleteOne.updateVisibility(true, false)
                                binding.ivUploadOne.loadImage(images[0])
                                image1Path = images[0]
                            }

                            if (images.size > 1) {
                                binding.ivPlusTwo.updateVisibility(false, false)
                                binding.btnDeleteTwo.updateVisibility(true, false)

                                binding.ivUploadTwo.loadImage(images[1])
                                image2Path = images[1]
                            }
                            if (images.size > 2) {

                                binding.ivPlusThree.updateVisibility(false, false)
                                binding.btnDeleteThree.updateVisibility(true, false)
                                binding.ivUploadThree.loadImage(images[2])
                                image3Path = images[2]
                            }
                        }
                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
            } else {
                if (response.errors.isNotEmpty()) {
                    BaseActivity.showToast(this, response.errors[0].errorMessage)
                } else {
                    BaseActivity.showToast(this, response.message)
                }
            }
        }
    }

    /**
     * On success the result carries, as Gson JSON under "updated", the edited name and the
     * position the screen was opened with. Failure handling matches the other handlers.
     */
    fun handleUpdateResponse(updateResponse: ItemUpdateResponse?) {
        updateResponse?.let {

            if (updateResponse.isResponseSuccess()) {
                BaseActivity.showToast(this, updateResponse.message)

                val itemVO = ItemVO(name = binding.etProductName.text.toString(), position = positionLazy)
                val json = Gson().toJson(itemVO)

                val returnIntent = Intent().putExtra("updated", json)
                setResult(RESULT_OK, returnIntent)


                super.onBackPressed()
            } else {
                if (updateResponse.errors.isNotEmpty()) {
                    BaseActivity.showToast(this, updateResponse.errors[0].errorMessage)
                } else {
                    BaseActivity.showToast(this, updateResponse.message)
                }
            }
        }
    }

    /**
     * Shows only the input for the current promotion type, highlights the chosen card and clears
     * the other input. Types 1 and 2 also reset etPrice to originalPrice; for example, switching
     * to percentage with originalPrice 500 shows 500 and empties the amount field. Any other type
     * clears both inputs but leaves etPrice unchanged.
     */
    fun updatePromotionViews() {
        binding.etOriginalPrice.setText(originalPrice.toString())
        binding.lblPromotionAmount.updateVisibility(promotionType == 1, false)
        binding.etPromotionAmount.updateVisibility(promotionType == 1, false)
        binding.lblPromotionPercentage.updateVisibility(promotionType == 2, false)
        binding.etPromotionPercentage.updateVisibility(promotionType == 2, false)
        when (promotionType) {
            1 -> {
                binding.etPrice.setText(originalPrice.toString())
                binding.rlAmount.strokeColor = ResourcesHelper.getColor(this, R.color.colorPrimary)
                binding.tvAmount.setTextColor(ResourcesHelper.getColor(this, R.color.colorPrimary))
                binding.rlPercentage.strokeColor = ResourcesHelper.getColor(this, R.color.white)
                binding.tvPercentage.setTextColor(ResourcesHelper.getColor(this, R.color.black))
                binding.etPromotionPercentage.setText("")
            }
            2 -> {
                binding.etPrice.setText(originalPrice.toString())
                binding.rlPercentage.strokeColor = ResourcesHelper.getColor(this, R.color.colorPrimary)
                binding.tvPercentage.setTextColor(ResourcesHelper.getColor(this, R.color.colorPrimary))
                binding.rlAmount.strokeColor = ResourcesHelper.getColor(this, R.color.white)
                binding.tvAmount.setTextColor(ResourcesHelper.getColor(this, R.color.black))
                binding.etPromotionAmount.setText("")
            }
            else -> {
                binding.etPromotionAmount.setText("")
                binding.etPromotionPercentage.setText("")
            }
        }
    }


    /**
     * The selected category id; validateInput requires it to be above 0.
     */
    @JvmField var categoryId = ZERO.toLong()

    /**
     * Promotion type: 0 is none, 1 is by amount, 2 is by percentage, as read by validateInput,
     * bindItemDetail and updatePromotionViews.
     */
    @JvmField var promotionType = ZERO
    lateinit var price: String

    //product images
    var sizeType: Long = ZERO.toLong()
    @JvmField var unusedCounter: Int = 0
    lateinit var cameraActionDialog: ChooseCameraActionDialog

    /**
     * bindItemDetail sets image1Path from the first image of an edited item.
     */
    @JvmField var image1Path: String = ""

    @JvmField var image2Path: String = ""

    @JvmField var image3Path: String = ""

    /**
     * Set from the item detail; it stays 0 in create mode.
     */
    @JvmField var productId = ZERO.toLong()

    // The signed-in seller's customer id, set by CategoryProfileObserver when the user arrives.
    @JvmField var unusedLong = ZERO.toLong()

    /**
     * Registered in a field initializer, which satisfies the Activity Result API rule that
     * launchers be registered before the activity is started. Both picker methods send their
     * intents through this launcher.
     */
    val imageResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CreateProductImageResultCallback(this))

    /**
     * Camera capture sets a size cap and bounds the image to 1080 by 1920; the picker intent is
     * built asynchronously and then launched.
     */
    override fun openCamera() {
        val builder = ImagePicker.Builder(this)
        builder.imageProvider = ImageProvider.CAMERA

        builder.maxSize = 1024 * 1024L
        builder.maxWidth = 1080
        builder.maxHeight = 1920

        builder.createIntent {
            imageResultLauncher.launch(it)
        }
    }

    /**
     * The gallery pick accepts only PNG and JPEG MIME types and sets the same 1080 by 1920 bounds,
     * but no size cap.
     */
    override fun openGallery() {
        val builder = ImagePicker.Builder(this)
        builder.imageProvider = ImageProvider.GALLERY

        builder.mimeTypes = arrayOf(
            "image/png", "image/jpg",
            "image/jpeg"
        )

        builder.maxWidth = 1080
        builder.maxHeight = 1920

        builder.createIntent {
            imageResultLauncher.launch(it)
        }
    }

    companion object {
        const val ZERO = 0

        fun updatePriceFromPercentage(activity: CreateProductActivity, percent: String) {
            val discount = activity.originalPrice * percent.toDouble().toInt() / 100
            val finalPrice = activity.originalPrice - discount

            activity.binding.etPrice.setText(finalPrice.toString())
        }

        fun updatePriceFromAmount(activity: CreateProductActivity, amount: String) {
            // The amount is truncated before it is subtracted. For example, 1000 with "250.9"
            // gives 750, and an amount above the original price, such as 1200, gives -200.
            val finalPrice = activity.originalPrice - amount.toDouble().toInt()
            activity.binding.etPrice.setText(finalPrice.toString())
        }
    }
}
