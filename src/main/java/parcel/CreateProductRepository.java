/*
 * Rebuilds a StringPairParcel from safe-parcel data. The object header gives the end position, and
 * the loop reads field headers until it reaches that end. It keeps fields 1 and 2 as strings and
 * skips every other id.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * CREATOR of StringPairParcel: reads back field 1, first, and field 2, second, skipping fields it
 * does not know.
 */
public final class CreateProductRepository implements Parcelable.Creator<StringPairParcel> {
   @Override
   public final StringPairParcel createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String first = null;
      String second = null;
      // A field missing from the data leaves its value null, and a repeated id keeps the last
      // string read.
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId == 1) {
            first = SafeParcelReader.createString(parcel, header);
         } else if (fieldId == 2) {
            second = SafeParcelReader.createString(parcel, header);
         } else {
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }
      // Checks that reading stopped exactly at the end the header announced.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new StringPairParcel(first, second);
   }

   @Override
   public final StringPairParcel[] newArray(int size) {
      return new StringPairParcel[size];
   }
}
