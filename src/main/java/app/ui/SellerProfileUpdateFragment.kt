/*
 * Drives a seller profile edit form that holds company and bank text fields, four option spinners,
 * a delivery yes/no choice with a warehouse field, and five image slots (two NRIC, three bank
 * documents). Data arrives through the view model's LiveData observers: the profile detail
 * response fills the fields, stores the seller profile, shows any existing images and then
 * requests the preload options. The preload response builds the spinners and preselects the
 * entries that match that stored profile. Each image tile records its slot number in uploadSlot
 * before opening the picker, and the picker result reads it back to choose the preview and the
 * Base64 field to fill. Submitting builds a parameter map from the fields, spinner choices and
 * encoded images, and the update result comes back as a toast.
 */
package app.ui

import app.listeners.SwitchObserver2
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels

import app.adapters.AccountTypeAdapter
import app.adapters.BrandSpinnerAdapter
import app.adapters.CategoryAdapter
import app.adapters.CountrySpinnerAdapter
import app.binding.FilterFormBinding

import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.google.gson.Gson
import app.coroutines.preloadData
import app.coroutines.updateProfile
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mm.expolive.R
import com.mm.expolive.activities.PdfWebViewActivity
import com.mm.expolive.models.AccountType
import com.mm.expolive.models.BrandRelationship
import com.mm.expolive.models.Country
import com.mm.expolive.models.SellerCategoryVO
import com.mm.expolive.models.SellerProfileVO
import com.mm.expolive.network.responses.CustomerPreloadResponse
import com.mm.expolive.network.responses.ProfileDetailResponse
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.viewmodels.SellerProfileUpdateViewModel

import java.io.ByteArrayOutputStream

class SellerProfileUpdateFragment : ComponentFragmentBase3() {

    /* ----------------------------------------------------------------
     * VIEW + STATE
     * ---------------------------------------------------------------- */
    private var _binding: FilterFormBinding? = null
    /**
     * Non-null view of _binding. It is valid only between onCreateView and onDestroyView, and `!!`
     * throws outside that window.
     */
    val binding get() = _binding!!
    lateinit var mView: View

    // 1-2: NRIC images, 3-5: bank information documents
    var uploadSlot = 0

    /**
     * Base64 JPEG data for the NRIC slots. Each is set only when an image is picked in
     * onActivityResult. Images shown from the server copy leave these null, so submitForm sends
     * only newly picked files.
     */
    @JvmField var nricFile1Encoded: String? = null
    @JvmField var nricFile2Encoded: String? = null

    /**
     * Base64 JPEG data for bank document slots 3 to 5, filled and sent the same way as the NRIC
     * fields.
     */
    @JvmField var bankDocFile1Encoded: String? = null
    @JvmField var bankDocFile2Encoded: String? = null
    @JvmField var bankDocFile3Encoded: String? = null

    val viewModel: SellerProfileUpdateViewModel by viewModels()

    var countryAdapter: CountrySpinnerAdapter? = null
    var relationshipAdapter: BrandSpinnerAdapter? = null
    var accountTypeAdapter: AccountTypeAdapter? = null
    var categoryAdapter: CategoryAdapter? = null

    /**
     * Current spinner choices. submitForm reads them, and it dereferences country and category
     * with `!!`, so both must be set before submission or it throws.
     */
    @JvmField var selectedCountry: Country? = null
    @JvmField var selectedRelationship: BrandRelationship? = null
    @JvmField var selectedAccountType: AccountType? = null
    @JvmField var selectedCategory: SellerCategoryVO? = null

    /**
     * Address of the terms document, taken from the preload response. It is passed as the "url"
     * extra when the terms button is tapped.
     */
    @JvmField var termsDocumentPath: String? = null

    var selectedId: Int? = null


    /* ----------------------------------------------------------------
     * LIFECYCLE
     * ---------------------------------------------------------------- */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is created before any listener is attached, because every click handler and
        // observer below reaches views through it.
        _binding = FilterFormBinding.inflate(inflater, container, false)
        mView = binding.root

        binding.btnSubmit.setOnClickListener { submitForm() }
        // Each upload tile writes its slot number before opening the picker. onActivityResult has
        // no other way to know which preview and which encoded field the returned image belongs
        // to.
        binding.cvUploadOne.setOnClickListener {
            uploadSlot = 1
            openImagePicker()
        }
        binding.cvUploadTwo.setOnClickListener {
            uploadSlot = 2
            openImagePicker()
        }

        binding.cvBankInfoOne.setOnClickListener {
            uploadSlot = 3
            openImagePicker()
        }
        binding.cvBankInfoTwo.setOnClickListener {
            uploadSlot = 4
            openImagePicker()
        }
        binding.cvBankInfoThree.setOnClickListener {
            uploadSlot = 5
            openImagePicker()
        }
        binding.btnTermConditions.setOnClickListener {
            val intent = Intent(requireActivity(), PdfWebViewActivity::class.java)
            intent.putExtra("url", termsDocumentPath)
            startActivity(intent)
        }
        // Each radio listener runs its branch only when its button becomes checked, and the
        // warehouse field shows or hides accordingly.
        binding.rdbYes.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                binding.lblWarehouseLocation.visibility = View.VISIBLE
                binding.etWarehouseLocation.visibility = View.VISIBLE
            }
        }
        // The yes and no buttons have separate listeners, so each change of choice is handled by
        // the button that became checked.
        binding.rdbNo.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                binding.lblWarehouseLocation.visibility = View.GONE
                binding.etWarehouseLocation.visibility = View.GONE
            }
        }

        // Observers are registered after the binding exists and use viewLifecycleOwner, so no
        // callback runs while _binding is null.
        setupViewModelObservers()

        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so views are not held after the view is destroyed. Glide
        // callbacks below use _binding?. for this reason.
        _binding = null
    }

    override fun setupViews() {

    }

    /**
     * Fills the form from a profile detail response. On success it sets the delivery choice,
     * copies the seller profile into the text fields, loads each non-empty stored image into its
     * preview, and then asks for the preload options. On failure it shows the first error message,
     * or the response message when there are no errors. A null response does nothing.
     */
    fun applyProfileDetail(response: ProfileDetailResponse?) {

        response?.let {
            if (it.isResponseSuccess()) {

                it.data?.let { data ->
                    if (data.expoDelivery == 1) {
                        binding.rdbYes.isChecked = true
                        binding.etWarehouseLocation.setText(data.warehouseLocation)
                    } else {
                        binding.rdbNo.isChecked = true
                    }
                }

                it.data?.sellerProfile?.apply {
                    binding.etCompanyName.setText(companyName)
                    binding.etCompanyAddress.setText(companyAddress)
                    binding.etCompanyRegNo.setText(companyRegistrationNumber)
                    binding.etCompanyCertificate.setText(companyCertificate)
                    binding.etSellerNrc.setText(sellerNRIC)
                    binding.etBrandName.setText(brandName)
                    binding.etBankAccountName.setText(bankAccountName)
                    binding.etAccountNo.setText(bankAccountNumber)
                    binding.etBank.setText(bank)
                    binding.etBankCode.setText(bankCode)
                    binding.etSwift.setText(swiftCode)
                    // The profile is stored before preloadData is called, because
                    // applyPreloadOptions compares each spinner list against it to choose the
                    // initial selection.
                    sellerProfile = this
                    sellerNRICFile1?.let {

                        // Null and empty image addresses are both skipped, so that slot keeps its
                        // upload placeholder.
                        if (it != "") {
                            // uploadSlot is set only so that showNricPreview swaps the correct
                            // placeholder. The same pattern is used for slots 2 to 5 below.
                            uploadSlot = 1
                            showNricPreview()
                            // The bitmap is loaded asynchronously into a custom target instead of
                            // straight into the view.
                            Glide.with(mView.context)
                                    .asBitmap()
                                    .load(it)
                                    .into(object : CustomTarget<Bitmap?>() {
                                        override fun onResourceReady(
                                            resource: Bitmap, transition: Transition<in Bitmap?>? ) {
                                            // The safe call drops the bitmap if the view was
                                            // destroyed before the load finished.
                                            _binding?.ivNrcOne?.setImageBitmap(resource)
                                        }

                                        // Nothing is done when Glide clears the target.
                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }
                                    })
                        }
                    }

                    sellerNRICFile2?.let {

                        if (it != "") {
                            uploadSlot = 2
                            showNricPreview()
                            Glide.with(mView.context)
                                    .asBitmap()
                                    .load(it)
                                    .into(object : CustomTarget<Bitmap?>() {
                                        override fun onResourceReady(
                                            resource: Bitmap, transition: Transition<in Bitmap?>? ) {
                                            _binding?.ivNrcTwo?.setImageBitmap(resource)
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }
                                    })
                        }
                    }


                    bankInformationDocumentFile1?.let {

                        if (it != "") {
                            uploadSlot = 3
                            showBankDocumentPreview()
                            Glide.with(mView.context)
                                    .asBitmap()
                                    .load(it)
                                    .into(object : CustomTarget<Bitmap?>() {
                                        override fun onResourceReady(
                                            resource: Bitmap, transition: Transition<in Bitmap?>? ) {
                                            _binding?.ivBankInfoDocOne?.setImageBitmap(resource)

                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }
                                    })
                        }
                    }

                    bankInformationDocumentFile2?.let {

                        if (it != "") {
                            uploadSlot = 4
                            showBankDocumentPreview()
                            Glide.with(mView.context)
                                    .asBitmap()
                                    .load(it)
                                    .into(object : CustomTarget<Bitmap?>() {
                                        override fun onResourceReady(
                                            resource: Bitmap, transition: Transition<in Bitmap?>? ) {
                                            _binding?.ivBankInfoDocTwo?.setImageBitmap(resource)

                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }
                                    })
                        }
                    }

                    bankInformationDocumentFile3?.let {

                        if (it != "") {
                            uploadSlot = 5
                            showBankDocumentPreview()
                            Glide.with(mView.context)
                                    .asBitmap()
                                    .load(it)
                                    .into(object : CustomTarget<Bitmap?>() {
                                        override fun onResourceReady(
                                            resource: Bitmap, transition: Transition<in Bitmap?>? ) {
                                            _binding?.ivBankInfoDocThree?.setImageBitmap(resource)

                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }
                                    })
                        }
                    }
                    // Preload runs only after a successful profile with a seller profile, so
                    // spinner preselection always has sellerProfile available when triggered from
                    // here.
                    viewModel.preloadData()
                }


            } else {
                if (it.errors.isNotEmpty()) {
                    showToast(DEFAULT_MESSAGE_CODE, it.errors[0].errorMessage)
                } else {
                    showToast(DEFAULT_MESSAGE_CODE, it.message)
                }
            }
        }
    }

    /**
     * Shared between the two response handlers. It is written in applyProfileDetail and read in
     * applyPreloadOptions. While it is null, no spinner entry is preselected.
     */
    private var sellerProfile: SellerProfileVO? = null

    /* ----------------------------------------------------------------
     * OBSERVERS
     * ---------------------------------------------------------------- */
    private fun setupViewModelObservers() {

        // Each observer unwraps the LiveData value's data and passes it on. A null value reaches
        // the handler as null, and the handler then ignores it.
        viewModel.customerPreloadResultLiveData.observe(viewLifecycleOwner) { response ->
            applyPreloadOptions(response?.data)
        }

        viewModel.profileDetailResultLiveData.observe(viewLifecycleOwner) { response ->
            applyProfileDetail(response?.data)
        }

        viewModel.successResultLiveData.observe(viewLifecycleOwner) { response ->
            handleSuccessResponse(response?.data)
        }

        viewModel.userProfileLiveData.observe(viewLifecycleOwner, SwitchObserver2(2, this))
    }

    /**
     * Builds the four spinners from the preload lists and stores the terms document path. Each
     * list is handled only when present. For each list, it scans for the entry matching the stored
     * seller profile and selects it. After that it attaches a listener that receives this
     * fragment.
     */
    fun applyPreloadOptions(response: CustomerPreloadResponse?) {

        response?.let {
            if (it.isResponseSuccess()) {

                it.data?.let { data ->
                    data.privacyInfo?.let { info ->
                        termsDocumentPath = info.termsAndConditionsDocumentPath.toString()

                    }
                    data.countryList?.let { countries ->

                        countryAdapter = CountrySpinnerAdapter(mView.context, countries)
                        binding.spCountry.adapter = countryAdapter
                        // -1 means no match, and in that case the spinner keeps its default first
                        // position. For example, with country ids [5, 7, 9] and a profile
                        // countryId of 7, the loop stops at i = 1 and the spinner selects position
                        // 1.
                        var selectedIndex = -1

                        for (i in countries.indices) {
                            if (sellerProfile != null && countries[i].id == sellerProfile!!.countryId) {

                                selectedIndex = i
                                break
                            }
                        }

                        if (selectedIndex != -1) {
                            binding.spCountry.setSelection(selectedIndex)
                        }

                        // The listener is attached after the preselection.
                        binding.spCountry.onItemSelectedListener = CountrySpinnerListener(this)
                    }

                    // Categories match on categoryId, and the account type and brand relationship
                    // lists below match on code against the profile's stored values.
                    data.categoryList?.let { categories ->
                        categoryAdapter = CategoryAdapter(requireContext(), categories)

                        binding.spCategory.adapter = categoryAdapter

                        var selectedIndex = -1
                        for (i in categories.indices)
                            if (sellerProfile != null && categories[i].categoryId == sellerProfile!!.categoryId) {

                                selectedIndex = i
                                break
                            }

                        if (selectedIndex != -1) {
                            binding.spCategory.setSelection(selectedIndex)
                        }
                        binding.spCategory.onItemSelectedListener = CategorySpinnerListener(this)
                    }

                    data.accountTypeList?.let { accounts ->
                        Log.e("ACCOUNT", Gson().toJson(accounts))
                        accountTypeAdapter = AccountTypeAdapter(requireContext(), accounts)
                        binding.spinAccountType.adapter = accountTypeAdapter
                        var selectedIndex = -1

                        for (i in accounts.indices)
                            if (sellerProfile != null && accounts[i].code == sellerProfile!!.accountType) {

                                selectedIndex = i
                                break
                            }

                        if (selectedIndex != -1) {
                            binding.spinAccountType.setSelection(selectedIndex)
                        }
                        binding.spinAccountType.onItemSelectedListener = AccountTypeSpinnerListener(this)
                    }

                    data.brandRelationshipList?.let { relationships ->
                        relationshipAdapter = BrandSpinnerAdapter(requireContext(), relationships)
                        binding.spRelWithBrand.adapter = relationshipAdapter

                        var selectedIndex = -1
                        for (i in relationships.indices) {
                            if (sellerProfile != null && relationships[i].code == sellerProfile!!.brandRelationship) {

                                selectedIndex = i
                                break
                            }

                        }
                        if (selectedIndex != -1) {
                            binding.spRelWithBrand.setSelection(selectedIndex)
                        }
                        binding.spRelWithBrand.onItemSelectedListener = BrandSpinnerListener(this)
                    }

                }
            } else {
                // Failure handling is the same as in applyProfileDetail: the first error message,
                // or the general message if the error list is empty.
                if (it.errors.isNotEmpty())
                    showToast(
                        DEFAULT_MESSAGE_CODE,
                        it.errors[0].errorMessage
                    ) else showToast(DEFAULT_MESSAGE_CODE, it.message)
            }
        }
    }
    /**
     * Compresses the bitmap as JPEG at quality 100 into memory and returns the bytes as Base64
     * text. Base64.DEFAULT inserts line breaks into long output. Every 3 bytes become 4
     * characters, so a 300,000 byte JPEG becomes about 400,000 characters.
     */
    fun encodeBitmapToBase64(bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            outputStream
        )

        val byteArray = outputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * Decodes the full image behind a content URI into a bitmap on the calling thread. A null uri
     * throws at the `!!` on both paths.
     */
    fun decodeBitmapFromUri(uri: Uri?): Bitmap {
        // ImageDecoder exists from API 28, and older devices use the MediaStore call.
        val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= 28) {
            val source = ImageDecoder.createSource(
                mView.context.contentResolver,
                uri!!)
            ImageDecoder.decodeBitmap(source)
        } else {
            // Before API 28, MediaStore.Images.Media.getBitmap() is used.
            MediaStore.Images.Media.getBitmap(
                mView.context.contentResolver,
                uri!!
            )
        }
        return bitmap
    }

    /**
     * Reports the profile update result as a toast: the server message on success, otherwise the
     * first error or the message. A null response shows nothing.
     */
    fun handleSuccessResponse(response: SuccessResponse?) {

        response?.let {
            if (it.isResponseSuccess()) {
                showToast(DEFAULT_MESSAGE_CODE, it.message)

            } else {
                if (it.errors.isNotEmpty()) showToast(
                    DEFAULT_MESSAGE_CODE,
                    it.errors[0].errorMessage
                ) else showToast(DEFAULT_MESSAGE_CODE, it.message)
            }
        }
    }

    /* ----------------------------------------------------------------
     * SUBMIT
     * ---------------------------------------------------------------- */
    private fun submitForm() {



        // Each check only sets an error message on an empty field's view, so the user sees which
        // required fields are blank. Brand name and warehouse location are not checked.
        validateRequiredField(binding.etCompanyName)
        validateRequiredField(binding.etCompanyAddress)
        validateRequiredField(binding.etCompanyRegNo)
        validateRequiredField(binding.etCompanyCertificate)
        validateRequiredField(binding.etSellerNrc)
        validateRequiredField(binding.etBankAccountName)
        validateRequiredField(binding.etAccountNo)
        validateRequiredField(binding.etBank)
        validateRequiredField(binding.etBankCode)
        validateRequiredField(binding.etSwift)

        // The parameter map is built and sent only when the terms checkbox is ticked. Otherwise a
        // toast asks the user to accept the terms.
        if(binding.cbTermsConditions .isChecked) {

            val params = HashMap<String?, Any>()
            params["companyName"] = binding.etCompanyName.text.toString()
            params["countryId"] = selectedCountry!!.id
            params["companyAddress"] = binding.etCompanyAddress.text.toString()
            params["companyRegistrationNumber"] = binding.etCompanyRegNo.text.toString()
            params["companyCertificate"] = binding.etCompanyCertificate.text.toString()
            params["sellerNRIC"] = binding.etSellerNrc.text.toString()
            params["categoryId"] = selectedCategory!!.categoryId

            // Relationship and account type are optional. Their codes are added as strings only
            // when a choice has been made.
            selectedRelationship?.let {
                params["brandRelationship"] = it.code.toString()
            }
            params["brandName"] = binding.etBrandName.text.toString()
            selectedAccountType?.let {
                params["accountType"] = it.code.toString()
            }
            params["bankAccountName"] = binding.etBankAccountName.text.toString()
            params["bankAccountNumber"] = binding.etAccountNo.text.toString()
            params["bank"] = binding.etBank.text.toString()
            params["bankCode"] = binding.etBankCode.text.toString()
            params["swiftCode"] = binding.etSwift.text.toString()

            // Images are added only for slots filled in this session, so keys for untouched slots
            // are left out of the request.
            nricFile1Encoded?.let {
                params["sellerNRICFile1"] = it
            }
            nricFile2Encoded?.let {
                params["sellerNRICFile2"] = it
            }
            bankDocFile1Encoded?.let {
                params["bankInformationDocumentFile1"] = it
            }
            bankDocFile2Encoded?.let {
                params["bankInformationDocumentFile2"] = it
            }
            bankDocFile3Encoded?.let {
                params["bankInformationDocumentFile3"] = it
            }

            // expoDelivery is sent as 1 or 0 from the radio state. warehouseLocation is included
            // only for 1, even if the field still holds text from an earlier "yes".
            if (binding.rdbYes.isChecked) {
                params["warehouseLocation"] = binding.etWarehouseLocation.text.toString()
                params["expoDelivery"] = 1
            } else {
                params["expoDelivery"] = 0
            }
            viewModel.updateProfile(params)
        } else {
            Toast.makeText(requireContext(), "Please acknowledged the terms and conditions", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Marks an empty field with the required string resource. The check tests for zero length, so
     * text made only of spaces passes.
     */
    fun validateRequiredField(editText: AppCompatEditText) {
        if (editText.text.toString().isEmpty()) {
            editText.error = mView.context.getString(R.string.lbl_required)
        }
    }

    /**
     * Starts the gallery picker with this fragment as the receiver, so the result arrives in
     * onActivityResult below. The 1080 by 1920 limits cap the size of the returned image, which
     * keeps the Base64 payload smaller.
     */
    fun openImagePicker() {
        val picker = ImagePicker.Builder(requireActivity())
        picker.fragment = this
        picker.imageProvider = ImageProvider.GALLERY
        picker.maxWidth = 1080
        picker.maxHeight = 1920
        picker.start(ImagePicker.REQUEST_CODE)
    }

      /**
       * Handles the picker result. requestCode is not checked; the target slot comes only from
       * uploadSlot. On success, each slot shows the image from the URI, decodes it again into a
       * bitmap, and stores its Base64 JPEG form. Picker errors show the picker's error extra, and
       * any other result code shows a cancellation toast.
       */
      override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {
                val uri = data?.data

                // Slots 1 to 4 are matched directly. Any other value, including 5 and the initial
                // 0, fills the third bank document slot.
                when (uploadSlot) {
                    1 -> {
                        showNricPreview()
                        binding.ivNrcOne.setImageURI(uri)
                        // The preview is set from the URI, but the encoded copy is decoded
                        // separately, so a decode failure here happens after the preview already
                        // shows the image.
                        val bitmap = decodeBitmapFromUri(uri)
                        nricFile1Encoded = encodeBitmapToBase64(bitmap)

                    }

                    2 -> {
                        showNricPreview()
                        binding.ivNrcTwo.setImageURI(uri)
                        val bitmap = decodeBitmapFromUri(uri)
                        nricFile2Encoded = encodeBitmapToBase64(bitmap)

                    }

                    3 -> {
                        showBankDocumentPreview()
                        binding.ivBankInfoDocOne.setImageURI(uri)
                        val bitmap = decodeBitmapFromUri(uri)
                        bankDocFile1Encoded = encodeBitmapToBase64(bitmap)

                    }

                    4 -> {
                        showBankDocumentPreview()
                        binding.ivBankInfoDocTwo.setImageURI(uri)
                        val bitmap = decodeBitmapFromUri(uri)
                        bankDocFile2Encoded = encodeBitmapToBase64(bitmap)

                    }

                    else -> {
                        showBankDocumentPreview()
                        binding.ivBankInfoDocThree.setImageURI(uri)
                        val bitmap = decodeBitmapFromUri(uri)
                        bankDocFile3Encoded = encodeBitmapToBase64(bitmap)

                    }
                }
            }

            // Image picker error result
            ImagePicker.RESULT_ERROR -> Toast.makeText(
                requireContext(),
                data?.getStringExtra("extra.error") ?: "Unknown Error!",
                Toast.LENGTH_SHORT).show()

            else -> Toast.makeText(requireContext(), "Task Cancelled", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /* ----------------------------------------------------------------
     * UI BEHAVIOR
     * ---------------------------------------------------------------- */
    private fun showNricPreview() {
        // Only slot 1 is tested, so any other value reveals the second NRIC preview. Callers set
        // uploadSlot to 1 or 2 before calling.
        if (uploadSlot == 1) {
            binding.ivUploadOne.visibility = View.GONE
            binding.ivNrcOne.visibility = View.VISIBLE
        } else {
            binding.ivUploadTwo.visibility = View.GONE
            binding.ivNrcTwo.visibility = View.VISIBLE

        }

    }

    private fun showBankDocumentPreview() {
        // Slots 3 and 4 map directly. Every other value reveals the third bank document preview in
        // place of its upload icon.
        when (uploadSlot) {
            3 -> {
                binding.ivBankInfoOne.visibility = View.GONE
                binding.ivBankInfoDocOne.visibility = View.VISIBLE
            }

            4 -> {
                binding.ivBankInfoTwo.visibility = View.GONE
                binding.ivBankInfoDocTwo.visibility = View.VISIBLE
            }

            else -> {
                binding.ivBankInfoThree.visibility = View.GONE
                binding.ivBankInfoDocThree.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Message code passed with every toast shown through showToast in this fragment.
         */
        const val DEFAULT_MESSAGE_CODE: Int = 0
    }
}
