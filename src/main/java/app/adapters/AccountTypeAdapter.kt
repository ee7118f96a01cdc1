/*
 * Feeds a Spinner from a list of AccountType, drawing each entry in the shared item_spinner row
 * with its single text view.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.binding.SpinnerItemBinding
import com.mm.expolive.R
import com.mm.expolive.models.AccountType

/**
 * Spinner over account types. Both the closed spinner and the dropdown rows show description.
 */
class AccountTypeAdapter(context: Context, private val accounts: List<AccountType>) :
    ArrayAdapter<AccountType>(context, R.layout.item_spinner, accounts) {

    /**
     * The open list is drawn by getView too, so a change to the row layout shows in both places.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(position, convertView, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on each call and convertView is never reused.
        val binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.dataText.text = accounts[position].description
        return binding.root
    }
}
