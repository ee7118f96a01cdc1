/*
 * Shows one product's detail and adds its item to the cart. onCreate inflates the layout and wires
 * the banner pager and the two cart buttons. It then launches the detail load in the view model's
 * scope and observes two LiveData results, each passed to a handler that fills the views or
 * reports errors by toast. The productId, itemId and unitPrice come from the launching intent.
 * Both buttons send the same add-to-cart request and differ only in redirectToCart, which
 * handleAddToCartResponse reads when the result arrives to decide whether to open the cart screen.
 */
package com.mm.expolive.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.adapters.ProductBannerAdapter
import app.listeners.HtmlUtils
import app.listeners.ProductAddToCartAction
import app.listeners.ProductDetailBaseActivity
import app.binding.ActivityProductDetailBinding
import app.coroutines.ProductDetailCoroutine
import com.mm.expolive.network.requests.AddToCartRequest
import app.dialog.ConfirmationDialog
import app.ui2.applyStrikeThrough
import app.ui2.updateVisibility
import com.google.android.material.tabs.TabLayoutMediator
import com.mm.expolive.R
import com.mm.expolive.network.requests.ProductDetailRequest
import com.mm.expolive.network.responses.AddToCartResponse
import com.mm.expolive.network.responses.ProductDetailResponse
import com.mm.expolive.viewmodels.ProductDetailViewModel
import kotlinx.coroutines.launch

class ProductDetailActivity : ProductDetailBaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0L
    }

    val viewModel: ProductDetailViewModel by viewModels()
    /**
     * A missing extra leaves the id at DEFAULT_VALUE (0), and that 0 is still sent in the detail
     * request.
     */
    private val productId by lazy { intent.getLongExtra("productId", DEFAULT_VALUE) }
    val itemId by lazy { intent.getLongExtra("itemId", DEFAULT_VALUE) }
    val unitPrice by lazy { intent.getStringExtra("unitPrice") }
    private lateinit var binding: ActivityProductDetailBinding
    private lateinit var mBannerAdapter: ProductBannerAdapter
    @JvmField
    var redirectToCart = false
    override fun getAppBarTitle() = getString(R.string.lbl_product_detail)
    /**
     * mBannerAdapter is lateinit, so this must run before onCreate hands the adapter to the pager,
     * or that read throws UninitializedPropertyAccessException.
     */
    override fun setupViews() {
        mBannerAdapter = ProductBannerAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.vpProduct.adapter = mBannerAdapter
        // The empty configuration block leaves every tab without text, so the tab row, with one
        // tab per adapter page, only marks which banner is showing.
        TabLayoutMediator(binding.tabLayout, binding.vpProduct) { _, _ -> }.attach()

        binding.btnAddToCart.setOnClickListener {
            redirectToCart = false
            setCartListener(itemId, unitPrice)
        }
        binding.btnBuyNow.setOnClickListener {
            // Buying now opens the cart once the item has been added
            redirectToCart = true
            setCartListener(itemId, unitPrice)
        }
        val request = ProductDetailRequest(productId)
        // The load runs in the view model's scope, so it is not tied to this activity instance.
        // Its result reaches the views only through the observer below, and LiveData gives an
        // observer its latest value once the activity is active, so registering after the launch
        // loses nothing.
        viewModel.viewModelScope.launch {
            ProductDetailCoroutine(viewModel, request)
        }

        viewModel.productDetailResultLiveData.observe(this) {
            handleProductDetailResponse(it?.data)
        }
        viewModel.addToCartResultLiveData.observe(this) {
            handleAddToCartResponse(it?.data)
        }
    }

    /**
     * Adds one of the item to the cart. Without clearing the cart, the server answers code 1010
     * when the cart holds another seller's items.
     */
    fun setCartListener(itemId: Long, unitPrice: String?) {
        // A null unitPrice is sent as an empty string and the quantity is always the string 1; for
        // example, itemId 42 with no price extra gives AddToCartRequest(42, "", "1").
        viewModel.addToCart(AddToCartRequest(itemId, unitPrice ?: "", "1"))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_cart -> {
                MainActivity.apply {
                    restoreTab = false
                    resetTab = true
                }
                startActivity(
                    Intent(this, MainActivity::class.java).putExtra("startDest", R.id.navigation_cart).apply {
                        // NEW_TASK together with CLEAR_TASK clears the existing task before
                        // MainActivity starts, so this screen and the rest of the back stack are
                        // gone and MainActivity opens with the cart destination in its extras.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
            }
        }
        // True is returned for every item, including ones not matched above, so all selections
        // count as handled here.
        return true
    }

    fun handleAddToCartResponse(response: AddToCartResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                showToast(it.message)
                if (redirectToCart) {
                    // The flag is cleared first so that a later add-to-cart result does not
                    // redirect unless a button sets it again.
                    redirectToCart = false
                    MainActivity.apply {
                        restoreTab = false
                        resetTab = true
                    }
                    startActivity(
                        Intent(this, MainActivity::class.java).putExtra("startDest", R.id.navigation_cart).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                }
            } else if (it.errors.isNotEmpty()) {
                showToast(it.errors[0].errorMessage)
            } else {
                // The code is compared as a string, and any other failure without errors is shown
                // as a toast of its message.
                if (it.code=="1010"){
                    // The dialog shows the server message, is tagged remove_cart, and gets an
                    // action built around this activity.
                    val dialog=ConfirmationDialog(it.message.toString(),ProductAddToCartAction(this))
                    dialog.show(this.supportFragmentManager,"remove_cart")

                }else{
                    showToast(it.message)
                }
            }
        }
    }

    fun handleProductDetailResponse(response: ProductDetailResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                // A success with null data changes nothing, and null productImages leaves the
                // banner items as they were.
                it.data?.let { data ->
                    data.productImages?.let { list ->
                        mBannerAdapter.setItems(list)
                    }
                    binding.tvProductName.text = data.productName
                    binding.tvDiscountPercent.text = data.discountText
                    // The discount label and the original price are each hidden when their text is
                    // null or empty, so a product without a discount shows only the sell price.
                    binding.tvDiscountPercent.updateVisibility(data.discountText.isNullOrEmpty().not())
                    binding.tvPrice.text = data.sellPriceDesc
                    binding.tvOriginalPrice.text = data.originalPriceDesc
                    binding.tvOriginalPrice.updateVisibility(data.originalPriceDesc.isNullOrEmpty().not())
                    binding.tvOriginalPrice.applyStrikeThrough()
                    // From API 24 the text goes through HtmlUtils.fromHtml; older devices use the
                    // one-argument Html.fromHtml, which is deprecated from that level on.
                    binding.tvDesc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        HtmlUtils.fromHtml(data.detail)
                    } else {
                        Html.fromHtml(data.detail)
                    }
                }
            } else if (it.errors.isNotEmpty()) {
                showToast(it.errors[0].errorMessage)
            } else {
                showToast(it.message)
            }
        }
    }
}
