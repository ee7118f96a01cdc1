/*
 * Same shape as WheelScaleListener, but b passes delta divided by 42 to g on activity.E with K's
 * centre coordinates, so a delta of 84 gives 2.
 */
package crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class WheelScrollListener implements HorizontalProgressWheelView.a_2 {
  public final UCropActivity activity;

  public WheelScrollListener(UCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    activity.E.setImageToWrapCropBounds(true);
  }

  @Override
  public final void b(float delta) {
    activity.E.g(delta / 42.0F, activity.E.K.centerX(), activity.E.K.centerY());
  }

  @Override
  public final void c() {
    activity.E.k();
  }
}
