/*
 * Opens the live customer screen for one live sale when its view is tapped. It builds the start
 * intent from the sale's id and launches it with the tapped view's own context. Unlike the other
 * listeners here, it needs no holder or delegate and acts directly.
 */
package app.adapters2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.LiveCustomerActivity;
import com.mm.expolive.models.LiveSaleCommentVo;
import com.mm.expolive.models.LiveSaleVO;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LiveSaleClickListener implements View.OnClickListener {

    public final LiveSaleVO sale;

    public LiveSaleClickListener(LiveSaleVO sale) {
        this.sale = sale;
    }
    @Override
    public final void onClick(View it) {
        LiveSaleVO data = sale;
        Intrinsics.checkNotNullParameter(data, "$data");
        Context context = it.getContext();

        List<LiveSaleCommentVo> comments = LiveCustomerActivity.Companion.getLiveSaleComments();
        Context context2 = it.getContext();
        // The view's context is null-checked before the intent is built, and the sale id is the
        // only value put into the intent.
        Intrinsics.checkNotNullExpressionValue(context2, "it.context");
        final Intent intent = LiveCustomerActivity.Companion.getStartIntent(context2, data.getId());
        context.startActivity(intent);
    }
}
