package com.mm.expolive.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.LiveEventsPagerAdapter
import app.binding.ExploreItemBinding
import app.ui.BaseFragment
import app.ui.ExploreClickListener
import app.ui.LiveTabSelectListener

/**
 * The explore tab of MainActivity: live-now and upcoming sales in two pages, with one search
 * field for both.
 */
class ExploreFragment : BaseFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private var binding: ExploreItemBinding? = null

    /**
     * Holds the two pages; a tab change reloads the page it selects.
     */
    lateinit var vpAdapter: LiveEventsPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExploreItemBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vpAdapter = LiveEventsPagerAdapter(requireContext(), childFragmentManager)
        binding!!.apply {
            viewPager.adapter = vpAdapter
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.addOnTabSelectedListener(LiveTabSelectListener(this@ExploreFragment))
            // The typed keyword searches both pages.
            btnSearch.setOnClickListener(ExploreClickListener(0, this, this@ExploreFragment))
        }
    }

    override fun setupViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
