/*
 * Holds the latest device location as LiveData, writable through locationData and read-only
 * through location, plus a flag for whether updates were requested.
 */
package app.coroutines

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LocationViewModel : ViewModel() {

    val locationData = MutableLiveData<Location>()

    val location: LiveData<Location>
        get() = locationData

    var tracking = false

}
