/*
 * Click handler for three screens chosen by kind. Kind 0 opens MainActivity's navigation drawer
 * through its binding, kind 1 sends RegisterActivity back, and any other kind dismisses a
 * BlockConfirmDialog. The target is stored as Object and cast on each click, so a kind paired with
 * the wrong target throws ClassCastException only at click time, not at construction.
 */
package app.listeners;

import android.view.View;

import com.mm.expolive.activities.MainActivity;
import com.mm.expolive.activities.RegisterActivity;

import app.binding.MainBinding;
import app.dialog.BlockConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener2 implements View.OnClickListener {
    public final int value;
    public final Object value2;

    public MainClickListener2(int kind, Object target) {
        this.value = kind;
        this.value2 = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.value;
        Object target = this.value2;
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                boolean active = MainActivity.isActive;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainBinding mainBinding = mainActivity.binding;
                // The binding is late-initialized; a click before it is assigned throws an
                // exception naming binding instead of opening the drawer.
                if (mainBinding != null) {
                    mainBinding.drawerLayout.open();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                RegisterActivity registerActivity = (RegisterActivity) target;
                int registerInitialValue = RegisterActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                // Back navigation is delegated to onBackPressed, so any back handling the activity
                // defines also runs here.
                registerActivity.onBackPressed();
                return;
            default:
                BlockConfirmDialog blockConfirmDialog = (BlockConfirmDialog) target;
                int dialogInitialValue = BlockConfirmDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(blockConfirmDialog, "this$0");
                blockConfirmDialog.dismiss();
                return;
        }
    }
}
