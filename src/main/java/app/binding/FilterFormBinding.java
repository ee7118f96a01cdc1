package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mm.expolive.R;

/**
 * bind looks up every view in filter_form by its id, and getRoot returns rootLayout.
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

    @NonNull
    public static FilterFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterFormBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        missingId: {
            id = R.id.firstButton;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.cardFirst;
            MaterialCardView cardFirst = ViewBindings.findChildViewById(rootView, id);
            if (cardFirst == null) {
                break missingId;
            }

            id = R.id.cardSecond;
            MaterialCardView cardSecond = ViewBindings.findChildViewById(rootView, id);
            if (cardSecond == null) {
                break missingId;
            }

            id = R.id.cardThird;
            MaterialCardView cardThird = ViewBindings.findChildViewById(rootView, id);
            if (cardThird == null) {
                break missingId;
            }

            id = R.id.cardFourth;
            MaterialCardView cardFourth = ViewBindings.findChildViewById(rootView, id);
            if (cardFourth == null) {
                break missingId;
            }

            id = R.id.cardFifth;
            MaterialCardView cardFifth = ViewBindings.findChildViewById(rootView, id);
            if (cardFifth == null) {
                break missingId;
            }

            id = R.id.editText1;
            AppCompatEditText editText1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }

            id = R.id.editText2;
            AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) {
                break missingId;
            }

            id = R.id.editText3;
            AppCompatEditText editText3 = ViewBindings.findChildViewById(rootView, id);
            if (editText3 == null) {
                break missingId;
            }

            id = R.id.editText4;
            AppCompatEditText editText4 = ViewBindings.findChildViewById(rootView, id);
            if (editText4 == null) {
                break missingId;
            }

            id = R.id.editText5;
            AppCompatEditText editText5 = ViewBindings.findChildViewById(rootView, id);
            if (editText5 == null) {
                break missingId;
            }

            id = R.id.editText6;
            AppCompatEditText editText6 = ViewBindings.findChildViewById(rootView, id);
            if (editText6 == null) {
                break missingId;
            }

            id = R.id.editText7;
            AppCompatEditText editText7 = ViewBindings.findChildViewById(rootView, id);
            if (editText7 == null) {
                break missingId;
            }

            id = R.id.editText8;
            AppCompatEditText editText8 = ViewBindings.findChildViewById(rootView, id);
            if (editText8 == null) {
                break missingId;
            }

            id = R.id.editText9;
            AppCompatEditText editText9 = ViewBindings.findChildViewById(rootView, id);
            if (editText9 == null) {
                break missingId;
            }

            id = R.id.editText10;
            AppCompatEditText editText10 = ViewBindings.findChildViewById(rootView, id);
            if (editText10 == null) {
                break missingId;
            }

            id = R.id.editText11;
            AppCompatEditText editText11 = ViewBindings.findChildViewById(rootView, id);
            if (editText11 == null) {
                break missingId;
            }

            id = R.id.editText12;
            AppCompatEditText editText12 = ViewBindings.findChildViewById(rootView, id);
            if (editText12 == null) {
                break missingId;
            }

            id = R.id.imageView1;
            AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            AppCompatImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.imageView10;
            AppCompatImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.radioButton1;
            AppCompatRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.radioButton2;
            AppCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.spinner1;
            AppCompatSpinner spinner1 = ViewBindings.findChildViewById(rootView, id);
            if (spinner1 == null) {
                break missingId;
            }

            id = R.id.spinner2;
            AppCompatSpinner spinner2 = ViewBindings.findChildViewById(rootView, id);
            if (spinner2 == null) {
                break missingId;
            }

            id = R.id.spinner3;
            AppCompatSpinner spinner3 = ViewBindings.findChildViewById(rootView, id);
            if (spinner3 == null) {
                break missingId;
            }

            id = R.id.spinner4;
            AppCompatSpinner spinner4 = ViewBindings.findChildViewById(rootView, id);
            if (spinner4 == null) {
                break missingId;
            }

            return new FilterFormBinding((ConstraintLayout) rootView, firstButton, secondButton, checkBox, cardFirst, cardSecond, cardThird, cardFourth, cardFifth, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, textView, radioButton1, radioButton2, spinner1, spinner2, spinner3, spinner4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
