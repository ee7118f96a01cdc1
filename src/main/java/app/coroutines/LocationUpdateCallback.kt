/*
 * Feeds device locations from the fused location provider into LocationViewModel.locationData. As
 * a success listener for a last-location lookup, it publishes a known location at once. When none
 * is known, it registers itself as a LocationCallback for high-accuracy updates. The view model's
 * tracking flag keeps that registration from happening twice.
 */
package app.coroutines

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnSuccessListener

class LocationUpdateCallback(
    private val owner: LocationViewModel,
    private val provider: FusedLocationProviderClient
) : LocationCallback(), OnSuccessListener<Location?> {

    /**
     * The last known location goes straight to the view model; with none known yet, updates are
     * requested once (tracking) and delivered through onLocationResult.
     */
    @SuppressLint("MissingPermission")
    override fun onSuccess(location: Location?) {
        if (location != null) {
            owner.locationData.value = location
        } else if (!owner.tracking) {
            // The flag is set before requesting, so a later null lookup does not register this
            // callback a second time.
            owner.tracking = true
            // Updates are asked for at a 10000 ms interval and delivered on the main looper, so
            // writing the LiveData value happens on the main thread.
            provider.requestLocationUpdates(
                LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).build(),
                this,
                Looper.getMainLooper()
            )
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        // A result can hold several locations; each is written in turn, so the last one in the
        // batch is the value left behind.
        locationResult.locations.forEach { location ->
            location?.let { owner.locationData.value = it }
        }
    }

}
