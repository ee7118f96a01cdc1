/*
 * Wraps a layout whose root is itself a NavigationView: bind casts the given view, stores it in
 * both fields, and getRoot returns it. bind does no child lookups, so the only failures are a null
 * root or a root of the wrong class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

public final class NavigationDrawerBinding implements ViewBinding {

    @NonNull
    public final NavigationView drawerNavigationView;

    @NonNull
    public final NavigationView navigationView;

    public NavigationDrawerBinding(
            @NonNull NavigationView drawerNavigationView,
            @NonNull NavigationView navigationView
    ) {
        this.drawerNavigationView = drawerNavigationView;
        this.navigationView = navigationView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return drawerNavigationView;
    }

    /**
     * The drawer layout's root is the NavigationView itself, so both fields hold the root.
     */
    @NonNull
    public static NavigationDrawerBinding bind(@NonNull View rootView) {
        // This is an explicit check because @NonNull is not enforced at runtime; the exception
        // message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any class other than NavigationView throws ClassCastException here.
        NavigationView navigationView = (NavigationView) rootView;
        return new NavigationDrawerBinding(navigationView, navigationView);
    }
}
