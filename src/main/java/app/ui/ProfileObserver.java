/*
 * When the observed value changes, treats it as a Flow and collects it through a new
 * LiveNowEventsObserver bound to the LiveEventFragment. Collection runs in a coroutine on the
 * fragment's view lifecycle scope that starts once that lifecycle is started.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ProfileObserver implements Observer<Object> {

    public final LiveEventFragment viewModel;

    @Override
    public final void onChanged(Object obj) {

        LiveEventFragment loadingState = this.viewModel;
        // A value that is not a Flow throws ClassCastException here.
        Flow authRequest = (Flow) obj;
        int i10 = LiveEventFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(loadingState, "this$0");

        LiveNowEventsObserver observer = new LiveNowEventsObserver(authRequest, loadingState);
        // launchWhenStarted suspends the block while the view lifecycle is below STARTED; each
        // change launches a new coroutine, and nothing here cancels the earlier ones.
        LifecycleOwnerKt.getLifecycleScope(loadingState.getViewLifecycleOwner()).launchWhenStarted((scope, continuation) -> observer.observe(continuation));

    }

    public ProfileObserver(LiveEventFragment liveEventFragment) {

        this.viewModel = liveEventFragment;

    }


}
