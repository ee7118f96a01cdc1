package app.listeners;

import android.util.Log;

import com.mm.expolive.activities.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;
import w7.d_2;
import w7.i_2;

/**
 * Stores and logs the device token when the task reports m() as true. Otherwise deviceToken keeps
 * its earlier value.
 */
public final class RegisterTokenListener implements d_2 {
    public final RegisterActivity value;

    public RegisterTokenListener(RegisterActivity registerActivity) {
        this.value = registerActivity;
    }

    @Override
    public final void a(i_2 task) {
        RegisterActivity registerActivity = this.value;
        int initialValue = RegisterActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(registerActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.m()) {
            // The task result must be a String, or the cast throws.
            Log.e("TOKEN", String.valueOf(registerActivity.deviceToken = ((String) task.i()).toString()));
        }
    }
}
