/*
 * LiveData observer that dispatches on kind, casting the target and each emitted value to the
 * types the chosen branch needs, so a mismatch throws ClassCastException. Kind 0 forwards
 * address-list results and loading state to AddressListActivity. Kind 1 moves the map camera to
 * each new Location. Kind 2 sets up MainActivity for a user with a nonzero customerId, and any
 * other kind feeds AccountFragment. In kind 2 and the fallback, a customerId of 0 sends the app to
 * LoginActivity. The two private fields carry state between kind-2 emissions, so its drawer and
 * destination listeners are replaced rather than stacked.
 */
package app.listeners

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.util.Log
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.bumptech.glide.request.RequestOptions
import globals.AppGlobals
import app.ui2.PermissionRequestData
import app.ui2.RationaleDialogClickListener
import app.ui2.loadImage
import app.ui2.updateVisibility
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.mm.expolive.R
import com.mm.expolive.activities.AddressListActivity
import com.mm.expolive.activities.GetAddressMapActivity
import com.mm.expolive.activities.LoginActivity
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.activities.SellerProfileActivity
import com.mm.expolive.fragments.AccountFragment
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.AddressListResponse
import com.mm.expolive.network.responses.NetworkResult

class ViewModelObserver(val kind: Int, val target: Any) : Observer<Any?> {
    /**
     * Holds the drawer toggle added on the previous kind-2 emission, so the next emission can
     * remove it before adding a new one; without it each emission would leave another listener on
     * the drawer.
     */
    private var lastDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * Holds the destination listener added on the previous kind-2 emission; it is removed from the
     * nav controller before its replacement is added.
     */
    private var lastDestinationListener: NavController.OnDestinationChangedListener? = null

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as AddressListActivity
                val status = value as NetworkResult<*>
                // Success and NetworkError both pass their data to handleAddressListResponse;
                // other results only affect the progress indicator below.
                when (status) {
                    is NetworkResult.Success<*> -> {
                        val data = status.data as AddressListResponse?
                        if (data != null && data.code == "1001") {
                            activity.showInvalidSessionDialog(
                                activity, data.message.toString()
                            )
                        }
                        activity.handleAddressListResponse(status.data as AddressListResponse?)
                    }
                    is NetworkResult.NetworkError<*> -> {
                        activity.handleAddressListResponse(status.data as AddressListResponse?)
                    }
                    else -> {}
                }
                // Runs for every result type, including Loading; a null isLoading leaves the
                // progress indicator as it was.
                status.isLoading?.let {
                    activity.setProgressVisible(it)
                }
            }
            1 -> {
                val activity = target as GetAddressMapActivity
                val currentpos = value as Location
                // Both are lateinit; reading them fails fast if the screen is not set up yet
                activity.mViewModel
                activity.locationProvider
                val latLng = LatLng(currentpos.latitude, currentpos.longitude)
                // Animates over 500 ms with no completion callback, so each new Location recentres
                // the map on it.
                activity.mMap.animateCamera(
                    CameraUpdateFactory.newLatLng(latLng), 500, null
                )

            }
            2 -> {
                val activity = target as MainActivity
                val user = value as UserVO
                // With customerId 0, the login screen starts as a new task that clears the
                // existing one and MainActivity finishes, so none of the setup below runs.
                if (user.customerId == 0L) {
                    val applicationContext: Context = activity.applicationContext
                    val intent = Intent(applicationContext, LoginActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    // Ask for camera and microphone access
                    val permissions: List<String> =
                        listOf(
                            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                        )
                    val permissionRequest = PermissionRequestData(
                        activity, permissions, activity.requestCode
                    )
                    //For API < 23, we need not check permission at runtime. The install time permission granting is done.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // checkSelfPermission returns 0 for granted and -1 for denied, so the sum
                        // stays 0 only when both are granted. For example, camera denied and audio
                        // granted gives -1 and opens the rationale dialog.
                        var i = 0
                        for (perm in permissions) {
                            i += ContextCompat.checkSelfPermission(
                                permissionRequest.activity, perm
                            )
                        }
                        if (i != 0) {
                            val builder: AlertDialog.Builder =
                                AlertDialog.Builder(
                                    permissionRequest.activity
                                )
                            builder.setTitle("Need permission(s)")
                            builder.setMessage("Some permissions are required to do the task.")
                            // The OK button hands the request data, including
                            // activity.requestCode, to RationaleDialogClickListener; Cancel only
                            // dismisses the dialog.
                            builder.setPositiveButton(
                                "OK", RationaleDialogClickListener(
                                    permissionRequest
                                )
                            )
                            builder.setNeutralButton("Cancel", null)
                            builder.create().show()
                        } else {
                            Toast.makeText(
                                permissionRequest.activity,
                                "Permissions already granted.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // The drawer header is filled from AppGlobals.getUser(), not from the observed
                    // value, which this local shadows.
                    val user: UserVO = AppGlobals.getUser()
                    val headerView = activity.binding.navDrawer.navigationView.getHeaderView(0)
                    // Each findViewById is asserted with !!, so a header layout missing any of
                    // these ids throws.
                    val tvAccountName: TextView =
                        headerView.findViewById(R.id.tvAccountName)!!
                    tvAccountName.text = user.name
                    val tvUserMainTitle = headerView.findViewById<TextView>(R.id.textView7)!!
                    val tvAccountSubTitle = headerView.findViewById<TextView>(R.id.textView8)!!
                    tvAccountSubTitle.text = user.createdTimeIntervalText.toString()


                    val rating = headerView.findViewById<RatingBar>(R.id.ratingBar)!!
                    // A null rating shows as 0 stars.
                    rating.rating = user.rating?.toFloat() ?: 0f
                    Log.e("RATING1", user.rating.toString())

                    // The main title's visibility follows user.isVerified.
                    tvUserMainTitle.updateVisibility(
                        user.isVerified, false
                    )

                    val iv_profile: ImageView =
                        headerView.findViewById(R.id.imageView)!!
                    val profilePictureUrl = user.profileImageUrl
                    // Glide options that crop the profile image into a circle.
                    val x = RequestOptions.circleCropTransform()
                    iv_profile.loadImage(
                        profilePictureUrl,
                        R.drawable.ic_account_active_profile_gray,
                        x
                    )
                    // Handle Drawer
                    val drawerLayout = activity.binding.drawerLayout
                    val drawerToggle =
                        ActionBarDrawerToggle(
                            activity,
                            drawerLayout,
                            R.string.navigation_drawer_open,
                            R.string.navigation_drawer_close
                        )
                    // The previous toggle is detached before the new one is stored and attached,
                    // so only one toggle listens to the drawer however often a user is emitted.
                    lastDrawerToggle?.let { drawerLayout.removeDrawerListener(it) }
                    lastDrawerToggle = drawerToggle
                    drawerLayout.addDrawerListener(drawerToggle)
                    // syncState runs before the indicator is disabled; with the drawer indicator
                    // off, the toolbar shows the custom menu drawable set next instead of the
                    // default toggle icon.
                    drawerToggle.syncState()
                    drawerToggle.isDrawerIndicatorEnabled = false
                    drawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_navigation_svgrepo_com)


                    // MainActivity itself handles drawer menu selections, and a null tint list
                    // keeps the menu icons in their own colours.
                    activity.binding.navDrawer.navigationView
                        .setNavigationItemSelectedListener(activity)
                    activity.binding.navDrawer.navigationView
                        .setItemIconTintList(null)
                    // The nav host fragment must already be attached under
                    // nav_host_fragment_activity_main, or the cast throws.
                    val host: NavHostFragment =
                        activity.supportFragmentManager
                            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment


                    val navController: NavController = host.navController
                    activity.binding.navView.setItemIconTintList(null)
                    // The bottom navigation is bound to the controller before an item is selected,
                    // so the startDest extra, defaulting to navigation_home, drives the first
                    // navigation.
                    NavigationUI.setupWithNavController(activity.binding.navView, navController)
                    activity.binding.navView
                        .setSelectedItemId(activity.intent.getIntExtra("startDest", R.id.navigation_home))
                    activity.binding.actionButton.setOnClickListener(
                        MainNavClickListener(0, activity, navController)
                    )

                    // Uses the same remove-then-add order as the drawer toggle, so repeated
                    // emissions keep a single MainNavigationListener on the controller.
                    lastDestinationListener?.let { navController.removeOnDestinationChangedListener(it) }
                    val destinationListener = MainNavigationListener(activity)
                    lastDestinationListener = destinationListener
                    navController.addOnDestinationChangedListener(
                        destinationListener
                    )
                    // A pending seller profile is opened once, then cleared
                    val customerId = MainActivity.startArgId
                    // A value of -1 marks no pending profile. The value is reset before the
                    // activity starts, and the profile opens with supplierId 0 and the stored
                    // customerId.
                    if (customerId != -1L) {
                        MainActivity.startArgId = -1L
                        activity.startActivity(
                            Intent(
                                activity, SellerProfileActivity::class.java
                            ).putExtra("supplierId", 0L)
                                .putExtra("customerId", customerId)
                        )
                    }
                }
            }
            else -> {
                val fragment = target as AccountFragment
                val user = value as UserVO
                // Works like the MainActivity branch: customerId 0 restarts at the login screen in
                // a cleared task and finishes the fragment's activity; otherwise the user is
                // stored on the fragment.
                if (user.customerId == 0L) {
                    val intent = Intent(
                        fragment.requireContext(), LoginActivity::class.java
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    fragment.startActivity(intent)
                    fragment.mActivity.finish()
                } else {
                    fragment.userInfo = user
                }
            }
        }
    }
}
