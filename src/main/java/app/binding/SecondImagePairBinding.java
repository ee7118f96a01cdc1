package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot is the first image. The ivBanner one is reachable only through its field.
 */
public final class SecondImagePairBinding implements ViewBinding {
    @NonNull public final ImageView first;
    @NonNull public final ImageView ivBanner;

    public SecondImagePairBinding(ImageView firstImage, ImageView secondImage) { first = firstImage; ivBanner = secondImage; }

    @Override
    @NonNull
    public View getRoot() { return first; }
}
