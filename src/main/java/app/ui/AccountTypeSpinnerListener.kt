/*
 * Each spinner selection looks up its account type in the fragment's adapter and stores it on the
 * fragment.
 */
package app.ui

import android.view.View
import android.widget.AdapterView

class AccountTypeSpinnerListener(private val fragment: SellerProfileUpdateFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Throws if accountTypeAdapter is still null when a selection fires.
        fragment.selectedAccountType = fragment.accountTypeAdapter!!.getItem(position)
    }

    /**
     * Leaves the previous selection in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
