// Stand-in for Play services' safe-parcel reader (the format com.yourcompany.android.app.ParcelWriter writes).
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class co {

    /** A parcel that does not hold what the reader expects. */
    public static class a extends RuntimeException {
        public a(final String message, final Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    private co() {
    }

    /** Reads an object header (id 20293) and returns where the object ends. */
    public static int a(final Parcel parcel) {
        final int header = parcel.readInt();
        final int size = a(parcel, header);
        final int start = parcel.dataPosition();
        if ((header & 0xffff) != 20293) {
            throw new a("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        final int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new a("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** The size of the field whose header was just read. */
    public static int a(final Parcel parcel, final int header) {
        return (header & 0xffff0000) != 0xffff0000 ? header >> 16 & 0xffff : parcel.readInt();
    }

    /** Skips the field. */
    public static void b(final Parcel parcel, final int header) {
        final int size = a(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static void expect(final Parcel parcel, final int header, final int wanted) {
        final int size = a(parcel, header);
        if (size != wanted) {
            throw new a("Expected size " + wanted + " got " + size, parcel);
        }
    }

    public static boolean c(final Parcel parcel, final int header) {
        expect(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static int e(final Parcel parcel, final int header) {
        expect(parcel, header, 4);
        return parcel.readInt();
    }

    public static double i(final Parcel parcel, final int header) {
        expect(parcel, header, 8);
        return parcel.readDouble();
    }

    /** Field readers below return null for an empty field and leave the position at the field's end. */
    private interface Read<T> {
        T from(Parcel parcel);
    }

    private static <T> T read(final Parcel parcel, final int header, final Read<T> read) {
        final int size = a(parcel, header);
        final int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final T value = read.from(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String k(final Parcel parcel, final int header) {
        return read(parcel, header, new Read<String>() {
            @Override
            public String from(final Parcel source) {
                return source.readString();
            }
        });
    }

    public static Bundle m(final Parcel parcel, final int header) {
        return read(parcel, header, new Read<Bundle>() {
            @Override
            public Bundle from(final Parcel source) {
                return source.readBundle();
            }
        });
    }

    public static String[] p(final Parcel parcel, final int header) {
        return read(parcel, header, new Read<String[]>() {
            @Override
            public String[] from(final Parcel source) {
                return source.createStringArray();
            }
        });
    }

    /** The field's raw contents as a parcel of their own. */
    public static Parcel q(final Parcel parcel, final int header) {
        final int size = a(parcel, header);
        final int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final Parcel copy = Parcel.obtain();
        copy.appendFrom(parcel, start, size);
        copy.setDataPosition(0);
        parcel.setDataPosition(start + size);
        return copy;
    }

    public static <T> T a(final Parcel parcel, final int header, final Parcelable.Creator<T> creator) {
        return read(parcel, header, new Read<T>() {
            @Override
            public T from(final Parcel source) {
                return creator.createFromParcel(source);
            }
        });
    }

    public static <T> ArrayList<T> b(final Parcel parcel, final int header, final Parcelable.Creator<T> creator) {
        return read(parcel, header, new Read<ArrayList<T>>() {
            @Override
            public ArrayList<T> from(final Parcel source) {
                return source.createTypedArrayList(creator);
            }
        });
    }
}
