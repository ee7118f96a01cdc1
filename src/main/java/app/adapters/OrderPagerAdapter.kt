/*
 * Supplies a fixed two-tab pager: position 0 gives the current orders title and fragment, and
 * every other position gives the past orders ones. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
 * only the visible page's fragment is resumed.
 */
package app.adapters

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.BaseFragment
import app.ui.CurrentOrderFragment
import app.ui.PastOrderFragment
import com.mm.expolive.R

class OrderPagerAdapter(
    private var context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0)
            context.resources.getString(R.string.title_current_orders)
        else
            context.resources.getString(R.string.title_past_orders)
    }

    /**
     * FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
     * position yet, so each call builds a new instance.
     */
    override fun getItem(position: Int): BaseFragment {
        return if (position == 0) {
            CurrentOrderFragment()
        } else PastOrderFragment()
    }
}
