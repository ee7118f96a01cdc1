/*
 * Handles two kinds of click, chosen by type. With type 0 it reads the search box of an
 * ExploreItemBinding; if the box is not empty, it pushes the text as the keyword into both pager
 * fragments of an ExploreFragment and reloads them. Any other type passes an ItemVO to its
 * ItemViewHolder2's delegate to change the item's visibility.
 */
package app.ui;

import android.view.View;

import app.adapters.LiveEventsPagerAdapter;
import app.adapters2.ItemViewHolder2;
import app.binding.ExploreItemBinding;
import app.listeners.TextLengthUtil;

import com.mm.expolive.fragments.ExploreFragment;
import com.mm.expolive.models.ItemVO;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ExploreClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is matched explicitly; every other value goes to the item branch. So first and
        // second must match the chosen type, or the casts throw ClassCastException.
        switch (this.type) {
            case 0:
                ExploreItemBinding this_apply = (ExploreItemBinding) this.first;
                ExploreFragment this$0 = (ExploreFragment) this.second;
                int i = ExploreFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // An empty search box makes the click do nothing.
                boolean z = TextLengthUtil.getTextLength(this_apply.editText) > 0;
                if (z) {
                    String searchKeyword = String.valueOf(this_apply.editText.getText());
                    LiveEventsPagerAdapter liveEventsPagerAdapter = this$0.vpAdapter;
                    // Throws if the fragment's vpAdapter has not been assigned yet.
                    if (liveEventsPagerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vpAdapter");
                        throw null;
                    }
                    // If the adapter has no upcomingEventsFragment yet, a newly constructed
                    // LiveSaleEventsFragment is used; it is not stored back in the adapter.
                    LiveSaleEventsFragment liveSaleEventsFragment = liveEventsPagerAdapter.upcomingEventsFragment;
                    Object obj = liveSaleEventsFragment;
                    if (liveSaleEventsFragment == null) {
                        obj = new LiveSaleEventsFragment();
                    }
                    // Order matters: the progress bar is shown, searchText is set, and then
                    // fetchLiveEvents runs, so the fetch reads the new keyword. A missing rootView
                    // is reported as the uninitialized property "mView".
                    View view = ((LiveSaleEventsFragment) obj).rootView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mView");
                        throw null;
                    }
                    ((LiveSaleEventsFragment) obj).toggleProgressBar(view, true);
                    ((LiveSaleEventsFragment) obj).searchText = searchKeyword;
                    ((LiveSaleEventsFragment) obj).fetchLiveEvents();
                    // vpAdapter is read and checked again, then the same show-progress,
                    // set-keyword, load sequence runs on the live-events fragment using keyword
                    // and loadLiveEvents.
                    LiveEventsPagerAdapter liveEventsPagerAdapter2 = this$0.vpAdapter;
                    if (liveEventsPagerAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vpAdapter");
                        throw null;
                    }
                    // Falls back to a new ExploreLiveFragment when the adapter has none; the new
                    // instance is not kept in the adapter.
                    ExploreLiveFragment exploreLiveFragment = liveEventsPagerAdapter2.liveEventsFragment;
                    Object obj2 = exploreLiveFragment;
                    if (exploreLiveFragment == null) {
                        obj2 = new ExploreLiveFragment();
                    }
                    View view2 = ((ExploreLiveFragment) obj2).mView;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mView");
                        throw null;
                    }
                    ((ExploreLiveFragment) obj2).toggleProgressBar(view2, true);
                    ((ExploreLiveFragment) obj2).keyword = searchKeyword;
                    ((ExploreLiveFragment) obj2).loadLiveEvents();
                    return;
                }
                return;
            default:
                // Item branch: first is the row's holder and second its data. Both are
                // null-checked before the data goes to the holder's delegate.
                ItemViewHolder2 this$02 = (ItemViewHolder2) this.first;
                ItemVO data = (ItemVO) this.second;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // The hide button toggles the item's visibility, as the show button does.
                this$02.delegate.onVisibilityChange(data);
                return;
        }
    }
}
