/*
 * Supplies a two-tab pager, with popular lives at position 0 and following lives at any other
 * position. The popular page gets its suppliers from a shared property on PopularLiveFragment, set
 * just before the fragment is created, not through arguments.
 */
package app.adapters

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.BaseFragment
import app.ui.FollowingLiveFragment
import app.ui.PopularLiveFragment
import com.mm.expolive.R
import com.mm.expolive.models.SupplierVO

class SupplierPagerAdapter(
    fm: FragmentManager,
    private var context: Context,
    private var suppliers: List<SupplierVO>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0)
            context.resources.getString(R.string.lbl_popular)
        else
            context.resources.getString(R.string.lbl_following)
    }

    override fun getItem(position: Int): BaseFragment {
        return if (position == 0) {
            // Must be set before the fragment is constructed; toMutableList makes a copy, so
            // changes to it do not reach this adapter's list, and each getItem(0) call replaces
            // the shared value.
            PopularLiveFragment.popularSuppliers = suppliers.toMutableList()
            PopularLiveFragment()
        } else {
            FollowingLiveFragment()
        }
    }

}
