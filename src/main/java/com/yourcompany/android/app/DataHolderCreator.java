/*
 * Serializes a DataHolder into the SafeParcel field format and rebuilds it. writeToParcel wraps
 * everything in an outer header and writes each field under its own numbered header: columns 1,
 * windows 2, status 3, metadata 4 and version 1000. It closes the outer header last, once the
 * content is written. createFromParcel reads field headers until the end position given by the
 * object header, dispatching on the field number, then validates the holder before returning it.
 */
package com.yourcompany.android.app;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator
{
    /**
     * Null columns, windows or metadata are left out entirely, so the reader keeps DataHolder's
     * defaults for them; status and version are written every time.
     */
    public static void writeToParcel( DataHolder dataholder, Parcel parcel, int i )
    {
        int j = ParcelWriter.beginHeader( parcel, 20293 );
        CursorWindow windows[];
        int k;
        if ( dataholder.columns != null )
        {
            int l = ParcelWriter.beginHeader( parcel, 1 );
            parcel.writeStringArray( dataholder.columns );
            ParcelWriter.finishHeader( parcel, l );
        }
        ParcelWriter.writeInt( parcel, 1000, dataholder.versionCode );
        windows = dataholder.windows;
        if ( windows != null )
        {
            int i1 = ParcelWriter.beginHeader( parcel, 2 );
            k = windows.length;
            parcel.writeInt( k );
            // The count written above includes null slots, and each null window is written as int
            // 0, so every slot produces an entry and the entries stay aligned with the count.
            for ( int j1 = 0; j1 < k; j1++ )
            {
                if ( windows[j1] != null )
                {
                    ParcelWriter.writeParcelableItem( parcel, windows[j1], i );
                } else
                {
                    parcel.writeInt( 0 );
                }
            }

            ParcelWriter.finishHeader( parcel, i1 );
        }
        ParcelWriter.writeInt( parcel, 3, dataholder.statusCode );
        Bundle bundle = dataholder.metadata;
        if ( bundle != null )
        {
            int k1 = ParcelWriter.beginHeader( parcel, 4 );
            parcel.writeBundle( bundle );
            ParcelWriter.finishHeader( parcel, k1 );
        }
        ParcelWriter.finishHeader( parcel, j );
    }

    public final Object createFromParcel( Parcel parcel )
    {
        DataHolder dataholder = new DataHolder();
        int i = SafeParcelReader.validateObjectHeader( parcel );
        while ( parcel.dataPosition() < i )
        {
            int k = parcel.readInt();
            // Masking keeps the low 16 bits as the field number: a header of 0x00050003 selects
            // case 3. Fields may arrive in any order, and a repeated number overwrites the earlier
            // value.
            switch ( 0xffff & k )
            {
                case 1:
                    dataholder.columns = SafeParcelReader.createStringArray( parcel, k );
                    break;

                case 2:
                {
                    // Size-prefixed array of cursor windows; a zero size means no array
                    Parcelable.Creator<CursorWindow> creator = CursorWindow.CREATOR;
                    int size = SafeParcelReader.readSize( parcel, k );
                    int start = parcel.dataPosition();
                    Object[] windows;
                    if ( size == 0 )
                    {
                        windows = null;
                    } else
                    {
                        windows = parcel.createTypedArray( creator );
                        // Jumping to start plus size puts the parser at the end of this field
                        // whatever createTypedArray consumed, so the next header read lines up.
                        parcel.setDataPosition( start + size );
                    }
                    dataholder.windows = (CursorWindow[])windows;
                    break;
                }

                case 3:
                    dataholder.statusCode = SafeParcelReader.readInt( parcel, k );
                    break;

                case 4:
                    dataholder.metadata = SafeParcelReader.createBundle( parcel, k );
                    break;

                case 1000:
                    dataholder.versionCode = SafeParcelReader.readInt( parcel, k );
                    break;

                default:
                    // Unknown field numbers are skipped rather than rejected, so a parcel carrying
                    // extra fields still parses.
                    SafeParcelReader.skipUnknownField( parcel, k );
                    break;
            }
        }

        // Stopping past the declared end means the last field read beyond its bounds; this aborts
        // with ParseException rather than returning a partly wrong holder.
        if ( parcel.dataPosition() != i )
        {
            throw new SafeParcelReader.ParseException( (new StringBuilder( 37 )).append( "Overread allowed size end=" ).append( i ).toString(), parcel );
        } else
        {
            dataholder.validateContents();
            return dataholder;
        }
    }

    public final Object[] newArray( int i )
    {
        return new DataHolder[i];
    }
}
