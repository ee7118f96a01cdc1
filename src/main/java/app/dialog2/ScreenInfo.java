package app.dialog2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Holds the pixel width of the device screen.
 * Used by dialogs to size themselves relative to the screen width.
 */
public final class ScreenInfo {
    /**
     * Null until DownloadDialog.onCreate first creates it. After that, every dialog shares it.
     */
    public static ScreenInfo instance;
    public int widthPixels;

    public ScreenInfo(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // The width is measured once, so later rotations do not update it.
        widthPixels = metrics.widthPixels;
    }
}
