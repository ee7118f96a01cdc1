/*
 * Mutable holder for the target size, compression format, quality, directory and file name used
 * when a bitmap is saved.
 */
package image;

import android.graphics.Bitmap;

import com.yalantis.ucrop.model.ExifInfo;

public final class BitmapSaveOptions {

    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    public int quality;
    public String directory;
    public String fileName;

    /**
     * Each argument is stored as given, with no range checks on width, height or quality.
     */
    public BitmapSaveOptions(
            final int width, final int height, final Bitmap.CompressFormat format, final int quality, final String directory, final String fileName,
            final ExifInfo builder) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.directory = directory;
        this.fileName = fileName;
    }
}
