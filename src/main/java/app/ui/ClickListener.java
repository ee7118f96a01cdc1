/*
 * Handles clicks for one of two fragments, chosen by the type passed in at construction. Type 0
 * treats the target as a CreateLiveFragment, marks it as previewing an image and shows its camera
 * action dialog in the child fragment manager. Any other type treats the target as a
 * SellerProfileUpdateFragment, selects upload slot 1 and opens its image picker.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.BindingDialogFragment;

import com.mm.expolive.fragments.CreateLiveFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch and must agree with the real class of target, because each branch
     * casts target and a mismatch throws ClassCastException.
     */
    public final int type;
    public final BaseFragment target;


    @Override
    public final void onClick(View view) {

        switch (type) {

            case 0: {

                CreateLiveFragment createLiveFragment = (CreateLiveFragment) this.target;

                int i10 = CreateLiveFragment.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(createLiveFragment, "this$0");

                // The flag is set before the dialog lookup, so it stays true even when the lookup
                // below throws.
                createLiveFragment.mIsPreviewImage = true;

                BindingDialogFragment bindingDialogFragment = createLiveFragment.getMCameraActionDialog();

                if (bindingDialogFragment == null) {

                    // With no dialog assigned the click ends in an exception; if throwUninitializedPropertyAccessException returns,
                    // throw null raises NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("cameraActionDialog");
                    throw null;

                }

                FragmentManager childFragmentManager = createLiveFragment.getChildFragmentManager();

                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                // The dialog is shown under the tag "preview_image" in the fragment's child
                // fragment manager.
                bindingDialogFragment.show(childFragmentManager, "preview_image");

                break;
            }

            default: {

                SellerProfileUpdateFragment sellerProfileUpdateFragment = (SellerProfileUpdateFragment) this.target;

                int i11 = SellerProfileUpdateFragment.DEFAULT_MESSAGE_CODE;
                Intrinsics.checkNotNullParameter(sellerProfileUpdateFragment, "this$0");
                // The slot is recorded before the picker opens; ClickListener2 follows the same
                // order with slot 5.
                sellerProfileUpdateFragment.setUploadSlot(1);
                sellerProfileUpdateFragment.openImagePicker();

                break;

            }

        }


    }


    /**
     * The fragment comes first and the type second, so a caller passing 0 must supply a
     * CreateLiveFragment.
     */
    public ClickListener(BaseFragment baseFragment, int n) {

        type = n;
        target = baseFragment;

    }


}
