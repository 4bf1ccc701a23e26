/*
 * Serializes and rebuilds af objects as id-tagged fields inside a single object header.
 * writeRecordToParcel emits only the ids in the object's set of present ids, out of ids 1 to 29
 * except 17. createFromParcel reads fields until the header's end, stores each value in a local
 * for its id, records the id in a set, and hands the set plus all values to the af constructor.
 * Each id has one fixed type on both sides: int, String, boolean, a nested af.a, af.e, af.f or
 * af.c parcelable, or a typed list whose element creator is named only on the read side.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.af;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class RecordParcelCreator implements Parcelable.Creator {

    /**
     * flags reaches only the nested parcelable writes for ids 3, 7, 15 and 19. The String, int,
     * boolean and typed-list writes take no flags.
     */
    public static void writeRecordToParcel(af _object, Parcel _parcel, int flags) {
        // The returned start is passed to finishHeader, which must follow every field write
        // below.
        int start = ParcelWriter.beginHeader(_parcel, 20293);
        // Only the fields marked as set are written.
        Set<Integer> fieldSetId = _object.b();
        // For example, if the set holds only 1 and 13, just those two fields are written, and
        // reading them back yields a set of {1, 13} with every other field at its default.
        if (fieldSetId.contains(Integer.valueOf(1))) {
            ParcelWriter.writeInt(_parcel, 1, _object.c());
        }
        if (fieldSetId.contains(Integer.valueOf(2))) {
            ParcelWriter.writeString(_parcel, 2, _object.d(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(3))) {
            ParcelWriter.writeParcelable(_parcel, 3, _object.e(), flags, true);
        }
        if (fieldSetId.contains(Integer.valueOf(4))) {
            ParcelWriter.writeString(_parcel, 4, _object.f(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(5))) {
            ParcelWriter.writeString(_parcel, 5, _object.g(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(6))) {
            ParcelWriter.writeInt(_parcel, 6, _object.h());
        }
        if (fieldSetId.contains(Integer.valueOf(7))) {
            ParcelWriter.writeParcelable(_parcel, 7, _object.i(), flags, true);
        }
        if (fieldSetId.contains(Integer.valueOf(8))) {
            ParcelWriter.writeString(_parcel, 8, _object.j(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(9))) {
            ParcelWriter.writeString(_parcel, 9, _object.k(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(10))) {
            ParcelWriter.writeTypedList(_parcel, 10, _object.l(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(11))) {
            ParcelWriter.writeString(_parcel, 11, _object.m(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(12))) {
            ParcelWriter.writeInt(_parcel, 12, _object.n());
        }
        if (fieldSetId.contains(Integer.valueOf(13))) {
            // Ids 13, 16 and 29 are booleans, and each is read back with readBoolean, so changing
            // the type on one side means changing the other.
            ParcelWriter.writeBoolean(_parcel, 13, _object.o());
        }
        if (fieldSetId.contains(Integer.valueOf(14))) {
            ParcelWriter.writeString(_parcel, 14, _object.p(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(15))) {
            ParcelWriter.writeParcelable(_parcel, 15, _object.q(), flags, true);
        }
        if (fieldSetId.contains(Integer.valueOf(16))) {
            ParcelWriter.writeBoolean(_parcel, 16, _object.r());
        }
        // From here on, each pair is written higher id first (19 then 18, 21 then 20, up to 29
        // then 28). The reader dispatches on each header's id, so the order in the parcel does not
        // change the rebuilt object.
        if (fieldSetId.contains(Integer.valueOf(19))) {
            ParcelWriter.writeParcelable(_parcel, 19, _object.t(), flags, true);
        }
        if (fieldSetId.contains(Integer.valueOf(18))) {
            ParcelWriter.writeString(_parcel, 18, _object.s(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(21))) {
            ParcelWriter.writeInt(_parcel, 21, _object.v());
        }
        if (fieldSetId.contains(Integer.valueOf(20))) {
            ParcelWriter.writeString(_parcel, 20, _object.u(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(23))) {
            ParcelWriter.writeTypedList(_parcel, 23, _object.x(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(22))) {
            ParcelWriter.writeTypedList(_parcel, 22, _object.w(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(25))) {
            ParcelWriter.writeInt(_parcel, 25, _object.z());
        }
        if (fieldSetId.contains(Integer.valueOf(24))) {
            ParcelWriter.writeInt(_parcel, 24, _object.y());
        }
        if (fieldSetId.contains(Integer.valueOf(27))) {
            ParcelWriter.writeString(_parcel, 27, _object.B(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(26))) {
            ParcelWriter.writeString(_parcel, 26, _object.A(), true);
        }
        if (fieldSetId.contains(Integer.valueOf(29))) {
            ParcelWriter.writeBoolean(_parcel, 29, _object.D());
        }
        if (fieldSetId.contains(Integer.valueOf(28))) {
            ParcelWriter.writeTypedList(_parcel, 28, _object.C(), true);
        }
        ParcelWriter.finishHeader(_parcel, start);
    }

    /**
     * Returns Object because the class implements the raw Parcelable.Creator, although the value
     * built is always an af.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The position returned as end bounds both the read loop and the overread check after it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet hashSet = new HashSet();
        // Every local starts at 0, null or false. An id that is never read keeps that default and
        // stays out of hashSet, so the set, not the value, shows whether the field was present.
        int field1 = 0;
        String field2 = null;
        af.a field3 = null;
        String field4 = null;
        String field5 = null;
        int field6 = 0;
        af.e field7 = null;
        String field8 = null;
        String field9 = null;
        // The lists are raw ArrayLists, and their element types are fixed only by the creator
        // passed at each case.
        ArrayList field10 = null;
        String field11 = null;
        int field12 = 0;
        boolean field13 = false;
        String field14 = null;
        af.f field15 = null;
        boolean field16 = false;
        String field18 = null;
        af.c field19 = null;
        String field20 = null;
        int field21 = 0;
        ArrayList field22 = null;
        ArrayList field23 = null;
        int field24 = 0;
        int field25 = 0;
        String field26 = null;
        String field27 = null;
        ArrayList field28 = null;
        boolean field29 = false;
        // Each pass reads one field header and then that field's payload, so the position moves
        // forward until it reaches or passes end.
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
                case 3:
                    // The cast must name the type whose CREATOR is passed, and the same pairing
                    // holds at ids 7, 15 and 19.
                    field3 = (af.a) SafeParcelReader.createParcelable(parcel, readInt, af.a.CREATOR);
                    hashSet.add(3);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(4);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(5);
                    break;
                case 6:
                    field6 = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(6);
                    break;
                case 7:
                    field7 = (af.e) SafeParcelReader.createParcelable(parcel, readInt, af.e.CREATOR);
                    hashSet.add(7);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(8);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(9);
                    break;
                case 10:
                    // The lists use af.i for id 10, af.g for 22, af.b for 23 and af.h for 28.
                    // Swapping a creator changes how the element bytes are read.
                    field10 = SafeParcelReader.createTypedList(parcel, readInt, af.i.CREATOR);
                    hashSet.add(10);
                    break;
                case 11:
                    field11 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(11);
                    break;
                case 12:
                    field12 = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(12);
                    break;
                case 13:
                    // This is read with readBoolean to match writeBoolean on the write side, as
                    // are ids 16 and 29.
                    field13 = SafeParcelReader.readBoolean(parcel, readInt);
                    hashSet.add(13);
                    break;
                case 14:
                    field14 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(14);
                    break;
                case 15:
                    field15 = (af.f) SafeParcelReader.createParcelable(parcel, readInt, af.f.CREATOR);
                    hashSet.add(15);
                    break;
                case 16:
                    field16 = SafeParcelReader.readBoolean(parcel, readInt);
                    hashSet.add(16);
                    break;
                // No case handles id 17, so a field with that id goes to default and is skipped.
                case 18:
                    field18 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(18);
                    break;
                case 19:
                    field19 = (af.c) SafeParcelReader.createParcelable(parcel, readInt, af.c.CREATOR);
                    hashSet.add(19);
                    break;
                case 20:
                    field20 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(20);
                    break;
                case 21:
                    field21 = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(21);
                    break;
                case 22:
                    field22 = SafeParcelReader.createTypedList(parcel, readInt, af.g.CREATOR);
                    hashSet.add(22);
                    break;
                case 23:
                    field23 = SafeParcelReader.createTypedList(parcel, readInt, af.b.CREATOR);
                    hashSet.add(23);
                    break;
                case 24:
                    field24 = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(24);
                    break;
                case 25:
                    field25 = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(25);
                    break;
                case 26:
                    field26 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(26);
                    break;
                case 27:
                    field27 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(27);
                    break;
                case 28:
                    field28 = SafeParcelReader.createTypedList(parcel, readInt, af.h.CREATOR);
                    hashSet.add(28);
                    break;
                case 29:
                    field29 = SafeParcelReader.readBoolean(parcel, readInt);
                    hashSet.add(29);
                    break;
                // Unknown ids are skipped rather than failing, so a parcel carrying extra ids
                // still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Because the loop exits as soon as the position is at or past end, this fires only when
        // the last field read ran beyond end.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        // Values follow the set in id order, with no slot for 17. Neighbours such as field4 and
        // field5, or field24 and field25, share a type, so a swapped argument would still compile.
        // A repeated id leaves its last value in the local and a single entry in the set.
        return new af(hashSet, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15,
                field16, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27, field28, field29);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The returned array holds size null slots typed as af.
        return new af[size];
    }
}
