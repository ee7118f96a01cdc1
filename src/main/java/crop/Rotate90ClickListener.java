/*
 * On click, calls g on activity.E with 90 and the centerX and centerY of its K field, then calls
 * setImageToWrapCropBounds(true) on that same view.
 */
package crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class Rotate90ClickListener implements View.OnClickListener {
  public final UCropActivity activity;

  public Rotate90ClickListener(UCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    GestureCropImageView gestureCropImageView = activity.E;
    gestureCropImageView.g(90, gestureCropImageView.K.centerX(), gestureCropImageView.K.centerY());
    {
      activity.E.setImageToWrapCropBounds(true);
    }
  }
}
