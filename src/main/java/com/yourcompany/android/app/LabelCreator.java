/*
 * Writes an as.a as an int, a string and a nested parcelable under one safe-parcel header, and
 * reads them back into the as.a constructor in field order.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.as;
import com.google.android.gms.internal.ax;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabelCreator
implements Parcelable.Creator {

  /**
   * The caller's Parcelable flags are forwarded only to the nested field 3 write.
   */
  public static void write(as.a label, Parcel dest, int flags) {
    int i = ParcelWriter.beginHeader(dest, 20293); //object header
    ParcelWriter.writeInt(dest, 1, label.a);
    ParcelWriter.writeString(dest, 2, label.b, false);
    ParcelWriter.writeParcelable(dest, 3, label.c, flags, false);
    ParcelWriter.finishHeader(dest, i);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int i = SafeParcelReader.validateObjectHeader(parcel);
    int j = 0;
    String s = null;
    ax.a a = null;
    // Reads id-tagged entries until the header's end position; stopping beyond it throws
    // ParseException.
    while (true) {
        if (parcel.dataPosition() >= i) {
            if (parcel.dataPosition() != i) {
                throw new SafeParcelReader.ParseException("Overread allowed size end="+i, parcel);
            }
            return new as.a(j, s, a);
        }
        int k = parcel.readInt();
        switch (65535 & k) {
            default:
                // Ids other than 1 to 3 are skipped, leaving the defaults 0 and null in place.
                SafeParcelReader.skipUnknownField(parcel, k);
                break;
            case 1:
                j = SafeParcelReader.readInt(parcel, k);
                break;
            case 2:
                s = SafeParcelReader.createString(parcel, k);
                break;
            case 3:
                // Field 3 is rebuilt with ax.a.CREATOR; if the entry is absent, a stays null.
                a = SafeParcelReader.createParcelable(parcel, k, ax.a.CREATOR);
                break;
        }
    }
  }

  @Override
  public final Object[] newArray(int i) {
    return new as.a[i];
  }
}
