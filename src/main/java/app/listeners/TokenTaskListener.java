package app.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.mm.expolive.activities.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion listener for a token task. The result string is kept in deviceToken only when
 * task.isSuccessful() is true; otherwise deviceToken keeps its earlier value.
 */
public final class TokenTaskListener implements OnCompleteListener<String> {
    public final LoginActivity activity;

    public TokenTaskListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onComplete(Task<String> task) {
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            loginActivity.deviceToken = ((String) task.getResult()).toString();
            Log.e("TOKEN", "Token received");
        }
    }
}
