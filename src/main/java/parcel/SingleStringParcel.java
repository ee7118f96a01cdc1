package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions;

import serialization.TextUtils2;

public final class SingleStringParcel extends ParcelBase {
   public static final Parcelable.Creator<SingleStringParcel> CREATOR = new StatusSheetFragment();
   public final String value;

   public SingleStringParcel(String value) {
      Preconditions.checkNotNull(value);
      this.value = value;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = TextUtils2.beginHeader(parcel, 20293);
      TextUtils2.writeString(parcel, 1, this.value);
      TextUtils2.endHeader(parcel, header);
   }
}
