/*
 * Receives the result of a string Task and, on success, stores it as RegisterActivity.deviceToken
 * and logs it at error level under the tag TOKEN. The assignment happens inside the log call, so
 * storing and logging always occur together.
 */
package app.listeners;

import android.util.Log;

import com.mm.expolive.activities.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RegisterTokenListener implements OnCompleteListener<String> {
    public final RegisterActivity value;

    public RegisterTokenListener(RegisterActivity registerActivity) {
        this.value = registerActivity;
    }

    @Override
    public final void onComplete(Task<String> task) {
        RegisterActivity registerActivity = this.value;
        int initialValue = RegisterActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(registerActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Failure and cancellation both skip the block, so deviceToken keeps its earlier value.
        if (task.isSuccessful()) {
            Log.e("TOKEN", String.valueOf(registerActivity.deviceToken = ((String) task.getResult()).toString()));
        }
    }
}
