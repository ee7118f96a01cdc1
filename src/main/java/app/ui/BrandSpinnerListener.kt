/*
 * Copies the relationship adapter item at the selected spinner position into the update fragment's
 * selectedRelationship.
 */
package app.ui

import android.view.View
import android.widget.AdapterView

internal class BrandSpinnerListener(sellerProfileUpdateFragment: SellerProfileUpdateFragment) :
    AdapterView.OnItemSelectedListener {

    private val mSellerProfileUpdateFragment = sellerProfileUpdateFragment

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // relationshipAdapter must be set before a selection fires, or the !! throws; when nothing
        // is selected the previous value stays.
        mSellerProfileUpdateFragment.selectedRelationship = mSellerProfileUpdateFragment.relationshipAdapter!!.getItem(position)
    }
}
