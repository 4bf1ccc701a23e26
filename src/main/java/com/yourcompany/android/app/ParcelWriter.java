/*
 * Serializes fields into a Parcel with an id-and-size header before each one, so a reader can skip
 * fields it does not know. Fixed-size values write their header up front. Variable-size values
 * call beginHeader, write their data, then call finishHeader to patch in the length. Each
 * beginHeader must be matched by a finishHeader given the position it returned.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes safe-parcel fields: each field is a header int (size << 16 | id), or 0xffff0000 | id followed by
 * the size, then its data. An object is one such field with id 20293 around its fields.
 */
public final class ParcelWriter {

    private ParcelWriter() {
    }

    /**
     * Writes a header whose size is filled in later by finishHeader; returns where the data starts.
     */
    public static int beginHeader(final Parcel parcel, final int id) {
        parcel.writeInt(0xffff0000 | id);
        // Placeholder for the size, which finishHeader overwrites; the returned position is just
        // past it.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(final Parcel parcel, final int start) {
        final int end = parcel.dataPosition();
        // start - 4 is the placeholder int. Example: data from 8 to 20 writes 12 at position 4,
        // then the position goes back to 20 so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(final Parcel parcel, final int id, final int size) {
        // The short form keeps the size in the top 16 bits, and 0xffff there marks the long form,
        // so sizes of 0xffff and up need the separate size int. Example: id 2 with size 4 gives
        // 0x00040002.
        if (size >= 0xffff) {
            parcel.writeInt(0xffff0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void writeInt(final Parcel parcel, final int id, final int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(final Parcel parcel, final int id, final boolean value) {
        writeHeader(parcel, id, 4);
        // A boolean takes a full 4-byte int, either 1 or 0.
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeDouble(final Parcel parcel, final int id, final double value) {
        writeHeader(parcel, id, 8);
        parcel.writeDouble(value);
    }

    /**
     * A null value is written as an empty field when writeNull is set, else left out.
     */
    public static void writeString(final Parcel parcel, final int id, final String value,
            final boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        final int start = beginHeader(parcel, id);
        // The length is not known before Parcel.writeString runs, so the size is patched in
        // afterward.
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeParcelable(final Parcel parcel, final int id, final Parcelable value,
            final int flags, final boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        final int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    /**
     * The count, then each item as Parcel.createTypedArrayList reads it.
     */
    public static void writeTypedList(final Parcel parcel, final int id,
            final List<? extends Parcelable> list, final boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        final int start = beginHeader(parcel, id);
        parcel.writeInt(list.size());
        for (final Parcelable item : list) {
            if (item == null) {
                // 0 marks a null entry, matching the 1 written before present items.
                parcel.writeInt(0);
            } else {
                writeParcelableItem(parcel, item, 0);
            }
        }
        finishHeader(parcel, start);
    }

    /**
     * A non-null item of a typed array or list: a 1 marker, then its contents.
     */
    public static void writeParcelableItem(final Parcel parcel, final Parcelable item, final int flags) {
        parcel.writeInt(1);
        item.writeToParcel(parcel, flags);
    }
}
