/*
 * SafeParcelable holding two strings, written as fields 1 and 2 inside one object header; CREATOR
 * is an instance of CreateProductRepository.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<StringPairParcel> CREATOR = new CreateProductRepository();
   public String first;
   public String second;

   public StringPairParcel(String first, String second) {
      // Both strings are checked for null before they are stored, but the fields are public and
      // mutable, so writeToParcel writes whatever they hold when it is called.
      Preconditions.checkNotNull(first);
      this.first = first;
      Preconditions.checkNotNull(second);
      this.second = second;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString(parcel, 1, this.first, false);
      SafeParcelWriter.writeString(parcel, 2, this.second, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
