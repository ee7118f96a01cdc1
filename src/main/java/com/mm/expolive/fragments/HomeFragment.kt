/*
 * Shows the home screen: a banner pager with synced tabs, a horizontal list of popular suppliers,
 * a horizontal list of followed sellers and a vertical list of live events. onCreateView binds the
 * views, onViewCreated builds the adapters and observers, and onStart shows one default banner and
 * launches HomePageTask on the view model. The home result reaches showHomeResponse through
 * HomeResultObserver, which fills the lists and toggles their visibility. onViewCreated may also
 * open a live sale right away, using a stored live id or the id the host MainActivity asked for.
 */
package com.mm.expolive.fragments

import app.adapters.FollowingAdapter
import app.adapters.HomeBannerAdapter
import app.adapters.LiveEventAdapter
import app.adapters.PopularSupplierAdapter
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import globals.AppGlobals.mAppContext
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mm.expolive.R
import com.mm.expolive.activities.LiveCustomerActivity
import com.mm.expolive.activities.LiveSellerActivity
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.activities.SellerProfileActivity
import com.mm.expolive.models.BannerVO
import com.mm.expolive.models.SupplierVO
import com.mm.expolive.network.responses.HomeResponse
import com.mm.expolive.viewmodels.HomeViewModel
import app.binding.FragmentHomeBinding
import app.delegates.SupplierDelegate
import app.ui2.updateVisibility
import kotlinx.coroutines.launch
import app.listeners.ActionClickListener5
import app.listeners.MainClickListener
import tabs.TabConfigStrategy
import app.coroutines.HomePageTask
import app.ui.HomeFragmentBase
import app.ui.HomeResultObserver
import app.ui.UserObserver

class HomeFragment : HomeFragmentBase(), SupplierDelegate {

	companion object {
		const val STATE_NONE = 0
	}

	///////////////////////////////////////////////////////////////////////////
	// Members
	///////////////////////////////////////////////////////////////////////////

	private lateinit var mPopularAdapter: PopularSupplierAdapter
    private lateinit var mFollowingAdapter: FollowingAdapter
    private lateinit var mLiveEventAdapter: LiveEventAdapter

    private lateinit var mBannerAdapter: HomeBannerAdapter

	private val mViewModel by viewModels<HomeViewModel>()

	private lateinit var mActivity: MainActivity

	private var mLiveId: Long = 0

	/**
	 * Public to Java callers; it is replaced on each successful response and is empty until then.
	 */
	@JvmField var mPopularList: List<SupplierVO> = ArrayList()

	/**
	 * Non-null only between onCreateView and onDestroyView; the methods below use it with !!, so
	 * they must run inside that window.
	 */
	private var mBinding: FragmentHomeBinding? = null


	///////////////////////////////////////////////////////////////////////////
	// UI
	///////////////////////////////////////////////////////////////////////////

	override fun setupViews() {

	}

	/**
	 * A null response is ignored. Missing lists become empty lists, so each section is hidden
	 * instead of failing. Banners are replaced only when the response has at least one, so the
	 * default banner from onStart stays otherwise.
	 */
	fun showHomeResponse(response: HomeResponse?) {

		if (response == null)
			return

		val popularList = response.data?.popularList ?: ArrayList()
		val followingList = response.data?.followedCustomerList?.followingList ?: ArrayList()
        val liveSalesList = response.data?.liveEvent ?: ArrayList()

		if (response.isResponseSuccess()) {

			with(mBinding!!) {

				mPopularList = response.data?.popularList ?: ArrayList()
				mPopularAdapter.setItems(popularList.toMutableList())
				rvPopular.updateVisibility(popularList.isNotEmpty(), false)
				lblPopular.updateVisibility(popularList.isNotEmpty(), false)

				mFollowingAdapter.setItems(followingList.toMutableList())
				rvFollowing.updateVisibility(followingList.isNotEmpty(), false)
				lblPopular2.updateVisibility(followingList.isNotEmpty(), false)
				btnViewFollowing.updateVisibility(followingList.isNotEmpty(), false)

                mLiveEventAdapter.setItems(liveSalesList.toMutableList())
                rvLiveEvents.updateVisibility(liveSalesList.isNotEmpty(), false)
                lblLiveEvent.updateVisibility(liveSalesList.isNotEmpty(), false)

                val bannerList = response.data?.bannerImageList
				if (bannerList != null && bannerList.size > 0) {
					mBannerAdapter.setItems(bannerList.toMutableList())
				}
			}

		} else {

			// On failure the first error's message wins; response.message is shown only when the
			// error list is empty.
			if (response.errors.isNotEmpty()) {

				showToast(0, message = response.errors[0].errorMessage)

			} else {

				showToast(0, message = response.message)
			}
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Initialization
	///////////////////////////////////////////////////////////////////////////

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The host must be MainActivity, or this cast throws; the live-sale launch in
		// onViewCreated reads its flags.
		mActivity = context as MainActivity
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		val view = inflater.inflate(R.layout.fragment_home, container, false)

		// Bind the required child views, remembering the first id that is missing
		var missingId = R.id.btnViewFollowing
		run {
			val btnViewFollowing = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnViewFollowing) ?: return@run
			missingId = R.id.btnViewPopular
			val btnViewPopular = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnViewPopular) ?: return@run
			missingId = R.id.lblLiveEvent
			val lblLiveEvent = ViewBindings.findChildViewById<TextView>(view, R.id.lblLiveEvent) ?: return@run
			missingId = R.id.lblPopular
			val lblPopular = ViewBindings.findChildViewById<TextView>(view, R.id.lblPopular) ?: return@run
			missingId = R.id.lblPopular2
			val lblPopular2 = ViewBindings.findChildViewById<TextView>(view, R.id.lblPopular2) ?: return@run
			missingId = R.id.pagerHome
			val pagerHome = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pagerHome) ?: return@run
			missingId = R.id.rvFollowing
			val rvFollowing = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvFollowing) ?: return@run
			missingId = R.id.rvLiveEvents
			val rvLiveEvents = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvLiveEvents) ?: return@run
			missingId = R.id.rvPopular
			val rvPopular = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvPopular) ?: return@run
			missingId = R.id.tabLayout
			val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout) ?: return@run

			// The cast requires the layout root to be a ConstraintLayout.
			val binding = FragmentHomeBinding(
				view as ConstraintLayout,
				btnViewFollowing,
				btnViewPopular,
				lblLiveEvent,
				lblPopular,
				lblPopular2,
				pagerHome,
				rvFollowing,
				rvLiveEvents,
				rvPopular,
				tabLayout
			)
			mBinding = binding
			// Only a full binding gets here; any missing view skips this return and falls through
			// to the throw.
			return binding.root
		}

		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// Drops the views so the fragment holds no references to them after its view is gone.
		mBinding = null
	}

	override fun onStart() {
		// mBannerAdapter is created in onViewCreated, which runs before onStart, so it is already
		// set here.
		super.onStart()

        // Initial Banners
        with(mBannerAdapter) {
            val banners: MutableList<BannerVO> = ArrayList()
            val bannerVo = BannerVO()
            bannerVo.imageUrl = "https://image.freepik.com/free-vector/end-season-summer-sale_52683-43719.jpg?w=1480"

            banners.add(bannerVo)
            setItems(banners)
        }

        // Load Data
		val model = mViewModel
		// Runs in the view model's scope rather than the view's, so the load is started again on
		// every onStart.
		model.viewModelScope.launch {
			HomePageTask(model).run()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // New adapters are made for each new view, and the popular and following ones get this
        // fragment as their SupplierDelegate.
        mBannerAdapter = HomeBannerAdapter()
		mPopularAdapter = PopularSupplierAdapter(this)
		mFollowingAdapter = FollowingAdapter(this)
        mLiveEventAdapter = LiveEventAdapter()

		with(mBinding!!) {

			rvPopular.adapter = mPopularAdapter
			rvPopular.layoutManager =
				LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

			rvFollowing.adapter = mFollowingAdapter
			rvFollowing.layoutManager =
				LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            rvLiveEvents.adapter = mLiveEventAdapter
            rvLiveEvents.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            pagerHome.adapter = mBannerAdapter

            // Attaching the mediator keeps the tabs in step with the banner pages as the adapter's
            // items change.
            val tabLayoutMediator = TabLayoutMediator(tabLayout, pagerHome, TabConfigStrategy())
            tabLayoutMediator.attach()
		}

		// Home Result
		mViewModel.homeResult.observe(viewLifecycleOwner, HomeResultObserver(this))

		// User
		mViewModel.user.observe(viewLifecycleOwner, UserObserver(this))

		with(mBinding!!) {

			// Popular Sellers
			btnViewPopular.setOnClickListener(MainClickListener(2, this@HomeFragment))

			// Following Sellers
			btnViewFollowing.setOnClickListener(ActionClickListener5(2, this@HomeFragment))
		}

        val pref: SharedPreferences =
            mAppContext!!.getSharedPreferences("Exp@Liv@!@", Context.MODE_PRIVATE)

        // A stored id of 0 means there is no pending live sale.
        mLiveId = pref.getLong("live_id", 0)

        // The stored id and the activity's backPressed flag are both cleared before launching, so
        // a recreated view does not open the same sale again.
        if(mLiveId != 0L && mActivity.backPressed){
            val pref1 =
                mAppContext!!.getSharedPreferences("Exp@Liv@!@", Context.MODE_PRIVATE)
            pref1.edit().putLong("live_id", 0).apply()
            mActivity.backPressed = false
            val intent = LiveCustomerActivity.getStartIntent(
                context = requireContext(),
                mLiveId
            )
            startActivity(intent)
        }

        // Live sale the activity asked to open
        val liveID = mActivity.lastStartId

        // -1 means MainActivity asked for no sale. It is reset at once for the same reason as the
        // stored id above.
        if(liveID != -1L){
            mActivity.lastStartId = -1
            // initialFlag selects the seller screen only once; after it is cleared, later ids open
            // the customer screen.
            if(mActivity.initialFlag){
                mActivity.initialFlag = false
                val intent = LiveSellerActivity.Launcher.createIntent(
                    context = requireContext(),
                    liveId = liveID
                )
                startActivity(intent)
            } else {
                val intent = LiveCustomerActivity.getStartIntent(
                    context = requireContext(),
                    eventId = liveID
                )
                startActivity(intent)
            }
        }
	}

	///////////////////////////////////////////////////////////////////////////
	// Listeners
	///////////////////////////////////////////////////////////////////////////

	override fun openSellerProfile(customerId: Long, followingId: Long) {

		val intent = SellerProfileActivity.IntentFactory.createIntent(
			context = requireContext(),
			customerId,
			followingId
		)
		startActivity(intent)
	}
}
