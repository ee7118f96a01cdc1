/*
 * Holds a string with horizontal and vertical scale factors that can travel through Android
 * Parcels; writeToParcel and the Parcel constructor both use the order string, scaleX, scaleY.
 */
package image;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTextScale implements Parcelable {

    public final String text;
    public final float scaleX;
    public final float scaleY;

    public ParcelableTextScale(final String text, final float scaleX, final float scaleY) {
        this.text = text;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; reordering either side would
     * swap or misread the two floats.
     */
    public ParcelableTextScale(final Parcel in) {
        text = in.readString();
        scaleX = in.readFloat();
        scaleY = in.readFloat();
    }

    /**
     * Required by Parcelable so the framework can rebuild single instances and sized arrays of
     * them.
     */
    public static final Creator<ParcelableTextScale> CREATOR = new Creator<ParcelableTextScale>() {
        @Override
        public ParcelableTextScale createFromParcel(Parcel in) {
            return new ParcelableTextScale(in);
        }

        @Override
        public ParcelableTextScale[] newArray(int size) {
            return new ParcelableTextScale[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(text);
        dest.writeFloat(scaleX);
        dest.writeFloat(scaleY);
    }
}
