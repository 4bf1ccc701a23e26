/*
 * Converts a record of ten optional fields to and from a Parcel in the safe-parcel layout, writing
 * each field as an id-tagged entry inside one object header. The write method emits only the ids
 * listed in the record's presence set, and createFromParcel rebuilds that set from the ids it
 * actually finds, so which fields were present survives a round trip. Reading walks the entries
 * until the header's end position and hands every value to the af.g constructor in field-id order.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.af;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

public final class DetailsCreator
implements Parcelable.Creator {

  /**
   * Ids 1 and 10 are ints, 7 is a boolean and the rest are strings; a field missing from the set
   * is not written at all, so the reader falls back to null, 0 or false for it.
   */
  public static void write(af.g details, Parcel destination) {
    int i = ParcelWriter.beginHeader(destination, 20293); //object header
    Set set = details.b();
    if (set.contains(1)) {
        ParcelWriter.writeInt(destination, 1, details.c());
    }
    if (set.contains(2)) {
        ParcelWriter.writeString(destination, 2, details.d(), true);
    }
    if (set.contains(3)) {
        ParcelWriter.writeString(destination, 3, details.e(), true);
    }
    if (set.contains(4)) {
        ParcelWriter.writeString(destination, 4, details.f(), true);
    }
    if (set.contains(5)) {
        ParcelWriter.writeString(destination, 5, details.g(), true);
    }
    if (set.contains(6)) {
        ParcelWriter.writeString(destination, 6, details.h(), true);
    }
    if (set.contains(7)) {
        ParcelWriter.writeBoolean(destination, 7, details.i());
    }
    if (set.contains(8)) {
        ParcelWriter.writeString(destination, 8, details.j(), true);
    }
    if (set.contains(9)) {
        ParcelWriter.writeString(destination, 9, details.k(), true);
    }
    if (set.contains(10)) {
        ParcelWriter.writeInt(destination, 10, details.l());
    }
    ParcelWriter.finishHeader(destination, i);
  }

  @Override
  public final Object createFromParcel(Parcel parcel){ //Parcel is a container for a message that can be sent through an IBinder
    // All strings start null, the ints 0 and the boolean false; these are the values the
    // constructor receives for any id the parcel lacks.
    String a = null;
    String check = a;
    boolean e = false;
    int e2 = 0;
    int e3 = 0;
    HashSet temp = new HashSet();
    String f = a;
    String ff = a;
    String city = a;
    String country = a;
    String state = a;
    int beginMarker = SafeParcelReader.validateObjectHeader(parcel); //end of the object's data
    while (true) {
        // Stops once the read position reaches the end; landing past it means the entries overran
        // the object's declared size, which is reported as a ParseException rather than returning
        // partial data.
        if (parcel.dataPosition() >= beginMarker) {
            if (parcel.dataPosition() != beginMarker) {
                throw new SafeParcelReader.ParseException("Overread allowed size end="+beginMarker, parcel);
            }
            else {
                // Arguments follow field ids 1 through 10 after the presence set; an empty object
                // gives an empty set and all defaults.
                return new af.g(temp, e3, f, ff, city, country, state, e, check, a, e2);
            }
        }
        int arg = parcel.readInt();
        // A repeated id overwrites the earlier value, and adding it to the set again has no
        // further effect.
        switch (65535 & arg) { //lower 16 bits hold the field id
            case 10:
                e2 = SafeParcelReader.readInt(parcel, arg);
                temp.add(Integer.valueOf(10));
                break;
            case 9:
                a = SafeParcelReader.createString(parcel, arg);
                temp.add(Integer.valueOf(9));
                break;
            case 8:
                check = SafeParcelReader.createString(parcel, arg);
                temp.add(Integer.valueOf(8));
                break;
            case 7:
                e = SafeParcelReader.readBoolean(parcel, arg);
                temp.add(Integer.valueOf(7));
                break;
            case 6:
                state = SafeParcelReader.createString(parcel, arg);
                temp.add(Integer.valueOf(6));
                break;
            case 5:
                country = SafeParcelReader.createString(parcel, arg);
                temp.add(Integer.valueOf(5));
                break;
            case 4:
                city = SafeParcelReader.createString(parcel, arg);
                temp.add(Integer.valueOf(4));
                break;
            case 3:
                ff = SafeParcelReader.createString(parcel, arg);
                temp.add(Integer.valueOf(3));
                break;
            case 2:
                f = SafeParcelReader.createString(parcel, arg);
                temp.add(Integer.valueOf(2));
                break;
            case 1:
                e3 = SafeParcelReader.readInt(parcel, arg);
                temp.add(Integer.valueOf(1));
                break;
            default:
                // Unknown ids are skipped and left out of the presence set, so extra fields in the
                // parcel are tolerated.
                SafeParcelReader.skipUnknownField(parcel, arg);
                break;
        }
    }
  }

  @Override
  public final Object[] newArray(int i) {
    return new af.g[i];
  }
}
