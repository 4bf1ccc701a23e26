/*
 * Writes and reads an af.f record with an optional int field 1 and an optional string field 2.
 * write emits only the ids in the record's presence set; createFromParcel rebuilds the set from
 * the ids it reads, so an absent field stays absent after the round trip.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.af;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

public final class StringSetCreator
  implements Parcelable.Creator {

  public static void write(af.f destination, Parcel dest) {
    int source = ParcelWriter.beginHeader(dest, 20293); //object header
    Set destSet = destination.b();
  if (destSet.contains(1))
        ParcelWriter.writeInt(dest, 1, destination.c());
    if (destSet.contains(2))
        ParcelWriter.writeString(dest, 2, destination.d(), true);
    ParcelWriter.finishHeader(dest, source);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int a = SafeParcelReader.validateObjectHeader(parcel);
    Set set = new HashSet();
    int i = 0;
    String s = null;
    while (true) {
        if (parcel.dataPosition() >= a) {
            if (parcel.dataPosition() != a) {
                // Overshooting the end throws ParseException.
                throw new SafeParcelReader.ParseException("Overread allowed size end="+a, parcel);
            } else {
                // An empty object yields an empty set, 0 and null; a parcel with only id 2 yields
                // set {2}.
                return new af.f(set, i, s);
            }
        }
        int j = parcel.readInt();
        switch (65535 & j) {
            default:
                // Unknown ids are skipped and kept out of the set.
                SafeParcelReader.skipUnknownField(parcel, j);
                break;
            case 2:
                s = SafeParcelReader.createString(parcel, j);
                set.add(Integer.valueOf(2));
                break;
            case 1:
                i = SafeParcelReader.readInt(parcel, j);
                set.add(Integer.valueOf(1));
                break;
        }
    }
  }

  @Override
  public final Object[] newArray(int i) {
    return new af.f[i];
  }
}
