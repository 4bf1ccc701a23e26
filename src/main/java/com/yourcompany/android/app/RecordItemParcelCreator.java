package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.af;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

/**
 * Writes and reads af.b. Id 2 is a boolean, written with writeBoolean and read with readBoolean, so both
 * sides must change together.
 */
public final class RecordItemParcelCreator implements Parcelable.Creator {

    public static void writeRecordItemToParcel(af.b _object, Parcel _parcel) {
        // The returned start is passed to finishHeader after all field writes.
        int start = ParcelWriter.beginHeader(_parcel, 20293);
        // Only the fields marked as set are written.
        Set<Integer> fieldSetId = _object.b();
        if (fieldSetId.contains(Integer.valueOf(1))) {
            ParcelWriter.writeInt(_parcel, 1, _object.c());
        }
        if (fieldSetId.contains(Integer.valueOf(2))) {
            ParcelWriter.writeBoolean(_parcel, 2, _object.d());
        }
        if (fieldSetId.contains(Integer.valueOf(3))) {
            ParcelWriter.writeString(_parcel, 3, _object.e(), true);
        }
        ParcelWriter.finishHeader(_parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // If id 2 never arrives, field2 stays false and 2 is absent from hashSet.
        boolean field2 = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet hashSet = new HashSet();
        String field3 = null;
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
                    field2 = SafeParcelReader.readBoolean(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(3);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Ending anywhere but exactly on end rejects the whole object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        return new af.b(hashSet, field1, field2, field3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new af.b[size];
    }
}
