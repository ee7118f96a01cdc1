/*
 * SafeParcelable wrapper around one non-null string, written as field 1 inside a SafeParcel object
 * header; CREATOR is an instance of StatusSheetFragment.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SingleStringParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<SingleStringParcel> CREATOR = new StatusSheetFragment();
   public final String value;

   public SingleStringParcel(String value) {
      // Null is rejected when the object is built, and the field is final, so writeToParcel always
      // has a value to write.
      Preconditions.checkNotNull(value);
      this.value = value;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here is what finishObjectHeader needs in order to record the
      // object's length.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString(parcel, 1, this.value, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
