/*
 * Supplies the two tabs of a seller profile pager. Position 0 is a SellerDetailFragment given the
 * supplier id in its arguments, and any other position is a ReviewFragment for the profile id.
 * When the primary page changes inside a WrapViewPager, setPrimaryItem sets that page's view as
 * the pager's measuredChild, requests a layout, and remembers the position so the same page is not
 * handled again. The BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT flag means only the current fragment
 * reaches the resumed state.
 */
package app.adapters

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mm.expolive.R
import com.mm.expolive.activities.SellerProfileActivity
import com.mm.expolive.utils.WrapViewPager
import app.ui.BaseFragment
import app.ui.ReviewFragment
import app.ui.SellerDetailFragment

class SellerProfilePagerAdapter(
    fm: FragmentManager,
    activity: SellerProfileActivity,
    private val supplierId: Long,
    val profileId: Long
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Starts at -1, which matches no page, so the first primary page is always handled; it changes
     * only once a page with a created view has been processed.
     */
    private var selectedPosition = -1
    /**
     * Set once in init from the activity and used only to look up tab title strings.
     */
    var context: Context

    init {
        context = activity
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(i: Int): CharSequence? {
        // Any index other than 0 gets the review title, matching the split in getItem.
        return if (i == 0) context.resources.getString(R.string.lbl_products) else context.resources.getString(R.string.lbl_review)
    }

    override fun getItem(i: Int): BaseFragment {
        return if (i == 0) {
            val fragment = SellerDetailFragment()
            val bundle = Bundle()
            // The supplier id travels in the fragment's arguments under the key supplierId, so it
            // survives fragment re-creation from its saved state.
            bundle.putLong("supplierId", supplierId)
            fragment.arguments = bundle
            fragment
        } else {
            ReviewFragment.newInstance(profileId, "popular")
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        if (position != selectedPosition) {
            if (container is WrapViewPager) {
                val fragment = obj as Fragment?
                val pager = container
                val view = fragment!!.view
                // The fragment's view is null before it has been created; in that case the
                // position is not recorded, so the next call tries again.
                if (view != null) {
                    selectedPosition = position
                    pager.measuredChild = view
                    pager.requestLayout()
                }
            }
        }
        // Always delegates to the base class afterwards so FragmentPagerAdapter still updates
        // which fragment is current.
        super.setPrimaryItem(container, position, obj)
    }

}
