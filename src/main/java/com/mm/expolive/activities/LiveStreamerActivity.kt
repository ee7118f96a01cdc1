/*
 * Shows suppliers in a tabbed pager that opens on a chosen page. A caller builds the intent with
 * createIntent, which stores the list in the companion's shared field and puts the position in an
 * extra. onCreate then reads both, so createIntent has to run before the activity is created.
 */
package com.mm.expolive.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.adapters.SupplierPagerAdapter
import app.binding.ActivityLiveStreamerBinding
import app.listeners.BaseActivity
import com.mm.expolive.models.SupplierVO

class LiveStreamerActivity : BaseActivity() {

    lateinit var binding: ActivityLiveStreamerBinding
    /**
     * Being lazy, the extra is first read inside onCreate, after the intent is attached. A missing
     * extra gives 0, which opens the first page.
     */
    val position = lazy { intent.getIntExtra("position", 0) }

    override fun getAppBarTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveStreamerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vpLiveStramer.adapter = SupplierPagerAdapter(
            supportFragmentManager,
            binding.root.context,
            pendingSuppliers
        )
        // The tab layout is bound to the pager before the page is selected, so the tab row follows
        // the selection.
        binding.tlLiveStramer.setupWithViewPager(binding.vpLiveStramer)
        binding.vpLiveStramer.setCurrentItem(position.value)
    }

    override fun setupViews() {

    }

    companion object Launcher {
        // Suppliers handed over to the next created activity
        @JvmField var pendingSuppliers: List<SupplierVO> = ArrayList()

        fun createIntent(mContext: Context?, position: Int, list: List<SupplierVO>): Intent {
            // The list is passed through a static field rather than the intent, so nothing is
            // parceled. A later call replaces it for any activity not yet created.
            pendingSuppliers = list
            return Intent(
                mContext, LiveStreamerActivity::class.java
            ).putExtra(
                "position",
                position
            )
        }

    }
}
