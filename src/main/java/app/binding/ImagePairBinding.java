/*
 * Holds two ImageView references and uses the first as the root. There is no inflate or bind
 * method, so the caller must supply both views to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    @NonNull public final ImageView first;
    @NonNull public final ImageView secondImage;
    public ImagePairBinding(ImageView first, ImageView secondImage) { this.first = first; this.secondImage = secondImage; }
    @Override
    @NonNull
    public View getRoot() { return first; }
}
