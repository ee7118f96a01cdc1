/*
 * Adapts a Dexter single-permission listener to LiveData. A grant posts true and a denial posts
 * false. A rationale prompt is skipped by continuing the request at once.
 */
package app.ui2

import androidx.lifecycle.MutableLiveData
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class PermissionResultListener(private val result: MutableLiveData<Boolean>) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        // postValue lets these callbacks arrive off the main thread, but observers see only the
        // latest value if several are posted before dispatch.
        result.postValue(true)
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        result.postValue(false)
    }
}
