/*
 * Serializes an as object as three safe-parcel fields: an int, a typed list and a string. Unlike
 * the set-based creators, write always emits all three, and the reader keeps no record of which
 * ids it saw.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.as;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ItemListCreator
implements Parcelable.Creator {

  public static void write(as itemlist, Parcel dest) {
    int i = ParcelWriter.beginHeader(dest, 20293); //object header
    ParcelWriter.writeInt(dest, 1, itemlist.a());
    // The reader rebuilds each list element with as.b.CREATOR.
    ParcelWriter.writeTypedList(dest, 2, itemlist.b(), false);
    ParcelWriter.writeString(dest, 3, itemlist.c(), false);
    ParcelWriter.finishHeader(dest, i);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    String a = null;
    int d = SafeParcelReader.validateObjectHeader(parcel);
    int e = 0;
    // Left null if field 2 never appears, and the string likewise; the int defaults to 0.
    ArrayList b = null;
    while (true) {
        if (parcel.dataPosition() >= d) {
            if (parcel.dataPosition() != d) {
                // Reading past the object's end throws rather than returning a half-read object.
                throw new SafeParcelReader.ParseException("Overread allowed size end=" + d, parcel);
            }
            return new as(e, b, a);
        }
        int f = parcel.readInt();
        switch (0xFFFF & f) {
            default:
                SafeParcelReader.skipUnknownField(parcel, f);
                break;
            case 1:
                e = SafeParcelReader.readInt(parcel, f);
                break;
            case 2:
                b = SafeParcelReader.createTypedList(parcel, f, as.b.CREATOR);
                break;
            case 3:
                a = SafeParcelReader.createString(parcel, f);
                break;
        }
    }
  }

  @Override
  public final Object[] newArray(int i) {
    return new as[i];
  }
}
