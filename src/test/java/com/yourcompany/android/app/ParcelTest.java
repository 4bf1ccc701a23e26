package com.yourcompany.android.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.af;
import com.google.android.gms.internal.am;
import com.google.android.gms.internal.as;
import com.google.android.gms.internal.be;
import com.google.android.gms.internal.bn;
import com.google.android.gms.internal.bs;
import com.google.android.gms.internal.ca;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Tile;
import com.meldelia.levelup.ui.fragment.util.LevelUpWorkerFragmentCacheHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    private int counter;

    /** A model with every field set, built through its constructor; nested models deeper than two levels are null. */
    private Object sample(final Type type, final int depth) throws Exception {
        final Class<?> c = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (c == int.class) return ++counter;
        if (c == boolean.class) return true;
        if (c == double.class) return ++counter + 0.5;
        if (c == String.class) return "s" + ++counter;
        if (c == Set.class) {
            final Set<Integer> ids = new HashSet<Integer>();
            for (int i = 1; i <= 60; i++) ids.add(i);
            return ids;
        }
        if (c == Parcel.class) {
            final Parcel raw = Parcel.obtain();
            raw.writeInt(++counter);
            return raw;
        }
        if (depth > 2) return null;
        if (c == java.util.List.class) {
            final ArrayList<Object> list = new ArrayList<Object>();
            list.add(sample(((ParameterizedType) type).getActualTypeArguments()[0], depth + 1));
            return list;
        }
        final Constructor<?> constructor = c.getConstructors()[0];
        final Type[] types = constructor.getGenericParameterTypes();
        final Object[] args = new Object[types.length];
        for (int i = 0; i < args.length; i++) args[i] = sample(types[i], depth + 1);
        return constructor.newInstance(args);
    }

    private static byte[] bytes(final Parcelable model) {
        final Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        return parcel.marshall();
    }

    /** Writes the model, reads it back through its CREATOR and checks both write the same bytes. */
    private static Object roundTrip(final Parcelable model) throws Exception {
        final Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        final Parcelable back = (Parcelable) ((Parcelable.Creator<?>) model.getClass().getField("CREATOR")
                .get(null)).createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertArrayEquals(model.getClass().getName(), bytes(model), bytes(back));
        return back;
    }

    @Test
    public void everyModelRoundTripsThroughItsCreator() throws Exception {
        final DataHolder holder = new DataHolder();
        holder.a = 1;
        holder.b = new String[] {"name", "value"};
        holder.d = new CursorWindow[0];
        holder.e = 7;
        holder.f = new Bundle();
        holder.f.putString("next", "page2");
        for (final Class<?> model : new Class<?>[] {af.class, am.class, as.class, as.a.class, be.class,
                bn.class, bs.class, ca.class}) {
            roundTrip((Parcelable) sample(model, 0));
        }
        roundTrip(holder);
        roundTrip(new GoogleMapOptions());
        roundTrip(new CameraPosition(new LatLng(1.5, 2.5), 3, 4, 5));
        roundTrip(new Tile(256, 128, new byte[] {7}));

        final Bundle args = new Bundle();
        LevelUpWorkerFragmentCacheHelper.putCacheArguments(args, Uri.parse("content://app/users"), "id=?",
                new String[] {"1"});
        final LevelUpWorkerFragmentCacheHelper helper = new LevelUpWorkerFragmentCacheHelper(args);
        final Object back = roundTrip(helper);
        assertEquals(helper, back);
        assertEquals(helper.hashCode(), back.hashCode());
    }

    @Test
    public void proxyCallReachesTheStubAndReturnsItsResult() throws Exception {
        final MarkerDelegateStub marker = new MarkerDelegateStub() {
        };
        final Object[] clicked = new Object[1];
        final OnMarkerClickListenerStub listener = new OnMarkerClickListenerStub() {
            @Override
            public boolean onMarkerClick(final IMarkerDelegate m) {
                clicked[0] = m;
                return true;
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        };
        assertTrue(new OnMarkerClickListenerProxy(listener).onMarkerClick(marker));
        assertSame(marker, clicked[0]);

        final TileProviderDelegateStub tiles = new TileProviderDelegateStub() {
            @Override
            public Tile getTile(final int x, final int y, final int zoom) {
                return new Tile(x, y, new byte[] {(byte) zoom});
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        };
        final Tile tile = TileProviderDelegateStub.asInterface(tiles).getTile(256, 128, 3);
        assertEquals(256, tile.width);
        assertEquals(128, tile.height);
        assertArrayEquals(new byte[] {3}, tile.data);
    }
}
