/*
 * Converts an af.a with three int fields, ids 1 to 3, to and from safe-parcel form. write emits
 * only the ids contained in data.b(). createFromParcel reads field headers in any order until the
 * object's end, keeps each value, records every id it saw in a set and passes that set with the
 * values to the af.a constructor.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.af;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

public final class CountersCreator implements Parcelable.Creator
{
  public static void write(af.a data, Parcel parcel)
  {
    // 20293 marks the start of a safe-parcel object header
    int start = ParcelWriter.beginHeader(parcel, 20293);
    Set fields = data.b();
    if (fields.contains(Integer.valueOf(1)))
      ParcelWriter.writeInt(parcel, 1, data.c());
    if (fields.contains(Integer.valueOf(2)))
      ParcelWriter.writeInt(parcel, 2, data.d());
    if (fields.contains(Integer.valueOf(3)))
      ParcelWriter.writeInt(parcel, 3, data.e());
    ParcelWriter.finishHeader(parcel, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int size=SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> set=new HashSet();
    int i=0;
    int j=0;
    int k=0;
    // Ids that never arrive leave their int at 0, and only the set shows that they were absent; an
    // id seen twice keeps the later value.
    while (parcel.dataPosition()<size)
    {
      int header = parcel.readInt();
      // the low 16 bits of a field header hold the field id
      switch (0xffff & header)
      {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1:
          i=SafeParcelReader.readInt(parcel, header);
          set.add(Integer.valueOf(1));
          break;
        case 2:
          j=SafeParcelReader.readInt(parcel, header);
          set.add(Integer.valueOf(2));
          break;
        case 3:
          k=SafeParcelReader.readInt(parcel, header);
          set.add(Integer.valueOf(3));
      }
    }
    // A position past size means some field read overran the object's declared end, so parsing is
    // rejected instead of returning partial data.
    if (parcel.dataPosition()!=size)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + size, parcel);
    return new af.a(set, i, j, k);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new af.a[size];
  }
}
