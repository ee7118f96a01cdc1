package app.listeners;

import android.util.Log;

import com.mm.expolive.activities.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion listener for a token task. The result string is kept in pendingInput only when
 * task.m() is true; otherwise pendingInput keeps its earlier value.
 */
public final class TokenTaskListener implements w7.d_2 {
    public final LoginActivity activity;

    public TokenTaskListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // w7.d_2
    public final void a(w7.i_2 task) {
        LoginActivity loginActivity = this.activity;
        int defaultCode = LoginActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.m()) {
            loginActivity.pendingInput = ((String) task.i()).toString();
            Log.e("TOKEN", "Token received");
        }
    }
}
