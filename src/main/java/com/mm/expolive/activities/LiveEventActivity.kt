/*
 * Shows live events as swipeable tabs: the pager adapter is built with the support fragment
 * manager, and the tab layout mirrors the pager's pages. Loading is handed to a LiveEventLoader
 * posted 500 ms after creation, and page switches go to a LiveEventPageListener. Both receive this
 * activity.
 */
package com.mm.expolive.activities

import android.os.Bundle
import android.os.Handler
import app.adapters.LiveEventPagerAdapter
import app.binding.LiveEventBinding
import app.listeners.BaseActivity
import app.listeners.LiveEventLoader
import app.listeners.LiveEventPageListener
import com.mm.expolive.R

class LiveEventActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getAppBarTitle(): String? {
        return getString(R.string.lbl_live_events)
    }

    override fun setupViews() {
    }

    lateinit var pagerAdapter: LiveEventPagerAdapter
    lateinit var binding: LiveEventBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LiveEventBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pagerAdapter = LiveEventPagerAdapter(binding.root.context, supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // setupWithViewPager creates one tab per adapter page and keeps the selected tab and the
        // current page in sync.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        Handler().postDelayed(LiveEventLoader(this), 500)
        binding.viewPager.addOnPageChangeListener(LiveEventPageListener(this))
    }



}
