/*
 * Writes and reads an af.e record whose four fields are each optional: write emits only the ids in
 * the record's presence set, and createFromParcel rebuilds that set from the ids it meets. Fields
 * 1 and 4 are ints; 2 and 3 are nested parcelables rebuilt with the af.e.a and af.e.b creators.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.af;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

public final class NestedSetCreator
implements Parcelable.Creator {

  public static void write(af.e nestedset, Parcel dest, int flags) {
    int i = ParcelWriter.beginHeader(dest, 20293); //object header
    Set set = nestedset.b();
    if (set.contains(1)) {
        ParcelWriter.writeInt(dest, 1, nestedset.c());
    }
    if (set.contains(2)) {
        // The caller's flags reach both nested writes.
        ParcelWriter.writeParcelable(dest, 2, nestedset.d(), flags, true);
    }
    if (set.contains(3)) {
        ParcelWriter.writeParcelable(dest, 3, nestedset.e(), flags, true);
    }
    if (set.contains(4)) {
        ParcelWriter.writeInt(dest, 4, nestedset.f());
    }
    ParcelWriter.finishHeader(dest, i);
  }

  @Override
  public final Object createFromParcel(Parcel source) {
    af.e.b b  = null;
    int c  = 0;
    af.e.a a  = null;
    int i = SafeParcelReader.validateObjectHeader(source);
    Set set = new HashSet();
    int j = 0;
    while (true) {
      if (source.dataPosition() >= i) {
        // Reading beyond the object's end throws ParseException.
        if (source.dataPosition() != i)
          throw new SafeParcelReader.ParseException("Overread allowed size end="+i, source);
        // Arguments run set, then fields 1 to 4, so a carries field 2, b field 3 and c field 4;
        // absent ones stay 0 or null.
        return new af.e(set, j, a, b, c);
      }
      int k = source.readInt();
      switch (65535 & k) {
         default:
           // Unknown ids are skipped and not added to the set.
           SafeParcelReader.skipUnknownField(source, k);
           break;
         case 4:
           c = SafeParcelReader.readInt(source, k);
           set.add(Integer.valueOf(4));
           break;
         case 3:
           b = (af.e.b)SafeParcelReader.createParcelable(source, k, af.e.b.CREATOR);
           set.add(Integer.valueOf(3));
           break;
         case 2:
           a = SafeParcelReader.createParcelable(source, k, af.e.a.CREATOR);
           set.add(Integer.valueOf(2));
           break;
         case 1:
           j = SafeParcelReader.readInt(source, k);
           set.add(Integer.valueOf(1));
           break;
      }
    }
  }

  @Override
  public final Object[] newArray(int i) {
    return new af.e[i];
  }
}
