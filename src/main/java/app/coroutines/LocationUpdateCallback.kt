package app.coroutines

import app.coroutines.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(private val owner: LocationViewModel) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        // Null entries are skipped; each location overwrites the previous, so the last remains.
        locationResult.locations.forEach { location ->
            location?.let { owner.locationData.value = it }
        }
    }

}
