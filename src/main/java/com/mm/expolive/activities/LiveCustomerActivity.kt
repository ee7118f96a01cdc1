/*
 * Shows a live sale event to a viewer. It starts from an event id passed in the intent, inflates
 * the layout into a comment-dialog binding, wires the click listeners and asks the view model for
 * the user and the event detail. The handle methods take the detail, product-list and add-to-cart
 * responses. With them they fill the header, create the stream player, start a live session and
 * update the cart badge. Comments, blocks, finish status, likes and viewer counts arrive as sticky
 * EventBus events, received only between onStart and onStop. Each handler removes its sticky event
 * once it has run. liveTitle is set only after a successful event detail, and the session, cleanup
 * paths and view-count updates all build on it.
 */
package com.mm.expolive.activities

import app.adapters.CommentAdapter
import alerts.ErrorDialogHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import globals.AppGlobals
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.mm.expolive.R
import com.mm.expolive.likeanimation.LoveReactionLayout
import com.mm.expolive.models.BlockUserVO
import com.mm.expolive.models.FacebookShareInfoVO
import com.mm.expolive.models.ItemVO
import com.mm.expolive.models.LiveEventDetailVO
import com.mm.expolive.models.LiveSaleCommentVo
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.requests.LiveEventDetailRequest
import com.mm.expolive.network.responses.AddToCartResponse
import com.mm.expolive.network.responses.LiveEventDetailResponse
import com.mm.expolive.network.responses.LiveEventProductListResponse
import com.mm.expolive.network.responses.LiveEventProductListResponseBody
import com.mm.expolive.streamplayer.DacastPlayer
import com.mm.expolive.viewmodels.LiveCustomerViewModel
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.api.event.player.PlayerEventTypes
import app.binding.CartBadgeBinding
import app.binding.CommentDialogBinding
import app.dialog.BlockAlertDialog
import app.dialog.ConfirmationDialog
import app.dialog.ProductDialog
import events.BlockUserEvent
import events.CommentEvent
import events.FinishStatusEvent
import events.LikeEvent
import events.ViewCountEvent
import firebasesync.FirebaseLiveCleaner
import app.ui2.FacebookDialogLauncher
import app.ui2.loadImage
import app.ui2.updateVisibility
import com.bumptech.glide.request.RequestOptions
import app.delegates.CartActionListener
import app.delegates.ItemDelegate
import app.firebase.sync.LiveSaleSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.listeners.MultiScreenObserver
import app.listeners.BackPressRunnable
import app.listeners.BaseActivity
import app.listeners.CommentClickListener
import app.listeners.CommentResultObserver2
import app.listeners.CustomerClickListener
import app.listeners.AddToCartAction
import app.listeners.LiveCustomerBackListener
import app.listeners.LiveCustomerCartListener
import app.listeners.LiveCustomerCommentClickListener
import app.listeners.LiveCustomerInjectingActivity
import app.listeners.LiveCustomerInvoiceClickListener
import app.listeners.LiveCustomerObserver
import app.listeners.LiveCustomerPlaybackListener
import app.listeners.LiveCustomerPlayerStateListener
import app.listeners.NavigationClickListener
import app.listeners.PlayerPauseListener
import app.listeners.ProductDetailObserver
import app.listeners.ProfileScreenObserver
import app.listeners.ReactionClickListener
import app.listeners.ResponseObserver5
import app.listeners.TouchListener

/**
 * Acts as the ItemDelegate and CartActionListener that productDialog is built with, and as the
 * result listener for the share dialog launcher, whose outcomes reach onSuccess, onCancel and
 * onError.
 */
class LiveCustomerActivity : LiveCustomerInjectingActivity(), ItemDelegate, CartActionListener,
    FacebookDialogLauncher.DialogResultListener {

    /**
     * Scoped to this activity, so the view model and its LiveData results survive configuration
     * changes while the screen stays open.
     */
    val viewModel: LiveCustomerViewModel by viewModels()

    /**
     * Read lazily from the intent and 0 when the extra is missing. Code below treats 0 as no
     * event: cleanup, session start and view-count updates are skipped for it.
     */
    val eventId: Long by lazy { intent.getLongExtra(EXTRA_EVENT_ID, 0L) }

    /**
     * The value isImmersiveEnabled returns; it is fixed at true, and onResume reapplies immersive
     * mode each time.
     */
    val immersiveModeEnabled = true
    /**
     * Counts only the successful adds made from this screen, starting at 0. It is not loaded from
     * the server here, and the badge is hidden while it is 0.
     */
    var cartCount = 0

    /**
     * Null until assigned. While null, no view-count update is sent, the profile image loads with
     * a null url, and the block check compares customer ids against null.
     */
    var user: UserVO? = null
    /**
     * Filled from the event detail. A player is created only when it is neither null nor empty.
     */
    var liveStreamContentId: String? = null
    /**
     * Stays -1 until a successful event detail supplies the seller's customer id.
     */
    var sellerCustomerId: Long = -1L
    /**
     * Created in handleLiveEventDetail. onPause, onResume and onDestroy reach it with safe calls,
     * so they do nothing before it exists.
     */
    var player: DacastPlayer? = null
    /**
     * Stays null until the first onResume after the player exists. This keeps the pause listener
     * from being added again on later resumes.
     */
    private var pauseListener: PlayerPauseListener? = null
    private var session: LiveSaleSession? = null
    lateinit var facebookShareUtils: FacebookDialogLauncher
    /**
     * Exposed as a plain field to Java callers. It is set only when a detail response carries
     * share info, and otherwise keeps its earlier value.
     */
    @JvmField var shareInfo: FacebookShareInfoVO? = null
    /**
     * The first LikeEvent only sets this to true; each later LikeEvent adds a reaction animation.
     */
    var liked = false
    /**
     * Empty until the detail succeeds, then "LIVE_SALE_EVENT_" plus the event id, for example
     * "LIVE_SALE_EVENT_42". It prefixes every Firebase path and session, so a cleanup run before
     * that would target paths starting with "/".
     */
    var liveTitle = ""

    lateinit var binding: CommentDialogBinding
    lateinit var commentAdapter: CommentAdapter
    /**
     * Holds elapsedRealtime minus the server's countdown value. For example, an elapsed time of
     * 100000 and a countdown of 30000 give 70000, a base placed that far in the past.
     */
    var countdownTime: Long = 0L
    var navigateToCartOnAdd = false
    /**
     * The id of the last item sent to addToCart, or -1 before any add.
     */
    var selectedItemId: Long = -1L
    lateinit var productDialog: ProductDialog

    /**
     * Companion fields are shared by every instance and outlive the activity. Their declared type
     * is List, though they start as empty mutable lists.
     */
    companion object {
        private const val EXTRA_EVENT_ID = "eventId"
        var liveSaleComments: List<LiveSaleCommentVo> = mutableListOf()
        /**
         * Replaced by onBlockSuccess whenever a BlockUserEvent carries a non-empty user list.
         */
        var blockUsers: List<BlockUserVO> = mutableListOf()

        /**
         * Builds the launch intent under the same extra key that eventId reads, so the id cannot
         * be lost to a mismatched key.
         */
        fun getStartIntent(context: Context, eventId: Long): Intent =
            Intent(context, LiveCustomerActivity::class.java).putExtra(EXTRA_EVENT_ID, eventId)
    }

    override fun isImmersiveEnabled(): Boolean = immersiveModeEnabled

    /**
     * commentAdapter is lateinit, and onCreate attaches it to the recycler. This must have run by
     * then, or that access throws UninitializedPropertyAccessException.
     */
    override fun setupViews() {
        commentAdapter = CommentAdapter()
    }

    override fun getAppBarTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root is attached later by setContentView with the
        // binding's root.
        val view = layoutInflater.inflate(R.layout.activity_live_customer, null, false)

        // Required views are looked up in layout order; the first missing one is reported by its resource name
        fun <T : View> findRequired(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id) ?: throw NullPointerException(
                "Missing required view with ID: " + parent.resources.getResourceName(id)
            )

        // Every id is looked up in turn, including views never kept. A layout missing any of them
        // fails at once with that view's resource name, instead of failing later at a null access.
        val btnBack = findRequired<AppCompatImageButton>(view, R.id.btnBack)
        findRequired<AppCompatImageButton>(view, R.id.btnEmoji)
        val btnSend = findRequired<AppCompatImageButton>(view, R.id.btnSend)
        val btnShare = findRequired<ImageButton>(view, R.id.btnShare)
        val chronometer = findRequired<Chronometer>(view, R.id.chronometer)
        findRequired<RelativeLayout>(view, R.id.comment)
        val etMessage = findRequired<AppCompatEditText>(view, R.id.etMessage)
        val fabProducts = findRequired<FloatingActionButton>(view, R.id.fabProducts)
        findRequired<FlexboxLayout>(view, R.id.flSellerInfo)
        val flutteringLayout = findRequired<LoveReactionLayout>(view, R.id.flutteringLayout)
        findRequired<View>(view, R.id.guideline)
        findRequired<View>(view, R.id.guideline2)
        val ivLike = findRequired<ImageView>(view, R.id.ivLike)
        val ivProfile = findRequired<AppCompatImageView>(view, R.id.ivProfile)
        val ivSellerProfile = findRequired<AppCompatImageView>(view, R.id.ivSellerProfile)
        val cartView = findRequired<View>(view, R.id.layoutCart)
        // The cart view is cast to FrameLayout and passed twice to CartBadgeBinding. A different
        // root type in the layout throws ClassCastException here.
        val cartFrame = cartView as FrameLayout
        val tvCartCount = findRequired<TextView>(cartView, R.id.tvCartCount)
        val layoutCart = CartBadgeBinding(cartFrame, cartFrame, tvCartCount)
        // The inflated root must be a CoordinatorLayout, or this cast throws.
        val root = view as CoordinatorLayout
        findRequired<ConstraintLayout>(view, R.id.ly_header)
        val mainContainer = findRequired<ConstraintLayout>(view, R.id.main_container)
        val rvComment = findRequired<RecyclerView>(view, R.id.rvComment)
        findRequired<ConstraintLayout>(view, R.id.swipe)
        val theoView = findRequired<ValsaFenView>(view, R.id.theo_view)
        val tvEventName = findRequired<AppCompatTextView>(view, R.id.tvEventName)
        val tvLiveDuration = findRequired<AppCompatTextView>(view, R.id.tvLiveDuration)
        val tvLiveStatus = findRequired<AppCompatTextView>(view, R.id.tvLiveStatus)
        val tvLiveTime = findRequired<AppCompatTextView>(view, R.id.tvLiveTime)
        val tvSellerName = findRequired<AppCompatTextView>(view, R.id.tvSellerName)
        val tvViewerCount = findRequired<AppCompatTextView>(view, R.id.tvViewerCount)
        findRequired<View>(view, R.id.v_divider)
        val videoView = findRequired<PlayerView>(view, R.id.video_view)

        binding = CommentDialogBinding(
            root, btnBack, btnSend, btnShare, chronometer, etMessage, fabProducts,
            flutteringLayout, ivLike, ivProfile, ivSellerProfile, layoutCart, mainContainer,
            rvComment, theoView, tvEventName, tvLiveDuration, tvLiveStatus, tvLiveTime,
            tvSellerName, tvViewerCount, videoView
        )
        // Must be set before the two !! reads of mAppContext, the one a few lines below and the
        // one in onBackPressed.
        AppGlobals.mAppContext = applicationContext
        setContentView(binding.root)
        // Registering this activity routes the share dialog's outcomes to onSuccess, onCancel and
        // onError below.
        facebookShareUtils = FacebookDialogLauncher(this).apply { registerCallback(this@LiveCustomerActivity) }
        productDialog = ProductDialog(this, this)

        // Setup RecyclerView
        val commentRecycler = binding.rvComment
        // stackFromEnd anchors the comment list to the bottom, so the newest comments at the end
        // of the list stay in view. reverseLayout false keeps them in list order.
        val customLayoutManager = LinearLayoutManager(binding.root.context)
        customLayoutManager.stackFromEnd = true
        customLayoutManager.reverseLayout = false
        commentRecycler.layoutManager = customLayoutManager
        commentRecycler.adapter = commentAdapter
        commentRecycler.setHasFixedSize(true)

        // Initialize player view
        binding.videoView.useController = false

        // Setup click listeners
        binding.fabProducts.setOnClickListener(NavigationClickListener(1, this))
        // The like listener gets the binding itself; the seller, invoice, share and cart listeners
        // get the activity.
        binding.ivLike.setOnClickListener(ReactionClickListener(binding, this))
        binding.tvSellerName.setOnClickListener(CustomerClickListener(1, this))
        binding.ivSellerProfile.setOnClickListener(LiveCustomerInvoiceClickListener(0, this))
        binding.btnBack.setOnClickListener(LiveCustomerBackListener(this))
        binding.btnShare.setOnClickListener(CommentClickListener(0, this))
        binding.layoutCart.btnCart.setOnClickListener(LiveCustomerCartListener(this))
        binding.btnSend.setOnClickListener(LiveCustomerCommentClickListener(binding, this))
        // Touches on the main container go to a TouchListener built on this activity.
        binding.mainContainer.setOnTouchListener(TouchListener(this))

        // The user result arrives later through viewModel.user, observed below.
        viewModel.getUser()
        // Stores the current event id under "live_id". onBackPressed writes 0 back under the same
        // key.
        AppGlobals.mAppContext!!.getSharedPreferences("Exp@Liv@!@", 0)
            .edit().putLong("live_id", eventId).apply()
        // Requests the detail of this event. If the intent had no id, it asks for event 0.
        viewModel.getLiveEventDetail(LiveEventDetailRequest(eventId))
        Log.e("EVENT_ID", eventId.toString())

        // Observers are attached after the requests are made. LiveData hands its latest value to a
        // new observer, so a result that arrives first is still delivered.
        viewModel.user.observe(this, ProfileScreenObserver(this, 0))
        viewModel.liveEventDetailResult.observe(this, ProductDetailObserver(this, 0))
        viewModel.liveEventProductListResult.observe(this, LiveCustomerObserver(this))
        viewModel.addToCartResult.observe(this, ResponseObserver5(this, 1))
        viewModel.successResult.observe(this, CommentResultObserver2(this, 1))
        viewModel.actionResult.observe(this, MultiScreenObserver(1, this))
    }

    /**
     * Sends a view-count update with false, the opposite of the true update made after a
     * successful detail. It uses a new LiveSaleSession bound to the activity, not the stored
     * session.
     */
    fun cleanUpLiveSession() {
        val u = user
        if (u != null && eventId != 0L) {
            val id = eventId.toString()
            val live = LiveSaleSession(this, liveTitle, id)
            live.updateViewCount(u, false)
        }

        // The three paths are built from liveTitle, so cleanup reaches only the event whose detail
        // was loaded. Any exception is swallowed so that leaving the screen goes on.
        if (eventId != 0L) {
            val commentPath = "$liveTitle/Live_Sale_Comments"
            val blockPath = "$liveTitle/Live_Sale_Block_Users"
            val finishPath = "$liveTitle/Live_Sale_Finish_Status"
            try {
                FirebaseLiveCleaner.getInstance().clearAll()
                FirebaseLiveCleaner.getInstance().removePath(commentPath)
                FirebaseLiveCleaner.getInstance().removePath(blockPath)
                FirebaseLiveCleaner.getInstance().removePath(finishPath)
                FirebaseAuth.getInstance()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * After the default back handling, this leaves the live session, resets the stored live id to
     * 0 and stops the chronometer after rewinding its base to now.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        cleanUpLiveSession()
        AppGlobals.mAppContext!!.getSharedPreferences("Exp@Liv@!@", 0)
            .edit().putLong("live_id", 0L).apply()
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.stop()
    }

    /**
     * Registration is guarded because registering twice throws. Sticky events are delivered on
     * register, so updates posted while the screen was stopped reach it on restart.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Once unregistered, no EventBus handler runs until onStart registers again.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * The stored session is stopped here. A session replaced earlier was stopped at the time it
     * was replaced.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The player and the live session's listeners are released when the activity is destroyed.
        player?.onDestroy()
        session?.stopSession()
    }

    /**
     * Reapplies immersive mode on every resume, because leaving and returning can drop it.
     */
    override fun onResume() {
        super.onResume()
        applyImmersiveMode()
        player?.let {
            // A pause listener is attached once, on the first resume after a player exists.
            if (pauseListener == null) {
                val listener = PlayerPauseListener(it)
                pauseListener = listener
                binding.theoView.player.addEventListener(PlayerEventTypes.PAUSE, listener)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        player?.onPause()
    }

    /**
     * Adds the item and leaves the user on this screen when the add succeeds.
     */
    override fun onItemSelected(vo: ItemVO) {
        selectedItemId = vo.id
        navigateToCartOnAdd = false
        // Each add sends a single unit, given as the string "1", keeping the cart (0).
        viewModel.addToCart(AddToCartRequest(vo.id, totalQuantity = "1", clearExistingItem = 0))
    }

    /**
     * Same request as onItemSelected. On success, though, handleAddToCartResponse leaves the live
     * session and opens the cart.
     */
    override fun onItemClick(vo: ItemVO) {
        selectedItemId = vo.id
        // The flag is read and cleared only in the success branch of handleAddToCartResponse.
        // Until then it stays set; an ordinary add through onItemSelected clears it.
        navigateToCartOnAdd = true
        viewModel.addToCart(AddToCartRequest(vo.id, totalQuantity = "1", clearExistingItem = 0))
    }

    /**
     * No-op: adds from the dialog go through onItemSelected and onItemClick.
     */
    override fun addToCart(vo: ItemVO) {}

    override fun deleteItem(vo: ItemVO) {}

    override fun onVisibilityChange(vo: ItemVO) {}

    fun onItemChanged(vo: ItemVO, position: Int) {}

    /**
     * A null response is ignored. Otherwise the branches are tried in order: success, the first
     * listed error, code "1010" with a confirmation dialog, and last the plain message.
     */
    fun handleAddToCartResponse(response: AddToCartResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                BaseActivity.showToast(this, it.message)
                // The badge goes up by one per successful add, matching the single unit each
                // request sends.
                cartCount++
                binding.layoutCart.tvCartCount.run {
                    text = cartCount.toString()
                    updateVisibility(cartCount > 0, false)
                }
                if (navigateToCartOnAdd) {
                    // The activity is about to be cleared from the task, so cleanup runs here and
                    // not in onBackPressed. The flag is reset before the navigation.
                    cleanUpLiveSession()
                    navigateToCartOnAdd = false
                    MainActivity.startFlagged = false
                    MainActivity.shouldReset = true
                    val intent = Intent(this, MainActivity::class.java)
                        .putExtra("startDest", R.id.navigation_cart)
                    // NEW_TASK with CLEAR_TASK starts MainActivity on the cart destination in a
                    // fresh task, ending this activity without a back press.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            } else if (it.errors.isNotEmpty()) {
                BaseActivity.showToast(this, it.errors[0].errorMessage)
            } else if (it.code == "1010") {
                // The message from the response becomes the dialog text. The confirm action goes
                // to an AddToCartAction built on this activity.
                val dialog = ConfirmationDialog(
                    it.message.toString(),
                    AddToCartAction(this)
                )
                dialog.show(supportFragmentManager, "remove_cart")
            } else {
                BaseActivity.showToast(this, it.message)
            }
        }
    }

    /**
     * A null response is ignored. On success the data fills the screen and may start playback; on
     * failure an error dialog shows the first error, or else the message.
     */
    fun handleLiveEventDetail(response: LiveEventDetailResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                val data: LiveEventDetailVO? = it.data

                Log.e("SUCCESS_EVENT", Gson().toJson(it))

                data?.let { data ->
                    countdownTime = data.countdownTime
                    // For example, an elapsed time of 500000 and a countdown of 120000 give a base
                    // of 380000, which places the start 120 seconds in the past.
                    countdownTime = SystemClock.elapsedRealtime() - countdownTime
                    user?.badge = data.liveSaleEventViewerBadge

                    Log.e("CHRONO_TIME",SystemClock.elapsedRealtime().toString()+"------"+countdownTime)

                    data.liveSaleEventVideoUrl

                    data.shareInfo?.let { info ->
                        shareInfo = info
                    }

                    liveStreamContentId = data.liveStreamContentId
                    sellerCustomerId = data.liveSaleEventCustomerId
                    binding.tvLiveDuration.text = data.durationHourText
                    binding.tvEventName.text = data.liveSaleEventTitle.toString()

                    // Must be set before the session below, which is built from this title.
                    liveTitle = "LIVE_SALE_EVENT" + "_" + data.liveSaleEventId.toString()

                    binding.tvLiveStatus.text = "is live now."
                    binding.tvLiveTime.text = data.liveSaleEventTimeIntervalText
                    binding.tvSellerName.text = data.liveSaleEventCustomerName

                    // 0 and 1 take the singular label and every other count takes the plural. For
                    // example, 1 gives "1" plus lbl_live_view, and 5 gives "5" plus
                    // lbl_live_views.
                    if (data.totalViewCount.toString() == "0" || data.totalViewCount
                            .toString() == "1"
                    ) {
                        binding.tvViewerCount.text =
                            data.totalViewCount.toString() + " " + getString(R.string.lbl_live_view)
                    } else {
                        binding.tvViewerCount.text =
                            data.totalViewCount.toString() + " " + getString(R.string.lbl_live_views)
                    }

                    // Both avatars are sized to 56 through the override option, with the account
                    // icon as placeholder.
                    binding.ivProfile.loadImage(
                        user?.profileImageUrl,
                        R.drawable.ic_account_active,
                        RequestOptions.overrideOf(56)
                    )
                    binding.ivSellerProfile.loadImage(
                        data.liveSaleEventCustomerImage,
                        R.drawable.ic_account_active,
                        RequestOptions.overrideOf(56)
                    )
                    // Refreshes the badge from the local count, since a new detail response does
                    // not change it.
                    binding.layoutCart.tvCartCount.run {
                        text = cartCount.toString()
                        updateVisibility(cartCount > 0, false)
                    }
                    // A block status other than 0 shows the block dialog instead, with no player
                    // and no session.
                    if (data.blockStatus == 0) {
                        if (!liveStreamContentId.isNullOrEmpty()) {
                            val streamId = liveStreamContentId.toString()
                            val valsaFen =
                                binding.theoView
                            // The player is bound to theoView. The ready-state and playing
                            // listeners are then added to that same view's player.
                            player = DacastPlayer(this, streamId, valsaFen)
                            binding.theoView.player.addEventListener(
                                PlayerEventTypes.READYSTATECHANGE,
                                LiveCustomerPlayerStateListener(this)
                            )
                            binding.theoView.player.addEventListener(
                                PlayerEventTypes.PLAYING,
                                LiveCustomerPlaybackListener(this)
                            )
                        }
                        Log.e("CHRONO_TIME",SystemClock.elapsedRealtime().toString())
                        // The session is skipped when the event id is 0. Otherwise it uses the
                        // application context, so it holds no reference to this activity.
                        if (eventId != 0L) {
                            val id = eventId.toString()

                            var liveSale = LiveSaleSession(
                                applicationContext,
                                liveTitle,
                                id
                            )

                            // A new session object is created for each successful detail response,
                            // in place of the one before. It is started with the application
                            // context, not the activity.
                            session?.stopSession()
                            session = liveSale.apply { startSession() }
                        }
                    } else {
                        val dialog = BlockAlertDialog()
                        dialog.show(supportFragmentManager, "BlockAlert")
                    }
                }

                // update viewer count for current event
                if (user != null && eventId != 0L) {
                    // This update sits outside the data block, so it is sent even when data is
                    // null or the user is blocked. liveTitle then keeps its earlier or empty
                    // value.
                    val u = user!!

                    var liveSale = LiveSaleSession(
                        this,
                        liveTitle,
                        eventId.toString()
                    )

                    liveSale.updateViewCount(u, true)
                }

            } else if (it.errors.isNotEmpty()) {
                // The first error's message is shown under the lbl_oops title.
                val errorHelper = ErrorDialogHelper(this)
                errorHelper.show(
                    getString(R.string.lbl_oops),
                    it.errors[0].errorMessage
                )
            } else {
                val errorHelper = ErrorDialogHelper(this)
                errorHelper.show(getString(R.string.lbl_oops), it.message)
            }
        }
    }

    /**
     * A null response or null data does nothing. Otherwise the bottom sheet is shown, and the list
     * is kept on the dialog and also given to its adapter when one exists.
     */
    fun handleProductList(response: LiveEventProductListResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                val data: LiveEventProductListResponseBody? = it.data

                data?.let { data ->
                    productDialog.show(supportFragmentManager, "product_bottom_sheet")
                    var list = data.liveSaleProductItemList
                    productDialog.productList = list
                    // The call is skipped while the dialog has no adapter; the list stored on the
                    // line above is still kept.
                    productDialog.adapter?.setItems(list.toMutableList())
                }
            } else if (it.errors.isNotEmpty()) {
                BaseActivity.showToast(this, it.errors[0].errorMessage)
            } else {
                BaseActivity.showToast(this, it.message)
            }
        }
    }

    // Event handlers
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCommentSuccess(event: CommentEvent) {
        // The whole comment list replaces the adapter's items on each event.
        try {
            commentAdapter.setItems(event.comments.toMutableList())
            // Scrolls to the last index, which brings the newest comment at the end into view.
            binding.rvComment.scrollToPosition(event.comments.size - 1)
        } catch (ignore: Exception) {
        }
        // Removing the sticky event means the next registration does not replay a list that was
        // already shown.
        try {
            val e = EventBus.getDefault().getStickyEvent(CommentEvent::class.java)
            e?.let { EventBus.getDefault().removeStickyEvent(it) }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Runs on the main thread. The event's list always replaces blockUsers when it is not empty,
     * whether or not this user is in it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onBlockSuccess(event: BlockUserEvent) {
        try {
            if (event.users.isNotEmpty()) {
                blockUsers = event.users
                // Only a list containing this user's customer id ends the session, pauses the
                // stream, stops the chronometer and shows the block dialog.
                if (blockUsers.isNotEmpty() && event.users.any { it.customerId == user?.customerId }) {
                    cleanUpLiveSession()

                    binding.theoView.player.pause()
                    binding.chronometer.stop()

                    val dialog = BlockAlertDialog()
                    dialog.show(supportFragmentManager, "BlockAlert")
                }
            }
        } catch (ignore: Exception) {
        }
        try {
            val e = EventBus.getDefault().getStickyEvent(BlockUserEvent::class.java)
            e?.let { EventBus.getDefault().removeStickyEvent(it) }
        } catch (ignore: Exception) {
        }
    }

    /**
     * When the event reports finished, the end dialog is shown and a back press is posted 5000 ms
     * later. The back press then runs the same cleanup as a manual back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onFinishStatus(event: FinishStatusEvent) {
        try {
            if (event.finished) {
                BaseActivity.showLiveEndDialog(this)
                // Handler() binds to the current looper, which is the main one here because the
                // subscription uses ThreadMode.MAIN.
                Handler().postDelayed(BackPressRunnable(this), 5000L)
            }
        } catch (ignore: Exception) {
        }
        try {
            val e = EventBus.getDefault().getStickyEvent(FinishStatusEvent::class.java)
            e?.let { EventBus.getDefault().removeStickyEvent(it) }
        } catch (ignore: Exception) {
        }
    }

    /**
     * The first like event only sets liked, so an animation plays from the second event on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLikeSuccess(event: LikeEvent) {
        try {
            if (liked) {
                binding.loveReactionView.addReaction()
            } else {
                liked = true
            }
        } catch (ignore: Exception) {
        }
        try {
            val e = EventBus.getDefault().getStickyEvent(LikeEvent::class.java)
            e?.let { EventBus.getDefault().removeStickyEvent(it) }
        } catch (ignore: Exception) {
        }
    }

    /**
     * 1 takes the singular label, 2 and up the plural. Zero and negative counts all show "0" with
     * the singular label, so -3 reads "0" plus lbl_live_view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onViewSuccess(event: ViewCountEvent) {
        try {
            if (event.count > 0) {
                if (event.count == 1) {
                    binding.tvViewerCount.text =
                        event.count.toString() + " " + getString(R.string.lbl_live_view)
                } else {
                    binding.tvViewerCount.text =
                        event.count.toString() + " " + getString(R.string.lbl_live_views)
                }
            } else {
                binding.tvViewerCount.text = "0" + " " + getString(R.string.lbl_live_view)
            }
        } catch (ignore: Exception) {
        }
        try {
            val e = EventBus.getDefault().getStickyEvent(ViewCountEvent::class.java)
            e?.let { EventBus.getDefault().removeStickyEvent(it) }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Share result callbacks registered in onCreate; each shows a short toast.
     */
    override fun onSuccess() {
        BaseActivity.showToast(this, "Success")
    }

    override fun onCancel() {
        BaseActivity.showToast(this, "Cancel")
    }

    override fun onError() {
        BaseActivity.showToast(this, "Fail")
    }
}
