/*
 * Writes and rebuilds af.e.b objects as id-tagged fields inside one object header. The writer
 * emits only the ids the object reports as set, and the reader collects each id it meets into a
 * set that is passed with the values to the af.e.b constructor.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.af;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

/**
 * Writes and reads af.e.b. Ids 1, 2 and 4 are ints and id 3 is a String, on both sides.
 */
public final class RecordNestedParcelCreator implements Parcelable.Creator {

    /**
     * Fields are written in id order 1 to 4, but the reader matches each field by its id, so their
     * order in the parcel does not affect the result.
     */
    public static void writeRecordNestedToParcel(af.e.b _nested, Parcel _parcel) {
        // The returned start is passed to finishHeader after all field writes.
        int start = ParcelWriter.beginHeader(_parcel, 20293);
        // Only the fields marked as set are written.
        Set<Integer> fieldSetId = _nested.b();
        if (fieldSetId.contains(Integer.valueOf(1))) {
            ParcelWriter.writeInt(_parcel, 1, _nested.c());
        }
        if (fieldSetId.contains(Integer.valueOf(2))) {
            ParcelWriter.writeInt(_parcel, 2, _nested.d());
        }
        if (fieldSetId.contains(Integer.valueOf(3))) {
            ParcelWriter.writeString(_parcel, 3, _nested.e(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(4))) {
            ParcelWriter.writeInt(_parcel, 4, _nested.f());
        }
        ParcelWriter.finishHeader(_parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Ids that are not read keep 0 or null and stay out of hashSet.
        String field3 = null;
        int field4 = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet hashSet = new HashSet();
        int field2 = 0;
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
                    field2 = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(3);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(4);
                    break;
                // Unknown ids, such as one above 4, are skipped rather than failing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // This fires only when the last field read ran beyond end, since the loop exits as soon as
        // the position is at or past it.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        // Arguments follow id order, and field1, field2 and field4 are all ints, so swapping two
        // of them still compiles. A repeated id keeps its last value.
        return new af.e.b(hashSet, field1, field2, field3, field4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new af.e.b[size];
    }
}
