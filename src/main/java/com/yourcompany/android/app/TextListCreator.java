/*
 * Writes and reads an as.b in SafeParcel form: an int as field 1, a String as field 2 and a typed
 * list as field 3, with list items built by as.a.CREATOR. writeToParcel opens an outer header,
 * writes the fields in number order and then closes it. createFromParcel accepts the fields in any
 * order up to the header's end.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.as;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TextListCreator implements Parcelable.Creator
{
    public static void writeToParcel( as.b value, Parcel parcel )
    {
        int i = ParcelWriter.beginHeader( parcel, 20293 );
        ParcelWriter.writeInt( parcel, 1, value.a );
        ParcelWriter.writeString( parcel, 2, value.b, false );
        ParcelWriter.writeTypedList( parcel, 3, value.c, false );
        ParcelWriter.finishHeader( parcel, i );
    }

    public final Object createFromParcel( Parcel parcel )
    {
        ArrayList list = null;
        int i = SafeParcelReader.validateObjectHeader( parcel );
        int j = 0;
        String s = null;
        // Fields that are not present keep 0 or null, and unknown numbers are skipped, so a parcel
        // with only field 2 still yields an object holding that string.
        while ( parcel.dataPosition() < i )
        {
            int k = parcel.readInt();
            switch ( 0xffff & k )
            {
                case 1:
                    j = SafeParcelReader.readInt( parcel, k );
                    break;

                case 2:
                    s = SafeParcelReader.createString( parcel, k );
                    break;

                case 3:
                    list = SafeParcelReader.createTypedList( parcel, k, as.a.CREATOR );
                    break;

                default:
                    SafeParcelReader.skipUnknownField( parcel, k );
                    break;
            }
        }

        // Passing the declared end means a field overran its bounds, so parsing fails here.
        if ( parcel.dataPosition() != i )
        {
            throw new SafeParcelReader.ParseException( (new StringBuilder( 37 )).append( "Overread allowed size end=" ).append( i ).toString(), parcel );
        } else
        {
            return new as.b( j, s, list );
        }
    }

    public final Object[] newArray( int i )
    {
        return new as.b[i];
    }
}
