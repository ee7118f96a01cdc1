/*
 * Lets the user pick a location on a map and returns it to the calling activity. onCreate binds
 * the views, sets the choose button's listener and requests fine location through Dexter into a
 * LiveData that an observer watches. It also observes the view model's location; this relies on
 * setupViews having already created permissionHelper and mViewModel. onMapReady stores the map,
 * registers a success listener on the fused provider's last location and attaches camera
 * listeners. finishWithLocation packs the camera target and the displayed address into a RESULT_OK
 * intent.
 */
package com.mm.expolive.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.karumi.dexter.Dexter
import com.mm.expolive.R
import app.binding.ItemFooterBinding
import app.binding.ToolbarBinding
import app.coroutines.LocationUpdateCallback
import app.listeners.ActionClickListener3
import app.listeners.AddressMapCallback
import app.listeners.BaseActivity
import app.listeners.MapCallbackHelper
import app.listeners.ActivityResultObserver
import app.listeners.ViewModelObserver
import app.ui2.ActivityHolder
import app.ui2.PermissionResultListener
import app.coroutines.LocationViewModel

class GetAddressMapActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Assigned in onCreate once all required views are found; finishWithLocation reads its
     * addressText.
     */
    lateinit var binding: ItemFooterBinding
    lateinit var mViewModel: LocationViewModel
    lateinit var locationProvider: FusedLocationProviderClient
    /**
     * Set only in onMapReady, so finishWithLocation before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMap: GoogleMap
    /**
     * When non-null at map-ready time, the camera animates here; finishWithLocation overwrites it
     * with the current camera target.
     */
    @JvmField
    var selectedLatLng: LatLng? = null
    lateinit var permissionHelper: ActivityHolder


    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getAppBarTitle(): String? {
        return getString(R.string.lbl_get_address_map)
    }

    override fun setupViews() {
        // Both fields are lateinit and used in onCreate, as the Dexter context and the location
        // observer's target, so this must run before onCreate reaches them.
        permissionHelper = ActivityHolder(this)
        mViewModel = ViewModelProvider(this)[LocationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // bind the inflated layout's views; a missing one aborts with its resource name
        val view = layoutInflater.inflate(R.layout.activity_address_from_map, null, false)
        // Lookups run in order btnChoose, imageView2, toolBar, tvAddress, with missingId tracking
        // the current one for the exception message.
        var missingId = R.id.btnChoose
        val btnChoose: MaterialButton? = ViewBindings.findChildViewById(view, R.id.btnChoose)
        if (btnChoose != null) {
            missingId = R.id.imageView2
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView2) != null) {
                missingId = R.id.toolBar
                val toolBar: View? = ViewBindings.findChildViewById(view, R.id.toolBar)
                if (toolBar != null) {
                    // The included toolbar is bound only to validate its children; the returned
                    // binding is discarded.
                    ToolbarBinding.bind(toolBar)
                    missingId = R.id.tvAddress
                    val tvAddress: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.tvAddress)
                    if (tvAddress != null) {
                        val layout = view as ConstraintLayout
                        binding = ItemFooterBinding(layout, btnChoose, tvAddress)
                        setContentView(layout)

                        binding.chooseButton.setOnClickListener(
                            ActionClickListener3(1, this@GetAddressMapActivity)
                        )

                        // Dexter reports the permission result into this LiveData, so it is
                        // delivered to the observer only while the activity is at least started.
                        val liveData = MutableLiveData<Boolean>()
                        Dexter.withContext(permissionHelper.activity)
                            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                            .withListener(PermissionResultListener(liveData))
                            .check()

                        liveData.observe(this@GetAddressMapActivity, ActivityResultObserver(1, this))

                        mViewModel.location.observe(this@GetAddressMapActivity, ViewModelObserver(1, this))
                        return
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }


    fun finishWithLocation(activity: GetAddressMapActivity) {
        // The chosen point is the camera target, the coordinate at the centre of the map view, not
        // a tapped marker.
        val target = activity.mMap.cameraPosition.target
        activity.selectedLatLng = target
        if (target == null) {
            showToast(activity, activity.getString(R.string.lbl_error))
        } else {
            // For example, a target of (12.5, 77.6) yields extras latitude=12.5 and longitude=77.6
            // plus the address label's text; setResult runs before onBackPressed so the caller
            // receives them.
            activity.apply {
                val intent = Intent()
                    .putExtra("latitude", target.latitude)
                    .putExtra("longitude", target.longitude)
                    .putExtra("address", binding.addressText.text.toString())
                setResult(Activity.RESULT_OK, intent)
                onBackPressed()
            }
        }
    }


    /**
     * Suppresses lint's location-permission warning for every call in this method.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        with(googleMap) {
            mMap = this
            // Clears any markers or overlays on the map before the listeners are attached.
            clear()
            locationProvider.lastLocation.addOnSuccessListener(
                LocationUpdateCallback(
                    mViewModel,
                    locationProvider
                )
            )
            // Animates over 100 ms to a previously chosen point; with none, the camera stays where
            // the map placed it.
            selectedLatLng?.let { animateCamera(CameraUpdateFactory.newLatLng(it), 100, null) }
            setOnCameraMoveStartedListener(AddressMapCallback(this@GetAddressMapActivity))
            setOnCameraIdleListener(MapCallbackHelper(this@GetAddressMapActivity, this))
            // Returns early only when both fine and coarse permission are denied, after the
            // listeners are already set; either grant enables the my-location layer.
            if (ContextCompat.checkSelfPermission(
                    this@GetAddressMapActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this@GetAddressMapActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            isMyLocationEnabled = true
        }

    }


}
