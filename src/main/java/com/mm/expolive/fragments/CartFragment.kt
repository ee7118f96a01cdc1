/*
 * Shows the customer's cart in the MainActivity host. The fragment copies the user from the data
 * store into the view model, loads the cart with the user's session and customer id, and draws
 * each CartListResponse. It keeps a fresh list of cart ids for checkout. A quantity change calls
 * the server and then reloads the cart. A removal puts the server's reply straight into the list
 * result.
 */
package com.mm.expolive.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CartAdapter
import app.binding.CartFragmentBinding
import app.delegates.CartDelegate
import app.listeners.NavClickListener
import app.listeners.RegisterCartObserver
import app.repository.coroutines.CartListFlow
import app.service.ExpoLiveApi
import app.ui.CartFragmentBase
import app.ui.FragmentObserver
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.models.CartVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.RemoveCartRequest
import com.mm.expolive.network.requests.UpdateCartRequest
import com.mm.expolive.network.responses.CartListResponse
import com.mm.expolive.viewmodels.CartViewModel
import kotlinx.coroutines.launch

/**
 * The cart tab of MainActivity: the customer's cart as the server returns it.
 */
class CartFragment : CartFragmentBase(), CartDelegate {

    /**
     * Set in onAttach; the cast throws ClassCastException if the fragment is hosted by any other
     * activity.
     */
    lateinit var mainActivity: MainActivity
    lateinit var userVO: UserVO
    var binding: CartFragmentBinding? = null
    val viewModel: CartViewModel by viewModels()
    /**
     * Created with the fragment, so it outlives each view and is attached again in setupViews.
     */
    val adapter = CartAdapter(this)

    /** The ids of the rows in the cart, handed to checkout. */
    @JvmField
    val cartIds: MutableList<Long> = mutableListOf()
    @JvmField
    var shouldCheckLive = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = requireActivity() as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CartFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun setupViews() {
        binding!!.list.layoutManager = LinearLayoutManager(requireContext())
        binding!!.list.adapter = adapter
        binding!!.btnCheckout.setOnClickListener(NavClickListener(2, this))
        viewModel.cartListResult.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        viewModel.user.observe(viewLifecycleOwner, RegisterCartObserver(1, this))
        // Runs while the view exists and is cancelled when the view is destroyed; each stored user
        // is pushed into mutableUser for the observers above.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dataStore.getUser().collect { viewModel.mutableUser.value = it }
        }
    }

    /** Asks the server for the cart; the result arrives in cartListResult. */
    fun loadCart() {
        lifecycleScope.launch {
            // userVO must be set before this runs, or the lateinit read throws.
            CartListFlow(viewModel.repository, userVO.sessionId, userVO.customerId)().collect {
                viewModel.mutableCartListResult.value = it
            }
        }
    }

    fun handleCartListResponse(response: CartListResponse?) {
        // A null or failed response leaves the list, ids and totals as they were and shows no
        // message.
        if (response == null || !response.isResponseSuccess()) return
        val carts = response.data?.cartResponses ?: emptyList()
        // Cleared first so that repeated loads do not pile up ids; for example, rows 5 and 9 give
        // cartIds [5, 9].
        cartIds.clear()
        carts.forEach { cartIds.add(it.cartId) }
        adapter.setItems(carts.toMutableList())
        // An empty cart shows its message in place of the rows and the total.
        binding?.let {
            it.tvEmpty.visibility = if (carts.isEmpty()) View.VISIBLE else View.GONE
            it.tvTotalCost.text = response.data?.totalCostDesc
            it.tvTotalCost.visibility = if (carts.isEmpty()) View.GONE else View.VISIBLE
            it.btnCheckout.visibility = if (carts.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun showMessage(length: Int, message: String) {
        showToast(length, message)
    }

    override fun updateQuantity(vo: CartVO, quantity: Int) {
        lifecycleScope.launch {
            // The update's result is dropped; loadCart then fetches the cart again, whether or not
            // the update went through.
            viewModel.repository.safeApiCall {
                (viewModel.repository.service.api as ExpoLiveApi)
                    .updatedCart(userVO.customerId, userVO.sessionId, UpdateCartRequest(vo.cartId, quantity))
            }
            loadCart()
        }
    }

    override fun removeFromCart(vo: CartVO) {
        lifecycleScope.launch {
            // The removal's reply goes straight into cartListResult, so handleCartListResponse
            // redraws from it without a separate load.
            viewModel.mutableCartListResult.value = viewModel.repository.safeApiCall {
                (viewModel.repository.service.api as ExpoLiveApi)
                    .removeFromCart(userVO.customerId, userVO.sessionId, RemoveCartRequest(mutableListOf(vo.cartId)))
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
