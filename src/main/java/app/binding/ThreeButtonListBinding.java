package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * A root with three buttons and a list. The buttons are named only by position, so constructor
 * order decides which is which.
 */
public final class ThreeButtonListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;
    @NonNull public final MaterialButton firstButton;
    @NonNull public final MaterialButton secondButton;
    @NonNull public final MaterialButton thirdButton;
    @NonNull public final RecyclerView list;

    /**
     * Arguments map in order to firstButton, secondButton and thirdButton.
     */
    public ThreeButtonListBinding(ConstraintLayout layout, MaterialButton first, MaterialButton second, MaterialButton third, RecyclerView list) {
        this.layout = layout; firstButton=first; secondButton=second; thirdButton=third; this.list=list;
    }
    @Override
    @NonNull
    public View getRoot() { return layout; }
}
