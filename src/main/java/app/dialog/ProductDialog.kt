package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ProductLiveAdapter
import app.delegates.CartActionListener
import app.delegates.ItemDelegate
import app.listeners.OtpSellerClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mm.expolive.models.ItemVO

/**
 * The bottom sheet of a live sale's products: each row can be added to the cart or bought now,
 * and the close button dismisses the sheet.
 */
class ProductDialog(
    itemDelegate: ItemDelegate? = null,
    cartActionListener: CartActionListener? = null
) : BottomSheetDialogFragment() {

    var productList: List<ItemVO> = ArrayList()

    // Rebuilt from saved state, the sheet has lost what its caller handed it: it has no adapter
    // and closes.
    val adapter = if (itemDelegate == null || cartActionListener == null) null
        else ProductLiveAdapter(itemDelegate, cartActionListener)

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val btnClose = AppCompatImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener(OtpSellerClickListener(2, this@ProductDialog))
        }
        val rvProduct = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProductDialog.adapter
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(btnClose)
            addView(rvProduct)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (adapter == null) dismiss()
    }
}
