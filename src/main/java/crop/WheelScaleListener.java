/*
 * Wheel callback whose b turns a delta into a scale change on activity.E, while a calls
 * setImageToWrapCropBounds(true) and c calls k.
 */
package crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class WheelScaleListener implements HorizontalProgressWheelView.a_2 {
  public final UCropActivity activity;

  public WheelScaleListener(UCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    activity.E.setImageToWrapCropBounds(true);
  }

  @Override
  public final void b(float delta) {
    // One delta unit is worth a 15000th of the scale range: with max 10, min 1 and delta 100 the
    // step is 100*9/15000 = 0.06. Positive deltas pass the raised absolute scale to m, while zero
    // and negative deltas pass a ratio to h instead.
    if (delta > 0) {
      activity.E.m(activity.E.getCurrentScale() + delta * ((activity.E.getMaxScale() - activity.E.getMinScale()) / 15000.0F), activity.E.K.centerX(), activity.E.K.centerY());
    } else {
      GestureCropImageView gestureCropImageView = activity.E;
      float targetScale = gestureCropImageView.getCurrentScale() + delta * ((activity.E.getMaxScale() - activity.E.getMinScale()) / 15000.0F);
      // Zoom out only while the target stays at or above the minimum scale
      if (targetScale >= gestureCropImageView.getMinScale()) {
        gestureCropImageView.h(targetScale / gestureCropImageView.getCurrentScale(), gestureCropImageView.K.centerX(), gestureCropImageView.K.centerY());
      }
    }
  }

  @Override
  public final void c() {
    activity.E.k();
  }
}
