/*
 * Lets the user pick a problem category from a spinner and submit a description, applying the
 * preload and submit results that onCreate observes from the view model. handlePreloadResponse
 * fills the spinner with a placeholder at DEFAULT_INDEX, followed by the server categories, and
 * tracks the chosen item in selectedCategory. handleSubmitResponse resets the form to that
 * placeholder after a successful submit and shows errors otherwise.
 */
package com.mm.expolive.activities

import android.os.Bundle
import androidx.activity.viewModels
import app.adapters.ReportCategoryAdapter
import app.binding.ReportProblemBinding
import com.mm.expolive.R
import com.mm.expolive.models.ReportCategoryVO
import com.mm.expolive.network.responses.ReportPreloadResponse
import com.mm.expolive.network.responses.ReportSubmitResponse
import com.mm.expolive.viewmodels.ReportViewModel
import app.listeners.BaseActivity
import app.listeners.ProductDetailObserver
import app.listeners.ProfileScreenObserver
import app.listeners.ReportSubmitClickListener

class ReportProblemActivity : BaseActivity() {

    companion object {
        /**
         * Position of the "Select Category" placeholder that handlePreloadResponse puts first in
         * the list.
         */
        const val DEFAULT_INDEX = 0
    }

    val viewModel: ReportViewModel by viewModels<ReportViewModel>()
    lateinit var binding: ReportProblemBinding
    /**
     * Assigned only when a successful preload carries a category list; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var categoryAdapter: ReportCategoryAdapter
    /**
     * Set by the spinner listener, so choosing the placeholder stores the placeholder item rather
     * than null; it stays null until the first selection callback.
     */
    @JvmField
    var selectedCategory: ReportCategoryVO? = null

    override fun getAppBarTitle(): String? = getString(R.string.lbl_report_problem)

    fun handlePreloadResponse(response: ReportPreloadResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                it.data?.problemCategoryList?.let { categories ->
                    val list = ArrayList<ReportCategoryVO>().apply {
                        // The placeholder at index 0 shifts every server category by one: server
                        // category i sits at spinner position i + 1.
                        add(ReportCategoryVO("", -1, "Select Category",1))
                        addAll(categories)
                    }
                    categoryAdapter = ReportCategoryAdapter(this@ReportProblemActivity, list)
                    binding.spnType.adapter = categoryAdapter
                    binding.spnType.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
                            // The position indexes the adapter's items, and those items include
                            // the placeholder.
                            selectedCategory = categoryAdapter.items[position]
                        }

                        override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
                    }
                }
            } else if (it.errors.isNotEmpty()) {
                showToast(this, it.errors.first().errorMessage)
            } else {
                showToast(this, it.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportProblemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnSubmit.setOnClickListener(ReportSubmitClickListener(0, this, binding))
        viewModel.reportPreloadResultLiveData.observe(this, ProfileScreenObserver(this, 2))
        viewModel.reportSubmitResultLiveData.observe(this, ProductDetailObserver(this, kind = 2))
    }

    fun handleSubmitResponse(response: ReportSubmitResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                showToast(this, it.message)
                // Returns the spinner to the placeholder and clears the description, leaving the
                // form empty for another report.
                binding.spnType.setSelection(DEFAULT_INDEX)
                binding.etProblemDescription.setText("")
            } else if (it.errors.isNotEmpty()) {
                showToast(this, it.errors.first().errorMessage)
            } else {
                showToast(this, it.message)
            }
        }
    }

    override fun setupViews() {}
}
