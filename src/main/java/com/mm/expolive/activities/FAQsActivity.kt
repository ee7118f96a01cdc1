/*
 * Shows a scrolling list of question-and-answer entries. onCreate inflates the binding, attaches a
 * vertical LinearLayoutManager and a new FaqAdapter to the list, and then hands the adapter a
 * fixed list of FAQsVO pairs. The entries are built in code, not loaded from anywhere, so the list
 * is the same on every launch.
 */
package com.mm.expolive.activities

import app.adapters.FaqAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.BaseActivity
import com.mm.expolive.R
import com.mm.expolive.models.FAQsVO
import app.binding.RecyclerListBinding

class FAQsActivity : BaseActivity() {

    private lateinit var binding: RecyclerListBinding
    private lateinit var mAdapter: FaqAdapter

    override fun getAppBarTitle(): String = getString(R.string.lbl_faqs)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerListBinding.inflate(layoutInflater)
        setContentView(binding.layout)
        // The adapter must exist before the block below assigns it to the list and before setItems
        // is called on it.
        mAdapter = FaqAdapter()
        with(binding.list) {
            layoutManager = LinearLayoutManager(binding.layout.context, LinearLayoutManager.VERTICAL, false)
            // Fixed size lets the list skip re-measuring itself when its content changes.
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Six entries are set once here, each a question followed by its answer.
        mAdapter.setItems(
            arrayListOf(
                FAQsVO(
                    "01: Lorem ipsum is simply dummy text?",
                    "Lorem Ipsum is simply dummy text of the printing and typesetting industry."
                ),
                FAQsVO(
                    "02: Lorem ipsum is simply dummy text?",
                    "Lorem Ipsum is simply dummy text of the printing and typesetting industry."
                ),
                FAQsVO(
                    "03: Lorem ipsum is simply dummy text?",
                    "Lorem Ipsum is simply dummy text of the printing and typesetting industry."
                ),
                FAQsVO(
                    "04: Lorem ipsum is simply dummy text?",
                    "Lorem Ipsum is simply dummy text of the printing and typesetting industry."
                ),
                FAQsVO(
                    "05: Lorem ipsum is simply dummy text?",
                    "Lorem Ipsum is simply dummy text of the printing and typesetting industry."
                ),
                FAQsVO(
                    "06: Lorem ipsum is simply dummy text?",
                    "Lorem Ipsum is simply dummy text of the printing and typesetting industry."
                )
            )
        )
    }

    /**
     * Nothing to do here, because onCreate sets up every view.
     */
    override fun setupViews() {
    }
}
