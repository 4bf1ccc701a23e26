/*
 * Serializes a bs object as an int, an embedded raw Parcel and a nested parcelable, each as a
 * safe-parcel field, and reads them back into the bs constructor.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelHolderCreator
implements Parcelable.Creator{

  public static void write(com.google.android.gms.internal.bs parcelholder, Parcel dest, int flags) {
    int a = ParcelWriter.beginHeader(dest, 20293); //object header
    ParcelWriter.writeInt(dest, 1, parcelholder.b());
    Parcel temp = parcelholder.c();
    // When the held parcel is null, field 2 is omitted entirely, and the reader leaves c null.
    if (temp != null) {
        // field 2 holds the raw contents of a nested parcel
        int shift = ParcelWriter.beginHeader(dest, 2);
        // Copies the whole nested parcel from offset 0 to its data size, regardless of its current
        // read position.
        dest.appendFrom(temp, 0, temp.dataSize());
        ParcelWriter.finishHeader(dest, shift);
    }
    // Field 3 is written with the caller's flags and read back with as.CREATOR.
    ParcelWriter.writeParcelable(dest, 3, parcelholder.d(), flags, false);
    ParcelWriter.finishHeader(dest, a);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    com.google.android.gms.internal.as out = null;
    int d = SafeParcelReader.validateObjectHeader(parcel);
    int versioncode = 0;
    Parcel c = null;
    while (true) {
      if (parcel.dataPosition() >= d){
        if (parcel.dataPosition() != d) {
            // Overshooting the header's end position throws ParseException.
            throw new SafeParcelReader.ParseException("Overread allowed size end="+d, parcel);
        }
        return new com.google.android.gms.internal.bs(versioncode, c, out);
      }
      int next = parcel.readInt();
      switch (65535 & next) {
        default:
            SafeParcelReader.skipUnknownField(parcel, next);
            break;
        case 3:
            out = (com.google.android.gms.internal.as) SafeParcelReader.createParcelable(parcel, next,
                    com.google.android.gms.internal.as.CREATOR);
            break;
        case 2:
            // Field 2 comes back as its own Parcel, the counterpart of the raw append in write.
            c = SafeParcelReader.createParcel(parcel, next);
            break;
        case 1:
            versioncode = SafeParcelReader.readInt(parcel, next);
            break;
      }
    }
  }

  @Override
  public final Object[] newArray(int i){
    return new com.google.android.gms.internal.bs[i];
  }
}
