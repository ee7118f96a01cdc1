/*
 * Supplies a two-tab pager with a product picker and a review page. The product page gets the JSON
 * string through its arguments, and the review page is built from accountId. When the pager is a
 * WrapViewPager, it receives the current page's view as measuredChild each time the primary page
 * changes.
 */
package app.adapters

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.BaseFragment
import app.ui.ProductPickerFragment
import app.ui.ReviewFragment
import com.mm.expolive.R
import com.mm.expolive.utils.WrapViewPager

/** Pager adapter for the product and review tabs */
class ProductReviewPagerAdapter(
    fm: FragmentManager,
    private var context: Context,
    private val productListJson: String,
    private val accountId: Long?
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * -1 matches no page, so the first setPrimaryItem with a ready view always updates the pager;
     * after page 0 is set, repeated calls for 0 skip the update, and moving to 1 triggers it
     * again.
     */
    private var selectedPosition = -1

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0)
            context.resources.getString(R.string.lbl_products)
        else
            context.resources.getString(R.string.lbl_review)
    }

    override fun getItem(position: Int): BaseFragment {
        if (position == 0) {
            val fragment = ProductPickerFragment()
            val bundle = Bundle()
            // ProductPickerFragment must read the list from this same argument key.
            bundle.putString("productListJson", productListJson)
            fragment.arguments = bundle
            return fragment
        }
        // accountId!! throws NullPointerException if the adapter was built with a null accountId
        // and the review page is requested.
        return ReviewFragment.newInstance(accountId!!, "account")
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {

        if (position != selectedPosition && container is WrapViewPager) {
            val item = `object` as Fragment
            val view = item.view
            // If the fragment's view is not created yet, selectedPosition stays unchanged, so a
            // later call for the same position tries again.
            if (view != null) {
                selectedPosition = position
                container.measuredChild = view
                container.requestLayout()
            }
        }

        // The base call runs whether or not the pager was updated.
        super.setPrimaryItem(container, position, `object`)
    }

}
