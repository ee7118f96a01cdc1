package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Two images with no container. getRoot returns the first image rather than a parent view.
 */
public final class ImagePairBinding implements x1.a_2 {
    @NonNull public final ImageView first;
    @NonNull public final ImageView second;
    public ImagePairBinding(ImageView first, ImageView second) { this.first = first; this.second = second; }
    @Override
    @NonNull
    public View getRoot() { return first; }
}
