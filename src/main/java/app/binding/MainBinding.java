/*
 * Inflates the main layout and collects the drawer root, toolbar, bottom navigation, nested drawer
 * binding and floating action button. The inflate overloads feed their root to bind, which finds
 * each view in turn and builds the holder only when all are present. Unlike the other views, the
 * navDrawer view is handed to NavigationDrawerBinding.bind and kept as a nested binding, so its
 * own children are reached through that object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mm.expolive.R;

/**
 * Binding for main.
 */
public final class MainBinding implements ViewBinding {
    /**
     * The root of the layout; it takes the place of a rootView field and is what getRoot returns.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final BottomNavigationView navView;

    @NonNull
    public final NavigationDrawerBinding navDrawer;

    @NonNull
    public final FloatingActionButton actionButton;

    public MainBinding(
            @NonNull DrawerLayout drawerLayout,
            @NonNull Toolbar toolbar,
            @NonNull BottomNavigationView navView,
            @NonNull NavigationDrawerBinding navDrawer,
            @NonNull FloatingActionButton actionButton) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.navView = navView;
        this.navDrawer = navDrawer;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.navView;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.navDrawer;
            // Found as a plain View because only its nested binding is stored; the null check
            // comes before binding so a missing drawer is reported by this method's message.
            View navDrawerView = ViewBindings.findChildViewById(rootView, id);
            if (navDrawerView == null) {
                break missingId;
            }
            // This runs before actionButton is looked up, so the nested bind happens even when
            // that later lookup then fails.
            NavigationDrawerBinding navDrawer = NavigationDrawerBinding.bind(navDrawerView);

            id = R.id.actionButton;
            FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root is cast to DrawerLayout, so the main layout must have a DrawerLayout at its
            // top.
            return new MainBinding((DrawerLayout) rootView, toolbar, navView, navDrawer, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
