package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions;

import serialization.TextUtils2;

public final class StringPairParcel extends ParcelBase {
   public static final Parcelable.Creator<StringPairParcel> CREATOR = new CreateProductRepository();
   public String first;
   public String second;

   public StringPairParcel(String first, String second) {
      Preconditions.checkNotNull(first);
      this.first = first;
      Preconditions.checkNotNull(second);
      this.second = second;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = TextUtils2.beginHeader(parcel, 20293);
      TextUtils2.writeString(parcel, 1, this.first);
      TextUtils2.writeString(parcel, 2, this.second);
      TextUtils2.endHeader(parcel, header);
   }
}
