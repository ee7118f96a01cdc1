/*
 * Shows a Snackbar on a suitable ancestor of the given view, with an optional action button and
 * callback. It climbs the parent chain to pick a container and inflates one of two content
 * layouts, chosen by two theme attributes. It then sets the message, duration and action, and
 * queues the bar on the object from k_2.b() while holding that object's lock a. With no suitable
 * ancestor it throws IllegalArgumentException.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.j_2;
import com.google.android.material.snackbar.k_2;
import com.karumi.dexter.R;

import java.util.ArrayList;

public class SnackbarUtils {

    /**
     * A null view is accepted, but it finds no container and ends in the exception. The callback
     * may be null, and the action is set only when actionText and onClickListener are both
     * non-null.
     */
    public static void show(View view, String text, int duration, String actionText, View.OnClickListener onClickListener, BaseTransientBottomBar.d_2<Snackbar> callback) {
        ViewGroup viewGroup = null;
        // Walk up the view hierarchy looking for a CoordinatorLayout or the content FrameLayout
        do {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                // android.R.id.content
                if (view.getId() == 16908290) {
                    viewGroup = (ViewGroup) view;
                    break;
                } else {
                    viewGroup = (ViewGroup) view;
                }
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        if (viewGroup != null) {
            Context context = viewGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray attributes = context.obtainStyledAttributes(Snackbar.t);
            int resourceId = attributes.getResourceId(0, -1);
            int resourceId2 = attributes.getResourceId(1, -1);
            attributes.recycle();
            // The mtrl layout is used only when both attribute indexes resolve; if either gives
            // -1, the design layout is used. With attachToRoot set to false, the layout is not
            // added to viewGroup here.
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate((resourceId != -1 && resourceId2 != -1) ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
            Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
            ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(text);
            snackbar.e = duration;
            if (actionText != null && onClickListener != null) {
                Button actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
                // A non-null but empty actionText lands here, dropping the listener and clearing s
                // even though a listener was passed.
                if (TextUtils.isEmpty(actionText)) {
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    snackbar.s = false;
                } else {
                    snackbar.s = true;
                    actionView.setVisibility(0);
                    actionView.setText(actionText);
                    actionView.setOnClickListener(new j_2(snackbar, onClickListener));
                }
            }
            if (callback != null) {
                // The list is created on first use, and adding the same callback twice stores it
                // twice.
                if (snackbar.l == null) {
                    snackbar.l = new ArrayList<>();
                }
                snackbar.l.add(callback);
            }
            // Queue the snackbar with the manager and show it unless another one stays on screen
            k_2 manager = k_2.b();
            int displayDuration = snackbar.g();
            BaseTransientBottomBar$c managerCallback = snackbar.n;
            synchronized (manager.a) {
                // When c(managerCallback) holds, the current record gets the new duration, its
                // queued handler messages are removed, it is passed to d, and no pending record is
                // made.
                if (manager.c(managerCallback)) {
                    k_2.c_2 currentRecord = manager.c;
                    currentRecord.b = displayDuration;
                    manager.b.removeCallbacksAndMessages(currentRecord);
                    manager.d(manager.c);
                    return;
                }
                k_2.c_2 nextRecord = manager.d;
                // A pending record for the same callback object is reused with the new duration;
                // otherwise any other pending record is replaced.
                if (nextRecord == null || managerCallback == null || nextRecord.a.get() != managerCallback) {
                    k_2.c_2 newRecord = new k_2.c_2(displayDuration, managerCallback);
                    manager.d = newRecord;
                } else {
                    manager.d.b = displayDuration;
                }
                k_2.c_2 activeRecord = manager.c;
                // If a current record exists and a(activeRecord, 4) returns true, the new record
                // stays pending and nothing shows yet.
                if (activeRecord != null && manager.a(activeRecord, 4)) {
                    return;
                }
                manager.c = null;
                k_2.c_2 pendingRecord = manager.d;
                if (pendingRecord != null) {
                    manager.c = pendingRecord;
                    manager.d = null;
                    k_2.b_2 recordCallback = pendingRecord.a.get();
                    // If the record's reference yields null, nothing is shown and both c and the
                    // pending slot end up empty.
                    if (recordCallback != null) {
                        recordCallback.show();
                    } else {
                        manager.c = null;
                    }
                }
                return;
            }
        }
        // Reached only when the walk found no container, because every path through the
        // synchronized block returns.
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }
}
