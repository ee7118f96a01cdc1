/*
 * Restores an auth session from each non-null UserVO delivered to it, using an AuthSessionHelper
 * built on the host activity of the HomeFragment it holds. Null values are ignored, and any
 * exception from the restore is logged as a warning.
 */
package app.ui;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.mm.expolive.fragments.HomeFragment;
import com.mm.expolive.models.UserVO;

import app.firebase.sync.AuthSessionHelper;

import kotlin.jvm.internal.Intrinsics;

public final class UserObserver implements Observer<Object> {

    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {

        Fragment this$0 = this.fragment;

        // A value of another type throws ClassCastException here, before the null check and
        // outside the try.
        UserVO userVO = (UserVO) obj;

        int i10 = HomeFragment.STATE_NONE;

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        if (userVO != null) {

            // Any exception from restoring the session is logged, leaving the fragment as it was.
            try {

                // requireActivity throws IllegalStateException when the fragment is not attached;
                // since it sits inside the try, that case is logged as well.
                new AuthSessionHelper(this$0.requireActivity()).restoreSession(userVO);

            } catch (Exception e) {
                Log.w("UserObserver", "Failed to restore auth session", e);
            }

        }

    }

    public UserObserver(HomeFragment homeFragment) {

        this.fragment = homeFragment;

    }


}
