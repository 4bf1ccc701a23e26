/*
 * Converts an af.i made of an int (id 1), a boolean (id 2), an int (id 3) and a string (id 4) to
 * and from safe-parcel form. write emits only the ids found in data.b(). createFromParcel loops
 * over field headers until the object's end, skipping unknown ids, and hands the set of seen ids
 * plus the values to the af.i constructor in the order j, flag, k, s.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.af;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

public final class StatusCreator
  implements Parcelable.Creator
{
  public static void write(af.i data, Parcel parcel)
  {
    // 20293 marks the start of a safe-parcel object header
    int start = ParcelWriter.beginHeader(parcel, 20293);
    Set fields = data.b();
    if (fields.contains(Integer.valueOf(1)))
      ParcelWriter.writeInt(parcel, 1, data.c());
    if (fields.contains(Integer.valueOf(2)))
      ParcelWriter.writeBoolean(parcel, 2, data.d());
    if (fields.contains(Integer.valueOf(3)))
      ParcelWriter.writeInt(parcel, 3, data.e());
    if (fields.contains(Integer.valueOf(4)))
      ParcelWriter.writeString(parcel, 4, data.f(), true);
    ParcelWriter.finishHeader(parcel, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // k holds id 3 and j holds id 1. Ids that never arrive stay 0, false or null, and their
    // absence shows only through the set.
    int k=0;
    int size=SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> set=new HashSet();
    String s=null;
    boolean flag=false;
    int j=0;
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
          j=SafeParcelReader.readInt(parcel, header);
          set.add(Integer.valueOf(1));
          break;
        case 2:
          flag=SafeParcelReader.readBoolean(parcel, header);
          set.add(Integer.valueOf(2));
          break;
        case 3:
          k=SafeParcelReader.readInt(parcel, header);
          set.add(Integer.valueOf(3));
          break;
        case 4:
          // A repeated id 4 overwrites the earlier string; the set still lists 4 only once.
          s=SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(4));
      }
    }
    // A position past size means a field read overran the declared object length; this is reported
    // as a ParseException.
    if (parcel.dataPosition()!=size)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + size, parcel);
    return new af.i(set, j, flag, k, s);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new af.i[size];
  }
}
