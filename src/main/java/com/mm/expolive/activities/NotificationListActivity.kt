/*
 * Shows notifications in a vertical list, starting with placeholder rows until the real list
 * arrives. onCreate launches the loading job in the view model's scope and then observes
 * notificationsResult. handleNotificationList replaces the rows on success or shows a toast on
 * failure. Tapping a row opens the detail screen with that notification's fields passed as extras.
 */
package com.mm.expolive.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.NotificationAdapter
import app.binding.ConstraintRecyclerListBinding
import app.delegates.NotificationDelegate
import app.coroutines.NotificationListJob
import app.listeners.NotificationListBaseActivity
import app.listeners.SwitchObserver2
import com.mm.expolive.R
import com.mm.expolive.models.NotificationVO
import com.mm.expolive.network.responses.NotificationListResponse
import com.mm.expolive.viewmodels.NotificationListViewModel
import kotlinx.coroutines.launch

class NotificationListActivity : NotificationListBaseActivity(), NotificationDelegate {
    private lateinit var binding: ConstraintRecyclerListBinding
    private val viewModelLazy by viewModels<NotificationListViewModel>()

    private lateinit var notificationAdapter: NotificationAdapter

    override fun getAppBarTitle(): String {
        return getString(R.string.lbl_notifications)
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * Each field is passed as a separate extra under the keys title, notiImage, notiDateTime and
     * description.
     */
    override fun onItemClick(categoryVO: NotificationVO) {
        startActivity(
            Intent(this@NotificationListActivity,NotificationListDetailActivity::class.java)
                .putExtra("title", categoryVO.title)
                .putExtra("notiImage", categoryVO.notiImage)
                .putExtra("notiDateTime", categoryVO.notiDateTime)
                .putExtra("description", categoryVO.description)

        )
    }

    fun handleNotificationList(response: NotificationListResponse?) {
        if(response != null) {
            if(response.isResponseSuccess()) {
                // On success, both data and notiResponses must be non-null, or the !! throws.
                notificationAdapter.setItems(response.data?.notiResponses!! as MutableList<NotificationVO>)
            } else if(!response.errors.isEmpty()) {
                // DEFAULT_VALUE (0) serves as the index of the first error.
                showToast(this@NotificationListActivity, response.errors[DEFAULT_VALUE].errorMessage)
            } else {
                showToast(this@NotificationListActivity, response.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConstraintRecyclerListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        notificationAdapter = NotificationAdapter(this@NotificationListActivity)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The list's own size does not depend on its contents, so item changes do not relayout
            // the RecyclerView itself.
            setHasFixedSize(true)
            adapter = notificationAdapter
        }
        // Placeholder entries shown until the list is loaded
        val list = arrayListOf<NotificationVO>()
        val addCategory = NotificationVO(1, "test")


        // The same object is added five times, so all five rows show identical content.
        list.add(addCategory)
        list.add(addCategory)
        list.add(addCategory)
        list.add(addCategory)
        list.add(addCategory)
        notificationAdapter.setItems(list)



        val model = viewModelLazy
        // The job runs in viewModelScope, so it is cancelled only when the view model is cleared,
        // not when the activity is recreated.
        model.viewModelScope.launch { NotificationListJob(model)() }
        // LiveData gives a new observer its latest value once the activity is active, so a result
        // posted before this line is still delivered.
        viewModelLazy.notificationsResult.observe(this@NotificationListActivity,
            SwitchObserver2(0, this@NotificationListActivity))
    }

    override fun setupViews() {}
}
