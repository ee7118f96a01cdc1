/*
 * On click, calls g on activity.E with the negation of its current angle (30 is passed as -30) and
 * the centerX and centerY of K, then calls setImageToWrapCropBounds(true).
 */
package crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class RotateLeftClickListener implements View.OnClickListener {
  public final UCropActivity activity;

  public RotateLeftClickListener(UCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    GestureCropImageView gestureCropImageView = activity.E;
    gestureCropImageView.g(-gestureCropImageView.getCurrentAngle(), gestureCropImageView.K.centerX(), gestureCropImageView.K.centerY());
    {
      activity.E.setImageToWrapCropBounds(true);
    }
  }
}
