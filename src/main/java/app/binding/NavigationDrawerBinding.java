package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;

public final class NavigationDrawerBinding implements x1.a_2 {

    @NonNull
    public final NavigationView drawerNavigationView;

    @NonNull
    public final NavigationView navigationView;

    /**
     * getRoot returns drawerNavigationView; navigationView is reachable only through its field,
     * and nothing checks that the two are distinct.
     */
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
}
