/*
 * Shows the users that the current user has blocked and sends unblock requests for them. onCreate
 * attaches the adapter, observes the view model's list and success results, and loads the list at
 * once. Each unblock pushes the customer id onto a FIFO queue, and each reply pops the oldest id,
 * so replies are matched to requests in the order they were sent. The companion holds
 * currentUserId and selectedCustomerIds, shared by every instance. On back, the ids still left in
 * selectedCustomerIds are returned as the activity result.
 */
package com.mm.expolive.activities

import app.adapters.BlockUserAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.coroutines.getBlockUserList
import app.coroutines.userBlockOrUnblock
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerLayoutBinding
import com.mm.expolive.R
import com.mm.expolive.models.BlockUserVO
import com.mm.expolive.network.requests.BlockUserListRequest
import com.mm.expolive.network.requests.UserBlockUnblockRequest
import com.mm.expolive.network.responses.BlockUserListResponse
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.viewmodels.BlockUserListViewModel
import app.listeners.BaseActivity
import app.listeners.CommentResultObserver2
import app.listeners.ResponseObserver5
import app.delegates.BlockUserDelegate
import kotlinx.coroutines.launch

class BlockUserListActivity : BaseActivity(), BlockUserDelegate {
    lateinit var binding: RecyclerLayoutBinding
    val viewModel: BlockUserListViewModel by viewModels()
    lateinit var adapter: BlockUserAdapter
    /**
     * Holds the customer of the last unblock request.
     */
    var selectedCustomerId: Long = INITIAL_CUSTOMER_ID
    /**
     * Customer ids of unblock requests still in flight, oldest first; handleDeleteResponse removes
     * one id per reply.
     */
    private val pendingCustomerIds = ArrayDeque<Long>()

    override fun getAppBarTitle(): String {
        return getString(R.string.lbl_block_user)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RecyclerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.layout)
        adapter = BlockUserAdapter(this)
        binding.list.apply {
            layoutManager = LinearLayoutManager(this@BlockUserListActivity)
            setHasFixedSize(true)
            adapter = this@BlockUserListActivity.adapter
        }
        viewModel.blockUserListResult.observe(
            this,
            ResponseObserver5(this, 0)
        )
        viewModel.successResult.observe(this, CommentResultObserver2(this, 0))
        loadBlockUsers()
    }

    override fun setupViews() {}

    /**
     * The customer id is queued before the request is launched, so the queue already holds it when
     * the reply comes back.
     */
    override fun unblockUser(blockUserVO: BlockUserVO) {
        selectedCustomerId = blockUserVO.customerId
        pendingCustomerIds.addLast(selectedCustomerId)
        val request = UserBlockUnblockRequest(
            currentUserId,
            selectedCustomerId,
            0
        )
        viewModel.viewModelScope.launch { viewModel.userBlockOrUnblock(request) }
    }

    /**
     * Sends nothing while currentUserId is still 0, which is its starting value; nothing in this
     * class assigns it.
     */
    fun loadBlockUsers() {
        if (currentUserId != 0L) {
            val blockUserListRequest = BlockUserListRequest(currentUserId)
            viewModel.viewModelScope.launch { viewModel.getBlockUserList(blockUserListRequest) }
        }
    }

    fun handleBlockUserListResponse(response: BlockUserListResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                // A successful reply must carry non-null data, because the !! throws
                // NullPointerException otherwise.
                adapter.setItems(it.data!!.toMutableList())
            } else if (it.errors.isNotEmpty()) {
                showToast(it.errors[0].errorMessage)
            } else {
                showToast(response.message)
            }
        }
    }

    fun handleDeleteResponse(response: SuccessResponse?) {
        // Every reply, a failed one with no body too, answers the oldest pending unblock.
        val customerId = pendingCustomerIds.removeFirstOrNull() ?: selectedCustomerId
        response?.let {
            if (it.isResponseSuccess()) {
                // The id leaves selectedCustomerIds only on success, so a failed unblock keeps it
                // in the result sent back on exit.
                if (selectedCustomerIds.contains(customerId)) {
                    selectedCustomerIds.remove(customerId)
                }
                showToast(response.message)
                loadBlockUsers()
            } else if (it.errors.isNotEmpty()) {
                showToast(it.errors[0].errorMessage)
            } else {
                showToast(response.message)
            }
        }
    }

    override fun onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the activity, or the
        // caller would not receive the list.
        val intent = Intent().putExtra("list", selectedCustomerIds.toLongArray())
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    companion object {
        private const val INITIAL_CUSTOMER_ID = 0L
        /**
         * These are static, so their values outlive this activity and are shared by every instance
         * of it.
         */
        @JvmField var currentUserId: Long = 0L
        @JvmField var selectedCustomerIds: ArrayList<Long> = arrayListOf()
    }

}
