/*
 * Handles two kinds of click, chosen by caseIndex. Index 0 opens a share dialog on the live
 * customer screen from its share info, and any other index toggles an FAQ row between collapsed
 * and expanded. owner must match caseIndex, or the cast throws.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.mm.expolive.R;
import com.mm.expolive.activities.LiveCustomerActivity;
import com.mm.expolive.models.FacebookShareInfoVO;
import app.adapters2.FaqViewHolder;
import app.ui2.FacebookDialogLauncher;

public final class CommentClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object owner;

    public CommentClickListener(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                LiveCustomerActivity activity = (LiveCustomerActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FacebookShareInfoVO shareInfo = activity.shareInfo;
                // Nothing happens until shareInfo is set. Once it is set, an unset
                // facebookShareUtils throws UninitializedPropertyAccessException; otherwise the
                // description, link and image go to showImageDialog in that order.
                if (shareInfo != null) {
                    FacebookDialogLauncher facebookShareUtils = activity.facebookShareUtils;
                    if (facebookShareUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("facebookShareUtils");
                        throw null;
                    }
                    facebookShareUtils.showImageDialog(shareInfo.getDescription(), shareInfo.getLink(), shareInfo.getImage());
                }
                return;
            default:
                FaqViewHolder this$0 = (FaqViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // expanded is the row's only state and each click flips it. Collapsing hides the
                // answer with GONE (8) and shows the down arrow; expanding shows it with VISIBLE
                // (0) and shows the up arrow.
                if (this$0.expanded) {
                    this$0.binding.ivArrow.setImageResource(R.drawable.ic_arrow_down_bold);
                    this$0.binding.tvAnswer.setVisibility(8);
                    this$0.expanded = false;
                    return;
                }
                this$0.binding.ivArrow.setImageResource(R.drawable.ic_up_arrow);
                this$0.binding.tvAnswer.setVisibility(0);
                this$0.expanded = true;
                return;
        }
    }
}
