/*
 * Serializes an af.c value whose set of Integer field numbers records which fields are present.
 * writeToParcel writes only the fields whose numbers are in that set: an int as field 1 and
 * Strings as fields 2 to 7. createFromParcel adds each field number it reads to a new set and
 * passes that set with the values to the af.c constructor, so presence survives the round trip.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.af;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

public final class ValueSetCreator implements Parcelable.Creator
{
    public static void writeToParcel( af.c value, Parcel parcel )
    {
        int i = ParcelWriter.beginHeader( parcel, 20293 );
        Set set = value.b();
        // Example: a set of {1, 4} writes only the int from c() and the String from f(); the
        // reader then returns a set of {1, 4} with the other strings null.
        if ( set.contains( Integer.valueOf( 1 ) ) )
        {
            ParcelWriter.writeInt( parcel, 1, value.c() );
        }
        if ( set.contains( Integer.valueOf( 2 ) ) )
        {
            ParcelWriter.writeString( parcel, 2, value.d(), true );
        }
        if ( set.contains( Integer.valueOf( 3 ) ) )
        {
            ParcelWriter.writeString( parcel, 3, value.e(), true );
        }
        if ( set.contains( Integer.valueOf( 4 ) ) )
        {
            ParcelWriter.writeString( parcel, 4, value.f(), true );
        }
        if ( set.contains( Integer.valueOf( 5 ) ) )
        {
            ParcelWriter.writeString( parcel, 5, value.g(), true );
        }
        if ( set.contains( Integer.valueOf( 6 ) ) )
        {
            ParcelWriter.writeString( parcel, 6, value.h(), true );
        }
        if ( set.contains( Integer.valueOf( 7 ) ) )
        {
            ParcelWriter.writeString( parcel, 7, value.i(), true );
        }
        ParcelWriter.finishHeader( parcel, i );
    }

    public final Object createFromParcel( Parcel parcel )
    {
        String s = null;
        int i = SafeParcelReader.validateObjectHeader( parcel );
        // Starts empty; a repeated field overwrites its value while the set stays the same,
        // because adding an Integer already present does nothing.
        HashSet hashset = new HashSet();
        int j = 0;
        String s1 = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        while ( parcel.dataPosition() < i )
        {
            int l = parcel.readInt();
            switch ( 0xffff & l )
            {
                case 1:
                    j = SafeParcelReader.readInt( parcel, l );
                    hashset.add( Integer.valueOf( 1 ) );
                    break;

                case 2:
                    s5 = SafeParcelReader.createString( parcel, l );
                    hashset.add( Integer.valueOf( 2 ) );
                    break;

                case 3:
                    s4 = SafeParcelReader.createString( parcel, l );
                    hashset.add( Integer.valueOf( 3 ) );
                    break;

                case 4:
                    s3 = SafeParcelReader.createString( parcel, l );
                    hashset.add( Integer.valueOf( 4 ) );
                    break;

                case 5:
                    s2 = SafeParcelReader.createString( parcel, l );
                    hashset.add( Integer.valueOf( 5 ) );
                    break;

                case 6:
                    s1 = SafeParcelReader.createString( parcel, l );
                    hashset.add( Integer.valueOf( 6 ) );
                    break;

                case 7:
                    s = SafeParcelReader.createString( parcel, l );
                    hashset.add( Integer.valueOf( 7 ) );
                    break;

                // Unknown numbers are skipped and not added to the set, so they never show up as
                // present.
                default:
                    SafeParcelReader.skipUnknownField( parcel, l );
                    break;
            }
        }

        // Passing the declared end means a field overran its bounds, so parsing fails with
        // ParseException.
        if ( parcel.dataPosition() != i )
        {
            throw new SafeParcelReader.ParseException( (new StringBuilder( 37 )).append( "Overread allowed size end=" ).append( i ).toString(), parcel );
        } else
        {
            // The variables run in reverse of field number: s5 holds field 2 and s holds field 7,
            // so this argument list passes fields 2 through 7 in order.
            return new af.c( hashset, j, s5, s4, s3, s2, s1, s );
        }
    }

    public final Object[] newArray( int i )
    {
        return new af.c[i];
    }
}
