/*
 * Handles a click on a permission-rationale dialog by requesting the permissions again. A toast is
 * shown first when the system reports that an explanation is warranted.
 */
package app.ui2

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class RationaleDialogClickListener(private val request: PermissionRequestData) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        // Only the first still-denied permission, in list order, is consulted for the rationale
        // check.
        val permissionName: String = request.permissions.find {
            ContextCompat.checkSelfPermission(request.activity, it) == PackageManager.PERMISSION_DENIED
        } ?: ""
        if (SDK_INT >= M && request.activity.shouldShowRequestPermissionRationale(
                permissionName
            )
        ) {
            Toast.makeText(
                request.activity,
                "Should show an explanation.",
                Toast.LENGTH_SHORT
            ).show()
            // Both branches make the same request with the full list, already granted permissions
            // included, so the rationale check only decides whether the toast appears.
            ActivityCompat.requestPermissions(
                request.activity, request.permissions.toTypedArray(),
                request.requestCode
            )
        } else {
            // No explanation needed, we can request the permission.
            ActivityCompat.requestPermissions(
                request.activity, request.permissions.toTypedArray(),
                request.requestCode
            )
        }
    }
}
