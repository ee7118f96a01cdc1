/*
 * Drives a two-page ViewPager; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page
 * reach the resumed state.
 */
package app.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.ProfileFragment
import app.ui.SellerProfileUpdateFragment
import com.mm.expolive.R

/**
 * The pages of ProfileActivity: page 0 the user's profile, page 1 the seller form.
 */
class ProfileAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    /**
     * A new fragment is made on each call, and any position other than 0 gives the seller form.
     * FragmentPagerAdapter calls getItem only when no fragment is attached for that position.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0) ProfileFragment() else SellerProfileUpdateFragment()

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.lbl_my_profile else R.string.title_seller_form)
}
