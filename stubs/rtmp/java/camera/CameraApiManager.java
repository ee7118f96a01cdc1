// Stand-in for the RTMP client library's Camera2 manager (the library is not served): finds and opens cameras with the platform's Camera2 API; it starts no capture, so no frames flow.
package camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

public class CameraApiManager {
    /** Facing values Camera2Base flips between. */
    public static final int FACING_BACK = 1;
    public static final int FACING_FRONT = 2;

    private static final String TAG = "Camera2ApiManager";

    public final CameraManager manager;
    public volatile CameraDevice cameraDevice;
    public String cameraId;
    public int facing = FACING_BACK;
    public Surface surface;
    public int fps;
    public boolean prepared;

    public CameraApiManager(Context context) {
        manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /** The first camera whose lens faces the given way, or null when there is none. */
    public static String getCameraIdForFacing(CameraManager manager, int facing) throws CameraAccessException {
        int lensFacing = facing == FACING_FRONT
                ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        for (String id : manager.getCameraIdList()) {
            Integer lens = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (lens != null && lens == lensFacing) {
                return id;
            }
        }
        return null;
    }

    /** Opens the chosen camera, or the first one facing the stored way. */
    public void openCamera() {
        try {
            String id = cameraId != null ? cameraId : getCameraIdForFacing(manager, facing);
            if (id == null) {
                Log.e(TAG, "No camera facing " + facing);
                return;
            }
            openCameraId(id);
        } catch (CameraAccessException e) {
            Log.e(TAG, "Error", e);
        }
    }

    @SuppressLint("MissingPermission")
    public void openCameraId(String id) throws CameraAccessException {
        closeCamera(false);
        cameraId = id;
        try {
            manager.openCamera(id, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    cameraDevice = camera;
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    Log.e(TAG, "Camera " + camera.getId() + " error " + error);
                    camera.close();
                    cameraDevice = null;
                }
            }, new Handler(Looper.getMainLooper()));
        } catch (SecurityException e) {
            Log.e(TAG, "No camera permission", e);
        }
    }

    /** Closes the open camera; releaseSurface also forgets the surface it drew into. */
    public void closeCamera(boolean releaseSurface) {
        CameraDevice device = cameraDevice;
        if (device != null) {
            device.close();
            cameraDevice = null;
        }
        prepared = false;
        if (releaseSurface) {
            surface = null;
        }
    }
}
