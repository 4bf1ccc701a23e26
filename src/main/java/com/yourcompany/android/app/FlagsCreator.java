/*
 * Writes and reads a four-field record as a safe-parcel object, writing only the fields named in
 * the record's presence set and rebuilding that set on read from the ids encountered. Fields 1 and
 * 3 are ints, 2 is a boolean and 4 is a string; any field absent from the parcel keeps 0, false or
 * null.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.af;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

public final class FlagsCreator
implements Parcelable.Creator {

  public static void write(af.h flags, Parcel destination) {
    int i = ParcelWriter.beginHeader(destination, 20293); //object header
    Set set = flags.b();
    if (set.contains(1)) {
        ParcelWriter.writeInt(destination, 1, flags.c());
    }
    if (set.contains(2)) {
        ParcelWriter.writeBoolean(destination, 2, flags.d());
    }
    if (set.contains(3)) {
        ParcelWriter.writeInt(destination, 3, flags.e());
    }
    if (set.contains(4)) {
        ParcelWriter.writeString(destination, 4, flags.f(), true);
    }
    ParcelWriter.finishHeader(destination, i);
  }

  @Override
  public final Object createFromParcel(Parcel source) {
    int category = 0;
    int i = SafeParcelReader.validateObjectHeader(source);
    Set set = new HashSet();
    String s = null;
    boolean flag = false;
    int j = 0;
    while (true) {
      // Ends when the read position hits the object's end; overshooting it throws ParseException.
      if (source.dataPosition() >= i) {
        if (source.dataPosition() != i)
          throw new SafeParcelReader.ParseException("Overread allowed size end="+i, source);
        // Constructor order is set, field 1, field 2, field 3, field 4; for example a parcel
        // holding only ids 1 and 4 gives set {1, 4}, flag false and category 0.
        return new af.h(set, j, flag, category, s);
      }
      int k = source.readInt();
      switch (65535 & k) {
        default:
            // Unrecognized ids are skipped without being recorded in the set.
            SafeParcelReader.skipUnknownField(source, k);
            break;
        case 4:
            s = SafeParcelReader.createString(source, k);
            set.add(Integer.valueOf(4));
            break;
        case 3:
            category = SafeParcelReader.readInt(source, k);
            set.add(Integer.valueOf(3));
            break;
        case 2:
            flag = SafeParcelReader.readBoolean(source, k);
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
    return new af.h[i];
  }
}
