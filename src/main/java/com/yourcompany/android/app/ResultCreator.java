/*
 * Round-trips an am.a through a safe-parcel layout of int, string, int under one object header;
 * all three fields are always written.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.am;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {

  public static void write(am.a result, Parcel dest){
    // Holds the position returned by beginHeader, which finishHeader needs to close the object.
    int result_code = ParcelWriter.beginHeader(dest, 20293); //object header
    ParcelWriter.writeInt(dest, 1, result.a);
    ParcelWriter.writeString(dest, 2, result.b, false);
    ParcelWriter.writeInt(dest, 3, result.c);
    ParcelWriter.finishHeader(dest, result_code);
  }

  @Override
  public final Object createFromParcel(Parcel parcel){
    int a = 0;
    String b = null;
    int d = 0;
    int head = SafeParcelReader.validateObjectHeader(parcel);
    while (true) {
      if (parcel.dataPosition() >= head) {
        if (parcel.dataPosition() != head)
	      throw new SafeParcelReader.ParseException("Overread allowed size end="+head, parcel);
        // Fields missing from the parcel keep 0 or null; e.g. a parcel with only id 2 yields
        // am.a(0, b, 0).
        return new am.a(a,b,d);
      }
      int nextHead;
      // The entry header is kept in nextHead because the field readers need the full value, while
      // only its low 16 bits pick the case.
      switch (0xFFFF & (nextHead = parcel.readInt())) {
        case 3:
           d = SafeParcelReader.readInt(parcel, nextHead);
           break;
        case 2:
           b = SafeParcelReader.createString(parcel, nextHead);
           break;
        case 1:
           a = SafeParcelReader.readInt(parcel, nextHead);
           break;
        default:
           SafeParcelReader.skipUnknownField(parcel, nextHead);
           break;
      }
    }
  }

  @Override
  public final Object[] newArray(int size) {
    return new am.a[size];
  }
}
