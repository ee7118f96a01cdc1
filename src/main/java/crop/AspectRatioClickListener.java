/*
 * Handles a tap on an aspect-ratio entry by reading the ratio from the first child of the clicked
 * group and passing it to activity.E, then calling setImageToWrapCropBounds(true). A second tap on
 * the entry that is already selected first swaps that child's D and E and recomputes B. A tap on
 * any other entry marks only that entry selected among activity.M.
 */
package crop;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.Iterator;

public final class AspectRatioClickListener implements View.OnClickListener {
  public final UCropActivity activity;

  public AspectRatioClickListener(UCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    jh.a_2 cropView = activity.E;
    AspectRatioTextView selectedAspectRatioContainer = (AspectRatioTextView) ((ViewGroup) view).getChildAt(0);
    if (view.isSelected()) {
      // Clicking the selected ratio again swaps its two parts
      if (selectedAspectRatioContainer.B != 0.0F) {
        // Example: D=16 and E=9 become D=9 and E=16, giving B = 9/16 = 0.5625. When B is 0 the
        // fields are left as they are.
        float previousFirst = selectedAspectRatioContainer.D;
        selectedAspectRatioContainer.D = selectedAspectRatioContainer.E;
        selectedAspectRatioContainer.E = previousFirst;
        selectedAspectRatioContainer.B = selectedAspectRatioContainer.D / previousFirst;
      }
      selectedAspectRatioContainer.e();
    }
    cropView.setTargetAspectRatio(selectedAspectRatioContainer.B);
    activity.E.setImageToWrapCropBounds(true);
    if (!view.isSelected()) {
      Iterator iterator = activity.M.iterator();
      while (iterator.hasNext()) {
        View aspectRatioView = (ViewGroup) iterator.next();
        aspectRatioView.setSelected(aspectRatioView == view);
      }
    }
  }
}
