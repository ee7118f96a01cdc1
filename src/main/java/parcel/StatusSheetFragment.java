/*
 * Rebuilds a SingleStringParcel from safe-parcel data by walking field headers up to the end the
 * object header gives, keeping field 1 and skipping the rest.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * CREATOR of SingleStringParcel: reads back field 1, the value, skipping fields it does not know.
 */
public final class StatusSheetFragment implements Parcelable.Creator<SingleStringParcel> {
   @Override
   public final SingleStringParcel createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String value = null;
      // With no field 1 the value stays null, and if field 1 appears twice the later one wins.
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         if (SafeParcelReader.getFieldId(header) == 1) {
            value = SafeParcelReader.createString(parcel, header);
         } else {
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }
      // Checks that reading stopped exactly at the announced end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new SingleStringParcel(value);
   }

   @Override
   public final SingleStringParcel[] newArray(int size) {
      return new SingleStringParcel[size];
   }
}
