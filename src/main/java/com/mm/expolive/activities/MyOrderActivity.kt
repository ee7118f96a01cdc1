/*
 * Builds the my-orders screen. It inflates the layout, looks up each required view and assembles
 * ActivityMyOrdersBinding by hand, then puts an OrderPagerAdapter on the view pager and ties the
 * tab layout to it. The only state kept is the binding, which is assigned in onCreate and must not
 * be read before that.
 */
package com.mm.expolive.activities

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager

import app.adapters.OrderPagerAdapter
import app.binding.ActivityMyOrdersBinding
import app.binding.ToolbarBinding
import app.listeners.BaseActivity

import com.google.android.material.tabs.TabLayout
import com.mm.expolive.R

class MyOrderActivity : BaseActivity() {
    lateinit var binding: ActivityMyOrdersBinding
    override fun getAppBarTitle() = getString(R.string.lbl_my_orders)
    override fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No parent is passed, so the view is attached only later by setContentView.
        val view = layoutInflater.inflate(R.layout.activity_my_orders, null, false)

        // Fails the same way as generated view binding when a required view is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws with the resource name of the id when the view is absent, so a layout
        // lacking any of these ids fails here rather than later.
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tlMyOrder) ?: missingView(R.id.tlMyOrder)
        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolBar) ?: missingView(R.id.toolBar)
        ToolbarBinding.bind(toolbar)
        val viewPager = ViewBindings.findChildViewById<ViewPager>(view, R.id.vpMyOrder) ?: missingView(R.id.vpMyOrder)

        binding = ActivityMyOrdersBinding(
            view as ConstraintLayout,
            tabLayout,
            viewPager
        )
        setContentView(view)

        val fm = supportFragmentManager
        val orderPagerAdapter = OrderPagerAdapter(binding.root.context, fm)
        binding.viewPager.adapter = orderPagerAdapter
        // Called after the adapter is set, so the tabs are built from the adapter's pages and
        // titles at once; picking a tab then moves the pager, and swiping updates the selected
        // tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
