/*
 * Drives the checkout screen: it inflates the layout, checks that every required view exists,
 * wraps the views in a CheckoutBinding and wires two vertical lists and four buttons. Server
 * results arrive as LiveData on CheckoutViewModel, and each observer passes the payload to one
 * handle method. These handlers update the screen and the shared fields: totalCost, paymentCode,
 * couponCode, supplierId and selectedAddress. The preload result fills the summary and the payment
 * types, and a coupon lowers the stored total. A confirmed order either opens the order detail
 * screen or, for one payment code, requests a payment whose response is signed and handed to an
 * external app through an explicit intent.
 */
package com.mm.expolive.activities

import app.adapters.CartAdapter2
import app.adapters.PaymentMethodAdapter
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mm.expolive.R
import com.mm.expolive.models.AddressVO
import com.mm.expolive.models.PaymentMethodVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.MakePaymentRequest
import com.mm.expolive.network.responses.CouponConfirmResponse
import com.mm.expolive.network.responses.MakePaymentResponse
import com.mm.expolive.network.responses.OrderConfirmResponse
import com.mm.expolive.network.responses.OrderPreloadResponse
import com.mm.expolive.viewmodels.CheckoutViewModel
import app.listeners.CheckoutBaseActivity
import app.listeners.AddressPickResultListener
import app.listeners.CheckoutActivityClickListener
import app.listeners.CheckoutClickListener
import app.listeners.CheckoutResultListener
import app.listeners.MultiObserver
import app.listeners.OrderActionClickListener
import app.binding.CheckoutBinding
import app.binding.ToolbarBinding
import app.ui2.updateVisibility
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.coroutines.CheckoutUserCoroutine
import app.repository.coroutines.makePayment
import com.mm.expolive.network.responses.NetworkResult
import app.delegates.PaymentMethodDelegate
import payment.ActivityBase

/**
 * Also acts as the PaymentMethodDelegate for the payment list, so row clicks come back through
 * onPaymentMethodClick.
 */
class CheckoutActivity : CheckoutBaseActivity(), PaymentMethodDelegate {

    val viewModel: CheckoutViewModel by viewModels()
    lateinit var binding: CheckoutBinding

    lateinit var mPaymentAdapter: PaymentMethodAdapter
    private lateinit var mOrderItemAdapter: CartAdapter2

    /**
     * Lateinit and never assigned in this class; it must be set before handleOrderConfirmResponse
     * reaches the payment branch, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var userVO: UserVO
    /**
     * Filled from the preload's primary address when one is present and left null otherwise; it is
     * public so listener objects given this activity can read or replace it.
     */
    @JvmField var selectedAddress: AddressVO? = null
    /**
     * Holds the preload's totalCost; handleCouponResponse subtracts a discount from it, so
     * applying a second coupon starts again from this value rather than stacking discounts.
     */
    private var totalCost = 0.0
    /**
     * Stays an empty list unless the launching intent carries a non-empty JSON extra.
     */
    @JvmField var cartIdList: List<Long> = java.util.ArrayList()
    /**
     * Empty until onPaymentMethodClick stores the chosen method's code; handleOrderConfirmResponse
     * compares against it to pick the payment path.
     */
    @JvmField var paymentCode: String = ""
    @JvmField var cashBack: String = ""
    /**
     * Set only by a successful coupon response that carries coupon data.
     */
    @JvmField var couponCode: String = ""
    /**
     * Remains -1 until a successful preload supplies the supplier.
     */
    @JvmField var supplierId: Long = -1L

    override fun getAppBarTitle(): String = getString(R.string.lbl_checkout)

    /**
     * Both adapters are lateinit and onCreate attaches them to the lists, so this must have run
     * before those lines or the read throws.
     */
    override fun setupViews() {
        mPaymentAdapter = PaymentMethodAdapter(this)
        mOrderItemAdapter = CartAdapter2()

        // The extra is a JSON array; for example "[3,7]" becomes a list holding 3L and 7L, read
        // with TypeToken so Gson keeps the element type as Long.
        if (!intent.getStringExtra("cartIdListText").isNullOrEmpty()) {
            cartIdList = Gson().fromJson(
                intent.getStringExtra("cartIdListText"),
                object : TypeToken<List<Long>>() {}.type
            )
        }
    }

    /**
     * Registered in a property initialiser so registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires; each result goes to
     * AddressPickResultListener.
     */
    @JvmField val changeAddressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        AddressPickResultListener(this).onActivityResult(it)
    }

    /**
     * Result of the order detail screen launched from handleOrderConfirmResponse, handed to
     * CheckoutResultListener.
     */
    private val orderDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        CheckoutResultListener(this).onActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the layout's root becomes the content view itself.
        val view = layoutInflater.inflate(R.layout.activity_checkout, null, false)

        // Every view of the layout must be present, otherwise the screen cannot be shown
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Every ID is looked up even when the view is not kept, so a layout missing any of them
        // fails here with the resource name in the message; only the kept views go into the
        // binding.
        val btnApply = requireChild<MaterialButton>(R.id.btnApply)
        val btnCancelOrder = requireChild<MaterialButton>(R.id.btnCancelOrder)
        val btnChangeAddress = requireChild<AppCompatTextView>(R.id.btnChangeAddress)
        val btnConfirmOrder = requireChild<MaterialButton>(R.id.btnConfirmOrder)
        requireChild<ConstraintLayout>(R.id.clBottom)
        val etCoupon = requireChild<AppCompatEditText>(R.id.etCoupon)
        val etName = requireChild<AppCompatEditText>(R.id.etName)
        val etPhoneNo = requireChild<AppCompatEditText>(R.id.etPhoneNo)
        val etRemark = requireChild<AppCompatEditText>(R.id.etRemark)
        requireChild<AppCompatTextView>(R.id.lblAddress)
        val lblCouponCharges = requireChild<AppCompatTextView>(R.id.lblCouponCharges)
        requireChild<AppCompatTextView>(R.id.lblDeliveryCharges)
        requireChild<AppCompatTextView>(R.id.lblEstimatedDate)
        requireChild<AppCompatTextView>(R.id.lblInformation)
        requireChild<AppCompatTextView>(R.id.lblOrderProductListing)
        requireChild<AppCompatTextView>(R.id.lblOrderSummary)
        requireChild<AppCompatTextView>(R.id.lblPaymentMethod)
        requireChild<AppCompatTextView>(R.id.lblPhoneNo)
        requireChild<AppCompatTextView>(R.id.lblProductName)
        requireChild<AppCompatTextView>(R.id.lblRemark)
        requireChild<AppCompatTextView>(R.id.lblSubTotal)
        requireChild<AppCompatTextView>(R.id.lblTotalAmount)
        val rvOrderItem = requireChild<RecyclerView>(R.id.rvOrderItem)
        val rvPaymentMethod = requireChild<RecyclerView>(R.id.rvPaymentMethod)
        // The toolbar is bound only to check it; the result is not stored.
        ToolbarBinding.bind(requireChild<View>(R.id.toolBar))
        val tvAddress = requireChild<AppCompatTextView>(R.id.tvAddress)
        val tvAddressTitle = requireChild<AppCompatTextView>(R.id.tvAddressTitle)
        val tvCouponCharges = requireChild<AppCompatTextView>(R.id.tvCouponCharges)
        val tvDeliveryCharges = requireChild<AppCompatTextView>(R.id.tvDeliveryCharges)
        val tvEstimatedDate = requireChild<AppCompatTextView>(R.id.tvEstimatedDate)
        val tvSubTotal = requireChild<AppCompatTextView>(R.id.tvSubTotal)
        val tvTotalAmount = requireChild<AppCompatTextView>(R.id.tvTotalAmount)
        requireChild<View>(R.id.vAddress)
        val vCouponCharges = requireChild<View>(R.id.vCouponCharges)
        requireChild<View>(R.id.vDeliveryCharges)
        requireChild<View>(R.id.vEstimatedDate)
        requireChild<View>(R.id.vPaymentMethod)
        requireChild<View>(R.id.vSubTotal)
        requireChild<View>(R.id.vTotalAmount)

        // Arguments are positional and must keep the order of the CheckoutBinding constructor; the
        // root cast fails if the layout root is not a ConstraintLayout.
        binding = CheckoutBinding(
            view as ConstraintLayout, btnApply, btnCancelOrder, btnChangeAddress,
            btnConfirmOrder, etCoupon, etName, etPhoneNo, etRemark,
            lblCouponCharges, rvOrderItem, rvPaymentMethod, tvAddress, tvAddressTitle,
            tvCouponCharges, tvDeliveryCharges, tvEstimatedDate, tvSubTotal, tvTotalAmount,
            vCouponCharges
        )
        setContentView(binding.root)

        // Both lists scroll vertically and use setHasFixedSize, so an adapter change does not make
        // the RecyclerView resize itself.
        binding.rvPaymentMethod.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvPaymentMethod.adapter = mPaymentAdapter
        binding.rvPaymentMethod.setHasFixedSize(true)

        binding.rvOrderItem.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvOrderItem.adapter = mOrderItemAdapter
        binding.rvOrderItem.setHasFixedSize(true)

        binding.btnConfirmOrder.setOnClickListener {
            onConfirmClick()
        }

        binding.btnCancelOrder.setOnClickListener {
            onCancelClick()
        }

        binding.btnChangeAddress.setOnClickListener {
            onAddressClick()
        }

        binding.btnApply.setOnClickListener {
            onCouponClick()
        }

        val model = viewModel
        // Runs in viewModelScope, so the work is tied to the ViewModel's lifetime and is cancelled
        // when the ViewModel is cleared.
        model.viewModelScope.launch {
            CheckoutUserCoroutine(model)()
        }

        // Each observer forwards the wrapper's data, which may be null; every handle method
        // ignores null input.
        viewModel.makePaymentResult.observe(this) { handleMakePayment(it.data) }
        viewModel.couponConfirmResult.observe(this) { handleCouponResponse(it.data) }
        viewModel.orderConfirmResult.observe(this) { handleOrderConfirmResponse(it.data) }
        // A null list is shown as an empty one, so clearing the LiveData empties the payment list.
        viewModel.paymentMethods.observe(this) { mPaymentAdapter.setItems(it ?: ArrayList()) }
        viewModel.orderPreloadResult.observe(this) { handleOrderPreload(it.data) }
        viewModel.user.observe(this, MultiObserver(0, this))
    }

    /**
     * Runs only when both the response and its data are non-null; it signs the order fields and
     * hands them to an external app when that app is installed and its major version is at least
     * 2.
     */
    fun handleMakePayment(response: MakePaymentResponse?) {
        if (response != null) {

            val data = response.data
            if (data != null) {

                val intent = Intent(this@CheckoutActivity, MyOrderActivity::class.java)
                startActivity(intent)
                finish()

                val appid = data.appid
                val merch_code = data.merch_code
                val prepay_id = data.prepay_id
                val sign_type = data.sign_type
                val timestamp = data.timestamp
                val nonce_str = data.nonce_str
                val sign_key = data.signKey

                // Fields are joined in a fixed alphabetical key order; code keeps the string
                // without the key and is sent as the order info, while the key is appended only to
                // the text that is hashed.
                var numSort = "appid=$appid&merch_code=$merch_code&nonce_str=$nonce_str&prepay_id=$prepay_id&timestamp=$timestamp"
                var code = numSort
                numSort += "&key=" + sign_key

                // SHA-256 hex digest of the order info with the sign key appended
                var realSign = ""
                try {
                    val instance = MessageDigest.getInstance("SHA-256")
                    val bytes2: ByteArray =
                        numSort.toByteArray(charset("UTF-8"))
                    instance.update(bytes2)
                    val bytes: ByteArray = instance.digest()
                    val hs = StringBuffer()
                    for (b in bytes) {
                        var temp: String? = null
                        // Masking with 0xFF treats the byte as unsigned, so -1 gives "ff"; a
                        // single digit is padded, so 10 gives "a" and is written as "0a".
                        temp = Integer.toHexString(b.toInt() and 0xFF)
                        if (temp.length == 1) {
                            hs.append("0")
                        }
                        hs.append(temp)
                    }
                    // If hashing fails, realSign keeps its empty value and that value is still
                    // sent.
                    realSign = hs.toString()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                val packageName = "com.torvivel.kpaycustomer"

                // getPackageInfo throws NameNotFoundException when the package is absent; the
                // empty catch leaves packageInfo null, which selects the first branch.
                var packageInfo: PackageInfo? = null
                try {
                    packageInfo = packageManager.getPackageInfo(packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                }
                if (packageInfo == null) {
                    // The ActivityBase instance is run as a Runnable on the UI thread with true
                    // here and with false in the old-version branch below.
                    runOnUiThread(
                        ActivityBase(this@CheckoutActivity, true)
                    )
                    return
                } else {
                    var isSupportKPayToAPI = false
                    try {
                        // Only the major version counts: "2.3.1" splits to "2", and 2 >= 2 enables
                        // the call, while "1.9" does not; a null or non-numeric name throws and is
                        // treated as unsupported.
                        val appVersionName = packageManager.getPackageInfo(packageName, 0).versionName
                        val fullVersion = appVersionName!!.split("\\.".toRegex()).toTypedArray()
                        val version = fullVersion[0].toInt()
                        if (version >= 2) {
                            isSupportKPayToAPI = true
                        }
                    } catch (e: Exception) {
                        isSupportKPayToAPI = false
                    }
                    if (isSupportKPayToAPI) {
                        // An explicit component intent, so only that package and activity can
                        // receive the extras.
                        val sendIntent = Intent()
                        sendIntent.setClassName(
                            "com.torvivel.kpaycustomer",
                            "com.chinasoft.kbz.ui.activity.PaymentGatewayActivity"
                        )
                        sendIntent.putExtra("EXTRA_SIGN", realSign)
                        sendIntent.putExtra("EXTRA_SIGN_TYPE", sign_type)
                        sendIntent.putExtra("EXTRA_ORDER_INFO", code)
                        sendIntent.putExtra("EXTRA_PACKAGE_NAME", getPackageName())
                        // Keeps this placeholder text if this app's own version lookup fails.
                        var packageVersionName = "UnknowVersionName"
                        try {
                            packageVersionName =
                                packageManager.getPackageInfo(getPackageName(), 0).versionName!!
                        } catch (e: java.lang.Exception) {
                        }
                        sendIntent.putExtra("EXTRA_PACKAGE_VERSION", packageVersionName)
                        // Starts as a placeholder, kept if there are no signatures, but is reset
                        // to null just before hashing, so a failed MD5 sends null instead.
                        var thirdPayAppSign: String? = "UnknowSign"
                        var givenPackageName: String? = getPackageName()
                        if (givenPackageName != null && givenPackageName.isNotEmpty()) {
                            try {
                                val packageInfox = packageManager
                                    .getPackageInfo(givenPackageName, PackageManager.GET_SIGNATURES)
                                if (packageInfox != null) {
                                    val signature = packageInfox.signatures
                                    if (signature != null && signature.isNotEmpty()) {
                                        // MD5 hex digest of the app's first signing certificate
                                        val signatureBytes = signature[0].toByteArray()
                                        val hexDigits = charArrayOf(
                                            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
                                            'f'
                                        )
                                        thirdPayAppSign = null
                                        try {
                                            val md5 = MessageDigest.getInstance("MD5")
                                            md5.update(signatureBytes)
                                            val digest = md5.digest()
                                            val hexChars = CharArray(digest.size * 2)
                                            var index = 0
                                            for (b in digest) {
                                                // Each byte becomes two lowercase hex characters,
                                                // high nibble first; 0x3C gives '3' then 'c', so the
                                                // 16-byte digest yields 32 characters.
                                                hexChars[index++] = hexDigits[(b.toInt() ushr 4) and 0xf]
                                                hexChars[index++] = hexDigits[b.toInt() and 0xf]
                                            }
                                            thirdPayAppSign = String(hexChars)
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                            }
                        }
                        sendIntent.putExtra("EXTRA_SIGN_KEY", thirdPayAppSign)
                        var payApkInfo = ""
                        var zipFile: ZipFile? = null
                        try {
                            // Opens this app's own installed archive and takes the first entry
                            // whose name starts with META-INF/CERT.SF.
                            zipFile = ZipFile(applicationInfo.sourceDir)
                            var certSF: ZipEntry? = null
                            val entrys = zipFile.entries()
                            while (entrys.hasMoreElements()) {
                                val entry = entrys.nextElement()
                                if (entry.name.startsWith("META-INF/CERT.SF")) {
                                    certSF = entry
                                    break
                                }
                            }
                            if (certSF != null && certSF.size > 0) {
                                val reader = BufferedReader(
                                    InputStreamReader(
                                        zipFile.getInputStream(certSF)
                                    )
                                )
                                // Skips two lines and reads the third, keeping the text after its
                                // first colon with spaces trimmed; for example "Name: value" gives
                                // "value", and a line with no colon is kept whole.
                                reader.readLine()
                                reader.readLine()
                                val item = reader.readLine()
                                payApkInfo = item.substring(item.indexOf(":") + 1).trim { it <= ' ' }
                                reader.close()
                            }
                        } catch (ie: IOException) {
                            Log.e("KBZPay", Log.getStackTraceString(ie))
                        } finally {
                            try {
                                zipFile?.close()
                            } catch (e: IOException) {
                                Log.e("KBZPay", Log.getStackTraceString(e))
                            }
                        }
                        // Stays empty when no matching entry exists, the entry is empty, or an
                        // IOException occurred.
                        sendIntent.putExtra("EXTRA_DATA_KEY", payApkInfo)
                        startActivity(sendIntent)
                    } else {
                        runOnUiThread(ActivityBase(this@CheckoutActivity, false))
                        return
                    }
                }
            }
        }
    }

    /**
     * A success with coupon data reveals the three coupon-charge views and recomputes the total;
     * on failure it shows the first error message if any, otherwise the response message.
     */
    fun handleCouponResponse(couponConfirmResponse: CouponConfirmResponse?) {
        if (couponConfirmResponse != null) {
            if (couponConfirmResponse.isResponseSuccess()) {
                showToast(this@CheckoutActivity, couponConfirmResponse.message)
                val couponVO = couponConfirmResponse.data
                if (couponVO != null) {
                    val binding = binding
                    binding.tvCouponCharges.visibility = View.VISIBLE
                    binding.lblCouponCharges.visibility = View.VISIBLE
                    binding.vCouponCharges.visibility = View.VISIBLE
                    couponCode = couponVO.code
                    binding.tvCouponCharges.text = couponVO.discountAmountText
                    // With totalCost 15000.0 and a discount of 2000.0 the total is 13000.0, shown
                    // as "13000"; toInt truncates any fraction.
                    val totalAmount = totalCost - couponVO.discountAmount
                    // The unit is the second space-separated part of the current total text, so
                    // "15000 USD" gives "USD"; text without a space falls back to "$".
                    val currency = binding.tvTotalAmount.text.toString().split(" ").getOrElse(1) { "$" }
                    binding.tvTotalAmount.text = "${totalAmount.toInt()} $currency"
                }
            } else {
                if (couponConfirmResponse.errors.isNotEmpty()) {
                    showToast(
                        this@CheckoutActivity,
                        couponConfirmResponse.errors[0].errorMessage
                    )
                } else {
                    showToast(this@CheckoutActivity, couponConfirmResponse.message)
                }
            }
        }
    }

    /**
     * On success it shows the message, then either requests payment or opens the order detail
     * screen; errors are reported the same way as in handleCouponResponse.
     */
    fun handleOrderConfirmResponse(orderConfirmResponse: OrderConfirmResponse?) {
        if (orderConfirmResponse != null) {
            if (orderConfirmResponse.isResponseSuccess()) {
                showToast(this@CheckoutActivity, orderConfirmResponse.message)

                // Only this payment code goes through makePayment; the result lands in
                // mutableMakePaymentResult, which the observer in onCreate routes to
                // handleMakePayment. Without an order number nothing further happens and the
                // screen stays open.
                if (paymentCode == "KBZ_PAY") {
                    val orderNo = orderConfirmResponse.data?.orderNo
                    if (orderNo != null) {
                        val makePaymentRequest = MakePaymentRequest(orderNo)
                        val model = viewModel
                        // Session and customer IDs are read here, before the coroutine starts.
                        val sessionId = userVO.sessionId
                        val customerId = userVO.customerId
                        model.viewModelScope.launch {
                            // The flow body runs on Dispatchers.IO while collection stays in
                            // viewModelScope; each collected value is cast unchecked to a
                            // MakePaymentResponse result before it is stored.
                            flow<NetworkResult<*>> { makePayment(model.repository, makePaymentRequest, sessionId, customerId) }
                                .flowOn(Dispatchers.IO)
                                .collect { @Suppress("UNCHECKED_CAST") (it as NetworkResult<MakePaymentResponse>).let { r -> model.mutableMakePaymentResult.value = r } }
                        }
                    }
                } else {
                    orderConfirmResponse.data?.let {
                        val orderId = it.orderId
                        // Both static flags are set before the launch so OrderDetailActivity can
                        // read them when it starts.
                        OrderDetailActivity.isFromCheckout = true
                        OrderDetailActivity.isNewOrder = true
                        val detailIntent = Intent(this@CheckoutActivity, OrderDetailActivity::class.java)
                            .putExtra("orderId", orderId)
                        orderDetailLauncher.launch(detailIntent)
                    }
                    // The activity finishes whether or not data was present, right after launching
                    // the detail screen.
                    finish()
                }
            } else {
                if (orderConfirmResponse.errors.isNotEmpty()) {
                    showToast(
                        this@CheckoutActivity,
                        orderConfirmResponse.errors[0].errorMessage
                    )
                } else {
                    showToast(this@CheckoutActivity, orderConfirmResponse.message)
                }
            }
        }
    }

    /**
     * A successful preload with data fills every summary field and the shared totalCost,
     * supplierId, cashBack and selectedAddress; errors are reported like the other handlers.
     */
    fun handleOrderPreload(orderPreloadResponse: OrderPreloadResponse?) {
        if (orderPreloadResponse != null) {
            if (orderPreloadResponse.isResponseSuccess()) {
                val binding = binding
                val data = orderPreloadResponse.data
                if (data != null) {
                    supplierId = data.supplierId
                    // Setting this LiveData triggers the observer in onCreate, which refills the
                    // payment adapter.
                    viewModel.mutablePaymentMethods.value = data.paymentTypeList
                    mOrderItemAdapter.setItems(data.cartitemList.toMutableList())
                    binding.etName.setText(data.customer.name)
                    binding.etPhoneNo.setText(data.customer.phoneNo)
                    binding.tvEstimatedDate.text = data.estimatedDelivery

                    // An empty estimated date is shown as "-", and the delivery fee below is
                    // handled the same way.
                    if (binding.tvEstimatedDate.text.toString().isEmpty()) {
                        binding.tvEstimatedDate.text = "-"
                    }

                    // The subtotal is the sum of item costs, so 1200.0 + 800.5 gives 2000.5, shown
                    // as "2000" after truncation.
                    var totalAmount = 0.0
                    for (cartVO in data.cartitemList) {
                        totalAmount += cartVO.totalCost
                    }
                    // The unit is the second space-separated part of totalCostText, so "2500 USD"
                    // gives "USD"; text without a space uses "$".
                    val currency =
                        if (data.totalCostText.toString().contains(" ")) data.totalCostText.toString()
                            .split(" ")[1] else "$"
                    binding.tvSubTotal.text = "${totalAmount.toInt()} $currency"

                    binding.tvDeliveryCharges.text = data.deliveryFeeText

                    if (binding.tvDeliveryCharges.text.toString().isEmpty()) {
                        binding.tvDeliveryCharges.text = "-"
                    }

                    // The raw total is kept so handleCouponResponse can subtract a discount from
                    // it later.
                    totalCost = data.totalCost
                    binding.tvTotalAmount.text = data.totalCostText
                    cashBack = data.customerCashBack.toString()

                    // A missing primary address leaves the earlier selection and views as they
                    // were; the title and address views are updated using whether their text is
                    // non-empty.
                    val defaultAddress = data.customerPrimaryAddress
                    if (defaultAddress != null) {
                        selectedAddress = defaultAddress
                        binding.tvAddressTitle.text = defaultAddress.title
                        binding.tvAddressTitle.updateVisibility(selectedAddress?.title?.isNotEmpty() == true, false)
                        binding.tvAddress.text = selectedAddress?.fullAddress
                        binding.tvAddress.updateVisibility(selectedAddress?.fullAddress?.isNotEmpty() == true, false)
                    }
                }
            } else {
                if (orderPreloadResponse.errors.isNotEmpty()) {
                    showToast(
                        this@CheckoutActivity,
                        orderPreloadResponse.errors[0].errorMessage
                    )
                } else {
                    showToast(this@CheckoutActivity, orderPreloadResponse.message)
                }
            }
        }
    }


    /**
     * Each button hands its click to a listener object built with this activity, which reads and
     * changes the activity's public state.
     */
    private fun onConfirmClick() {
        CheckoutClickListener(this, 0).onClick(binding.btnConfirmOrder)
    }

    private fun onCouponClick() {
        CheckoutActivityClickListener(0, this).onClick(binding.btnApply)
    }

    private fun onAddressClick() {
        OrderActionClickListener(0, this).onClick(binding.btnChangeAddress)
    }

    private fun onCancelClick() {
        finish()
    }

    /**
     * Rebuilds the list with copies so only matching IDs are selected: with IDs 1, 2 and 3,
     * clicking 2 gives false, true, false. A null list becomes empty, and the new value refreshes
     * the adapter through its observer.
     */
    override fun onPaymentMethodClick(paymentMethodVO: PaymentMethodVO) {
        val model = viewModel
        val paymentTypeId = paymentMethodVO.paymentTypeId
        val list = model.mutablePaymentMethods.value
        // Marks only the clicked payment method as selected
        val updatedList = if (list != null) {
            val items = list.toMutableList()
            for (i in 0 until items.size) {
                val item = items[i]
                if (items[i].paymentTypeId == paymentTypeId) {
                    items[i] = item.copy(isSelected = true)
                } else {
                    items[i] = item.copy(isSelected = false)
                }
            }
            items
        } else {
            null
        }
        model.mutablePaymentMethods.value = updatedList ?: ArrayList()
        // Stored for handleOrderConfirmResponse, which picks the payment path by this code.
        paymentCode = paymentMethodVO.code
    }
}
