package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * This class looks up no views itself: the caller supplies every view, and getRoot returns
 * rootLayout.
 */
public final class FilterFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull public final MaterialButton firstButton;
    @NonNull public final MaterialButton secondButton;
    @NonNull public final CheckBox checkBox;
    @NonNull public final MaterialCardView cardFirst;
    @NonNull public final MaterialCardView cardSecond;
    @NonNull public final MaterialCardView cardThird;
    @NonNull public final MaterialCardView cardFourth;
    @NonNull public final MaterialCardView cardFifth;
    @NonNull public final AppCompatEditText editText1;
    @NonNull public final AppCompatEditText editText2;
    @NonNull public final AppCompatEditText editText3;
    @NonNull public final AppCompatEditText editText4;
    @NonNull public final AppCompatEditText editText5;
    @NonNull public final AppCompatEditText editText6;
    @NonNull public final AppCompatEditText editText7;
    @NonNull public final AppCompatEditText editText8;
    @NonNull public final AppCompatEditText editText9;
    @NonNull public final AppCompatEditText editText10;
    @NonNull public final AppCompatEditText editText11;
    @NonNull public final AppCompatEditText editText12;
    @NonNull public final AppCompatImageView imageView1;
    @NonNull public final AppCompatImageView imageView2;
    @NonNull public final AppCompatImageView imageView3;
    @NonNull public final AppCompatImageView imageView4;
    @NonNull public final AppCompatImageView imageView5;
    @NonNull public final AppCompatImageView imageView6;
    @NonNull public final AppCompatImageView imageView7;
    @NonNull public final AppCompatImageView imageView8;
    @NonNull public final AppCompatImageView imageView9;
    @NonNull public final AppCompatImageView imageView10;
    @NonNull public final AppCompatTextView textView;
    @NonNull public final AppCompatRadioButton radioButton1;
    @NonNull public final AppCompatRadioButton radioButton2;
    @NonNull public final AppCompatSpinner spinner1;
    @NonNull public final AppCompatSpinner spinner2;
    @NonNull public final AppCompatSpinner spinner3;
    @NonNull public final AppCompatSpinner spinner4;

    /**
     * Every argument is positional and many share a type: twelve edit texts, ten image views, five
     * cards and four spinners. Swapping two of the same type still compiles but binds the wrong
     * view, so keep the order in step with the fields.
     */
    public FilterFormBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull CheckBox checkBox,
            @NonNull MaterialCardView cardFirst,
            @NonNull MaterialCardView cardSecond,
            @NonNull MaterialCardView cardThird,
            @NonNull MaterialCardView cardFourth,
            @NonNull MaterialCardView cardFifth,
            @NonNull AppCompatEditText editText1,
            @NonNull AppCompatEditText editText2,
            @NonNull AppCompatEditText editText3,
            @NonNull AppCompatEditText editText4,
            @NonNull AppCompatEditText editText5,
            @NonNull AppCompatEditText editText6,
            @NonNull AppCompatEditText editText7,
            @NonNull AppCompatEditText editText8,
            @NonNull AppCompatEditText editText9,
            @NonNull AppCompatEditText editText10,
            @NonNull AppCompatEditText editText11,
            @NonNull AppCompatEditText editText12,
            @NonNull AppCompatImageView imageView1,
            @NonNull AppCompatImageView imageView2,
            @NonNull AppCompatImageView imageView3,
            @NonNull AppCompatImageView imageView4,
            @NonNull AppCompatImageView imageView5,
            @NonNull AppCompatImageView imageView6,
            @NonNull AppCompatImageView imageView7,
            @NonNull AppCompatImageView imageView8,
            @NonNull AppCompatImageView imageView9,
            @NonNull AppCompatImageView imageView10,
            @NonNull AppCompatTextView textView,
            @NonNull AppCompatRadioButton radioButton1,
            @NonNull AppCompatRadioButton radioButton2,
            @NonNull AppCompatSpinner spinner1,
            @NonNull AppCompatSpinner spinner2,
            @NonNull AppCompatSpinner spinner3,
            @NonNull AppCompatSpinner spinner4
    ) {
        // The fields are final, so each reference is fixed for the binding's lifetime; the views
        // themselves stay mutable.
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.checkBox = checkBox;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.textView = textView;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
    }

    /**
     * A live binding keeps rootLayout and all thirty-seven child references reachable, so keeping
     * it after its screen is gone retains the whole set.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
