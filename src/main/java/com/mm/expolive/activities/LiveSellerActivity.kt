/*
 * Once the stored user is known, the seller's screen asks for the event detail and then opens a
 * realtime session on the node named after the event. It also starts the streaming service with
 * the event's publishing settings. Comment taps switch a viewer between blocked and unblocked in
 * three places: the local list, a server request and the realtime node. Sticky bus events replace
 * the comments and the blocked list. A successful finish queues a status read, runs the stop click
 * handler and closes the screen. The session is stopped when the screen is replaced by a new
 * session or destroyed.
 */
package com.mm.expolive.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LiveSaleCommentAdapter
import app.binding.LiveSellerBinding
import app.binding.SellerCommentDialogBinding
import app.coroutines.EventDetailTask
import app.delegates.LiveSaleCommentDelegate
import app.dialog.BindingDialogFragment
import app.dialog.ConfirmationDialog
import app.firebase.sync.BlockUserListener
import app.firebase.sync.FinishStatusChecker
import app.firebase.sync.LiveSaleSession
import app.firebase.sync.UnblockUserListener
import app.listeners.ActionClickListener4
import app.listeners.ActionClickListener5
import app.listeners.ActionClickListener8
import app.listeners.ActivityDataObserver
import app.listeners.ActivityUpdateObserver
import app.listeners.BaseActivity
import app.listeners.BlockUserResultCallback
import app.listeners.CommentResultObserver
import app.listeners.FinishLiveEventAction
import app.listeners.LiveSellerCommentClickListener
import app.listeners.MainClickListener
import app.listeners.MicToggleRunnable
import app.listeners.NetworkResultObserver
import app.listeners.SellerAccountClickListener
import app.listeners.StatusResultObserver
import app.listeners.ToolbarClickListener
import app.ui2.FacebookDialogLauncher
import com.mm.expolive.R
import com.mm.expolive.firebaseservice.ExpoFirebaseCommentBlockUser
import com.mm.expolive.liveStreamService.RtpService
import com.mm.expolive.models.FacebookShareInfoVO
import com.mm.expolive.models.LiveSaleCommentVo
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.LiveEventDetailRequest
import com.mm.expolive.network.requests.UserBlockUnblockRequest
import com.mm.expolive.network.responses.LiveEventDetailResponse
import com.mm.expolive.network.responses.LiveEventFinishResponse
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.viewmodels.LiveSellerViewModel
import app.coroutines.LiveSellerUserBlockOrUnblock
import events.BlockUserEvent
import events.CommentEvent
import events.ViewCountEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The seller's broadcast screen: loads the event, shows the viewers' comments and answers them,
 * blocks and unblocks viewers, shares, mutes, and stops and finishes the live sale.
 */
class LiveSellerActivity : BaseActivity(), LiveSaleCommentDelegate {

    private val sellerViewModel: LiveSellerViewModel by viewModels()

    fun getViewModel(): LiveSellerViewModel = sellerViewModel

    /**
     * A missing extra gives 0; the detail request still uses it, but no realtime session is opened
     * for 0.
     */
    private val liveEventId: Long by lazy { intent.getLongExtra(EXTRA_EVENT_ID, 0L) }

    fun getEventId(): Long = liveEventId

    lateinit var binding: LiveSellerBinding
    lateinit var commentBinding: SellerCommentDialogBinding
    lateinit var mCommentAdapter: LiveSaleCommentAdapter
    lateinit var rvComment: RecyclerView
    /**
     * Built by ConfirmationDialog with FinishLiveEventAction, so confirming leads to the finish
     * request.
     */
    lateinit var mConfirmationDialog: BindingDialogFragment<*>
    lateinit var shareResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Its customer id names the seller's users/<id> node in the finish path and is handed to the
     * rebuilt comment adapter.
     */
    @JvmField
    var customer: UserVO? = null

    @JvmField
    var shareInfo: FacebookShareInfoVO? = null

    lateinit var facebookShareUtils: FacebookDialogLauncher

    /** The customer ids of the viewers blocked during this sale. */
    @JvmField
    var blockedUserIds: ArrayList<Long> = ArrayList()

    /** The microphone state: 2 is muted, anything else is live. */
    @JvmField
    var pageIndex = 0

    /** The realtime root node of the event, "LIVE_SALE_EVENT_<id>", set once the detail loads. */
    @JvmField
    var liveTitle = ""

    /**
     * Replaced on each successful detail and stopped in onDestroy, so at most one session listens
     * at a time.
     */
    var session: LiveSaleSession? = null
    /**
     * Keeps later emissions of the user from sending the detail request again; it is never reset
     * for the life of this screen.
     */
    private var detailRequested = false

    companion object {
        const val DEFAULT_EVENT_ID = 0
        private const val EXTRA_EVENT_ID = "eventId"
    }

    /**
     * Puts the id under the same extra key that liveEventId reads.
     */
    object Launcher {
        fun createIntent(context: Context, liveId: Long): Intent =
            Intent(context, LiveSellerActivity::class.java).putExtra(EXTRA_EVENT_ID, liveId)
    }

    override fun setupViews() {
        // A first adapter with an empty customer id, so the list has something to bind before
        // handleEventDetail builds the real one.
        mCommentAdapter = LiveSaleCommentAdapter(this, "", blockedUserIds)
    }

    override fun getAppBarTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LiveSellerBinding.inflate(layoutInflater)
        commentBinding = SellerCommentDialogBinding.inflate(layoutInflater)
        // Must run before the list below takes mCommentAdapter, since reading an unset lateinit
        // property throws.
        setupViews()
        facebookShareUtils = FacebookDialogLauncher(this)

        // The comment list sits between the controls and the comment field.
        rvComment = RecyclerView(this)
        // stackFromEnd fills the list from the bottom, so the latest comments sit next to the
        // comment field.
        rvComment.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        rvComment.adapter = mCommentAdapter
        val btnSend = AppCompatImageButton(this).apply { setImageResource(R.drawable.ic_btn_action) }
        // Each control shows its placeholder art beside its word.
        fun control(art: Int, word: Int) = AppCompatButton(this).apply {
            setBackgroundResource(R.drawable.bg_control_states)
            setCompoundDrawablesWithIntrinsicBounds(art, 0, 0, 0)
            setText(word)
        }
        val btnShare = control(R.drawable.ic_btn_share, R.string.lbl_share)
        val btnStop = control(R.drawable.ic_btn_stop, R.string.lbl_stop)
        val btnBlockList = control(R.drawable.ic_btn_block_list, R.string.lbl_block_user)
        val btnProducts = control(R.drawable.ic_btn_products, R.string.lbl_products)
        val btnOrders = control(R.drawable.ic_btn_orders, R.string.title_orders)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(binding.root)
            listOf(btnShare, btnStop, btnBlockList, btnProducts, btnOrders).forEach { addView(it) }
            // A height of 0 with weight 1 gives the list whatever height the other children leave.
            addView(rvComment, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(commentBinding.root)
            addView(btnSend)
        }
        setContentView(root)

        mConfirmationDialog = ConfirmationDialog(getString(R.string.str_live_stop), FinishLiveEventAction(this))
        // Registered inside onCreate because an activity result launcher has to be registered
        // before the activity reaches STARTED, or the call throws.
        shareResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), BlockUserResultCallback(this)
        )

        binding.micButton.setOnClickListener { runOnUiThread(MicToggleRunnable(this, binding)) }
        btnSend.setOnClickListener(LiveSellerCommentClickListener(this, commentBinding))
        btnShare.setOnClickListener(SellerAccountClickListener(0, this))
        btnStop.setOnClickListener(ActionClickListener4(this, 1))
        btnBlockList.setOnClickListener(ActionClickListener8(1, this))
        btnProducts.setOnClickListener(MainClickListener(1, this))
        btnOrders.setOnClickListener(ToolbarClickListener(this, 1))

        // The view model keeps the stored user; the event is loaded once that user is known,
        // since the request carries its session.
        sellerViewModel.user.observe(this, ActivityDataObserver(this, 1))
        // The detail request carries the user's session, so it waits for the first non-null user;
        // a null user just waits for the next emission.
        sellerViewModel.user.observe(this) { user ->
            if (user != null && !detailRequested) {
                detailRequested = true
                lifecycleScope.launch { EventDetailTask(sellerViewModel, LiveEventDetailRequest(liveEventId)).run() }
            }
        }
        sellerViewModel.detailResult.observe(this, ActivityUpdateObserver(this, 1))
        sellerViewModel.finishResult.observe(this, NetworkResultObserver(0, this))
        sellerViewModel.successResult.observe(this, StatusResultObserver(this, 0))
        sellerViewModel.deleteResult.observe(this, CommentResultObserver(0, this))
    }

    override fun onStart() {
        super.onStart()
        // Registration follows the started state; a sticky event posted while stopped is delivered
        // when the screen registers again in onStart.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the realtime listeners of the current session; with no detail loaded there is
        // nothing to stop.
        session?.stopSession()
    }

    /**
     * On success the root node name is built from the response's event id. For example, id 42
     * gives "LIVE_SALE_EVENT_42". The adapter is then rebuilt with the known customer id, or "" if
     * customer is null, and put in place of the first one.
     */
    fun handleEventDetail(response: LiveEventDetailResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                it.data?.let { data ->
                    shareInfo = data.shareInfo
                    liveTitle = "LIVE_SALE_EVENT" + "_" + data.liveSaleEventId.toString()
                    mCommentAdapter = LiveSaleCommentAdapter(this, customer?.customerId?.toString() ?: "", blockedUserIds)
                    rvComment.adapter = mCommentAdapter
                    if (liveEventId != 0L) {
                        // The old session is stopped before the new one starts, so a second detail
                        // response does not leave two sessions writing to the same screen.
                        session?.stopSession()
                        session = LiveSaleSession(applicationContext, liveTitle, liveEventId.toString()).apply {
                            startSession()
                        }
                    }
                    // The broadcast goes out to the event's publishing point, under its stream name.
                    data.liveStreamCreateDataResponse?.config?.let { config ->
                        startService(RtpService.createIntent(this, config.publishingPointPrimary + config.streamName, config.login, config.password))
                    }
                }
            } else if (it.errors.isNotEmpty()) {
                // Only the first error message is shown; if there are no errors, the response's
                // own message is shown.
                showMessage(this, it.errors[0].errorMessage)
            } else {
                showMessage(this, it.message)
            }
        }
    }

    /** The finish went through: the viewers see the finish status, the stream stops and the screen closes. */
    fun handleFinishLiveResponse(response: LiveEventFinishResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                // The single-value read of users/<customerId> hands the snapshot to
                // FinishStatusChecker; the read finishes later, even though finish() runs right
                // after.
                session?.let { live ->
                    live.rootRef?.child("users")?.child(customer?.customerId.toString())
                        ?.addListenerForSingleValueEvent(FinishStatusChecker(live, true))
                }
                ActionClickListener5(1, this).onClick(binding.micButton)
                showMessage(this, it.message)
                finish()
            } else if (it.errors.isNotEmpty()) {
                showMessage(this, it.errors[0].errorMessage)
            } else {
                showMessage(this, it.message)
            }
        }
    }

    /** The block or unblock went through on the server. */
    fun handleSuccessResponse(response: SuccessResponse?) {
        response?.let {
            // Success shows nothing; only a failure shows a message, either the first error or the
            // response's message.
            if (!it.isResponseSuccess()) {
                showMessage(this, if (it.errors.isNotEmpty()) it.errors[0].errorMessage else it.message)
            }
        }
    }

    fun showMessage(activity: BaseActivity, message: String) {
        BaseActivity.showToast(activity, message)
    }

    fun showLoading(isLoading: Boolean) {
        setProgressVisible(isLoading)
    }

    /** A tap on a viewer's comment blocks that viewer, or unblocks one already blocked. */
    override fun onCommentClick(data: LiveSaleCommentVo) {
        // A user id that is not a number is ignored: no local change, no request, no realtime
        // write.
        val userId = data.userId.toLongOrNull() ?: return
        val block = !blockedUserIds.contains(userId)
        // The toggle for an id such as 17: the first tap adds it and sends flag 1, a second tap
        // removes it and sends flag 0.
        if (block) blockedUserIds.add(userId) else blockedUserIds.remove(userId)
        mCommentAdapter.notifyDataSetChanged()
        val request = UserBlockUnblockRequest(liveEventId, userId, if (block) 1 else 0)
        // The local list changes before the server answers, and this coroutine is cancelled if the
        // screen is destroyed first.
        lifecycleScope.launch { LiveSellerUserBlockOrUnblock().invoke(sellerViewModel, request) }
        session?.let { live ->
            val userRef = live.rootRef?.child("users")?.child(userId.toString())
            if (block) {
                userRef?.addListenerForSingleValueEvent(
                    BlockUserListener(live, ExpoFirebaseCommentBlockUser().apply {
                        this.userId = data.userId
                        name = data.name
                    })
                )
            } else {
                userRef?.addListenerForSingleValueEvent(UnblockUserListener(live, data.userId))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCommentSuccess(event: CommentEvent) {
        // The event's comments replace the list, and the event is removed so a later registration
        // does not deliver it again.
        mCommentAdapter.setItems(event.comments.toMutableList())
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onBlockSuccess(event: BlockUserEvent) {
        // The bus's list replaces the local one in full, so blocks toggled here but absent from
        // the event are dropped.
        blockedUserIds.clear()
        event.users.forEach { blockedUserIds.add(it.customerId) }
        mCommentAdapter.notifyDataSetChanged()
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onViewSuccess(event: ViewCountEvent) {
        // The count is only logged; nothing on screen shows it.
        Log.e("VIEW_COUNT", event.count.toString())
        EventBus.getDefault().removeStickyEvent(event)
    }
}
