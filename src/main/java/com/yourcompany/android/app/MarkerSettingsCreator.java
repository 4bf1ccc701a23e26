/*
 * Converts a be object to and from a safe-parcel layout holding an int as field 1 and a nested
 * parcelable as field 2. The write side always emits both fields; the read side accepts them in
 * any order and skips unknown ids.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MarkerSettingsCreator
implements Parcelable.Creator {

  public static void write(com.google.android.gms.internal.be markersettings, Parcel destination, int flags) {
    int i = ParcelWriter.beginHeader(destination, 20293); //object header
    ParcelWriter.writeInt(destination, 1, markersettings.a());
    // The nested value is written with the caller's flags; the reader rebuilds it with am.CREATOR.
    ParcelWriter.writeParcelable(destination, 2, markersettings.b(), flags, false);
    ParcelWriter.finishHeader(destination, i);
  }

  @Override
  public final Object createFromParcel(Parcel source) {
    int i = SafeParcelReader.validateObjectHeader(source);
    int j = 0;
    // Stays null when field 2 is missing, and j stays 0 without field 1.
    com.google.android.gms.internal.am bounds = null;
    while (true) {
        if (source.dataPosition() >= i) {
            // Landing beyond the header's end position throws ParseException instead of building
            // the object.
            if (source.dataPosition() != i) {
                throw new SafeParcelReader.ParseException("Overread allowed size end="+i, source);
            } else {
                return new com.google.android.gms.internal.be(j, bounds);
            }
        }
        int k = source.readInt();
        switch (0xFFFF & k) {
            case 1:
                j = SafeParcelReader.readInt(source, k);
                break;
            case 2:
                bounds = (com.google.android.gms.internal.am)SafeParcelReader.createParcelable(source, k, 
                                                            com.google.android.gms.internal.am.CREATOR);
                break;
            default:
                SafeParcelReader.skipUnknownField(source, k);
                break;
        }
    }
  }

  @Override
  public final Object[] newArray(int size) {
    return new com.google.android.gms.internal.be[size];
  }
}
