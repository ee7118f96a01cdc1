package app.ui;

import androidx.lifecycle.z_2;

import ii.l_2;

public final class ProfileObserver implements z_2 {

    public final LiveEventFragment viewModel;

    @Override
    public final void a(Object obj) {

        LiveEventFragment loadingState = this.viewModel;
        // A value of another type throws ClassCastException; null passes the cast.
        ti.d_2 authRequest = (ti.d_2) obj;
        int i10 = LiveEventFragment.DEFAULT_FLAG;
        l_2.e(loadingState, "this$0");

        // Each emission starts a new LiveNowEventsObserver with the request and this fragment.
        androidx.lifecycle.t_2.b(loadingState.O()).d(new LiveNowEventsObserver(authRequest, loadingState, null));

    }

    public ProfileObserver(LiveEventFragment liveEventFragment) {

        this.viewModel = liveEventFragment;

    }


}
