/*
 * Serializes and rebuilds bn objects as id-tagged fields inside one object header. The writer
 * emits only the ids listed in the object's set of present ids. createFromParcel reads fields
 * until the header's end, records each id it sees in a set, and passes that set with the values to
 * the bn constructor. Ids and value types must match on both sides: 1 is an int, 2, 5 and 7 are
 * Strings, and 4 and 6 are ca parcelables.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.bn;
import com.google.android.gms.internal.ca;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

public final class EntryParcelCreator implements Parcelable.Creator {

    /**
     * An id in the set with no branch here, such as 3, is not written, so adding a field needs
     * both a branch here and a case in createFromParcel.
     */
    public static void writeEntryToParcel(bn _object, Parcel _parcel, int flags) {
        // The returned start is passed to finishHeader, which must run after the last field
        // write.
        int start = ParcelWriter.beginHeader(_parcel, 20293);
        // Only the fields marked as set are written.
        Set<Integer> fieldSetId = _object.b();
        if (fieldSetId.contains(Integer.valueOf(1))) {
            ParcelWriter.writeInt(_parcel, 1, _object.c());
        }
        if (fieldSetId.contains(Integer.valueOf(2))) {
            ParcelWriter.writeString(_parcel, 2, _object.d(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(4))) {
            // flags is passed only to the nested ca writes for ids 4 and 6.
            ParcelWriter.writeParcelable(_parcel, 4, _object.e(), flags, true);
        }
        if (fieldSetId.contains(Integer.valueOf(5))) {
            ParcelWriter.writeString(_parcel, 5, _object.f(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(6))) {
            ParcelWriter.writeParcelable(_parcel, 6, _object.g(), flags, true);
        }
        if (fieldSetId.contains(Integer.valueOf(7))) {
            ParcelWriter.writeString(_parcel, 7, _object.h(), true);
        }
        ParcelWriter.finishHeader(_parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Ids not found in the parcel keep null or 0 and stay out of hashSet, so the set, not the
        // value, shows which fields were present.
        String field7 = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet hashSet = new HashSet();
        String field5 = null;
        ca field6 = null;
        String field2 = null;
        ca field4 = null;
        int field1 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (65535 & readInt) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 4:
                    field4 = (ca) SafeParcelReader
                            .createParcelable(parcel, readInt, ca.CREATOR);
                    hashSet.add(4);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(5);
                    break;
                case 6:
                    field6 = (ca) SafeParcelReader
                            .createParcelable(parcel, readInt, ca.CREATOR);
                    hashSet.add(6);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(7);
                    break;
                // Id 3 and any other unhandled id are skipped rather than failing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // The loop exits once the position is at or past end, so this fires only when the last
        // field read ran beyond end.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        // A repeated id keeps its last value, and the set holds it once.
        return new bn(hashSet, field1, field2, field4, field5, field6, field7);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new bn[size];
    }
}
