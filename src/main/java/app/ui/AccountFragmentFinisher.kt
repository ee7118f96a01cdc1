/*
 * Restarts MainActivity on the account navigation item and then finishes the activity hosting the
 * given fragment.
 */
package app.ui

import com.mm.expolive.R
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.fragments.AccountFragment

internal class AccountFragmentFinisher(accountFragment: AccountFragment) : Function0<Unit> {

    private val mAccountFragment = accountFragment

    override fun invoke() {
        mAccountFragment.startActivity(MainActivity.Launcher.createIntent(mAccountFragment.requireContext(), R.id.navigation_account))
        // Finishing after starting the intent leaves the new MainActivity in front rather than
        // this screen.
        mAccountFragment.requireActivity().finish()
    }
}
