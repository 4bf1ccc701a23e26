/*
 * Writes and reads a SafeParcel object with two fields: field 1 an int and field 2 a typed list
 * whose items are built with am.a.CREATOR. createFromParcel collects both values while scanning
 * field headers and only then constructs the am result.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.am;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ListHolderCreator implements Parcelable.Creator
{
    public static void writeToParcel( am am1, Parcel parcel )
    {
        int i = ParcelWriter.beginHeader( parcel, 20293 );
        ParcelWriter.writeInt( parcel, 1, am1.a() );
        ParcelWriter.writeTypedList( parcel, 2, am1.b(), false );
        ParcelWriter.finishHeader( parcel, i );
    }

    public final Object createFromParcel( Parcel parcel )
    {
        // validateObjectHeader returns the end position, and the loop reads one header per field
        // until reaching it.
        int i = SafeParcelReader.validateObjectHeader( parcel );
        int j = 0;
        ArrayList list = null;
        while ( parcel.dataPosition() < i )
        {
            int k = parcel.readInt();
            switch ( 0xffff & k )
            {
                case 1:
                    j = SafeParcelReader.readInt( parcel, k );
                    break;

                case 2:
                    list = SafeParcelReader.createTypedList( parcel, k, am.a.CREATOR );
                    break;

                default:
                    SafeParcelReader.skipUnknownField( parcel, k );
                    break;
            }
        }

        if ( parcel.dataPosition() != i )
        {
            throw new SafeParcelReader.ParseException( (new StringBuilder( 37 )).append( "Overread allowed size end=" ).append( i ).toString(), parcel );
        } else
        {
            // Absent fields keep their starting values, so an object with no fields yields an int
            // of 0 and a null list.
            return new am( j, list );
        }
    }

    public final Object[] newArray( int i )
    {
        return new am[i];
    }
}
