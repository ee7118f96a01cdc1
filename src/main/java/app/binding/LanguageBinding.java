/*
 * Binds the language-choice dialog layout. inflate creates the view tree, looks up two radio
 * buttons and two buttons by ID, and returns a binding whose root is the CardView. There is no
 * bind method and no attach flag here, so apart from the public constructor inflate is the only
 * way to get an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for dialog_language.
 */
public final class LanguageBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatRadioButton rbEnglish;

    @NonNull
    public final AppCompatRadioButton rbMyanmar;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    public LanguageBinding(@NonNull CardView rootView, @NonNull AppCompatRadioButton rbEnglish,
            @NonNull AppCompatRadioButton rbMyanmar, @NonNull MaterialButton btnCancel,
            @NonNull MaterialButton btnConfirm) {
        this.rootView = rootView;
        this.rbEnglish = rbEnglish;
        this.rbMyanmar = rbMyanmar;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * parent only feeds LayoutInflater the layout params for the root and is never given the root,
     * so the caller must attach or show the returned view itself.
     */
    @NonNull
    public static LanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.dialog_language, parent, false);
        int id = R.id.rbEnglish;
        AppCompatRadioButton rbEnglish = ViewBindings.findChildViewById(root, id);
        // These nested checks stand in for the labeled break used by the other bindings: any
        // failed check falls out to the throw with id left at the missing view. Example: rbEnglish
        // and rbMyanmar are found but btnCancel is absent, so the message names btnCancel.
        if (rbEnglish != null) {
            id = R.id.rbMyanmar;
            AppCompatRadioButton rbMyanmar = ViewBindings.findChildViewById(root, id);
            if (rbMyanmar != null) {
                id = R.id.btnCancel;
                MaterialButton btnCancel = ViewBindings.findChildViewById(root, id);
                if (btnCancel != null) {
                    id = R.id.btnConfirm;
                    MaterialButton btnConfirm = ViewBindings.findChildViewById(root, id);
                    if (btnConfirm != null) {
                        return new LanguageBinding((CardView) root, rbEnglish, rbMyanmar, btnCancel, btnConfirm);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
