/*
 * Checks that each Parcelable creator reads back exactly what its model writes. sample builds
 * models by reflection: it walks the first public constructor's generic parameter types and fills
 * each with a distinct value drawn from counter. roundTrip then writes the model, reads it through
 * the creator and compares the bytes that both objects write. Hand-built cases cover models the
 * sampler can't fill, and the cache helper's equality.
 */
package com.yourcompany.android.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.fragment.util.LevelUpWorkerFragmentCacheHelper;
import com.meldelia.levelup.ui.model.ProximateLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    /**
     * Starts at zero in each test instance; every int, double or string drawn from it differs, so
     * two swapped fields show up as a byte difference.
     */
    private int counter;

    /** A model with every field set, built through its constructor; nested models deeper than two levels are null. */
    private Object sample(final Type type, final int depth) throws Exception {
        // Generic types are reduced to their raw class for the checks below; the full type is
        // still passed on so a List's element type can be read.
        final Class<?> rawType = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (rawType == int.class) return ++counter;
        if (rawType == boolean.class) return true;
        // If counter is 1 before this call, the value is 2.5, and a string drawn next would be
        // "s3".
        if (rawType == double.class) return ++counter + 0.5;
        if (rawType == String.class) return "s" + ++counter;
        if (rawType == Set.class) {
            final Set<Integer> ids = new HashSet<Integer>();
            // Every Set gets the same integers 1 to 60, whatever its declared element type.
            for (int i = 1; i <= 60; i++) ids.add(i);
            return ids;
        }
        if (rawType == Parcel.class) {
            // A fresh parcel holding one int, for fields whose type is Parcel.
            final Parcel raw = Parcel.obtain();
            raw.writeInt(++counter);
            return raw;
        }
        // Primitives, strings, sets and parcels are filled at any depth; only lists and nested
        // models stop here.
        if (depth > 2) return null;
        if (rawType == java.util.List.class) {
            final ArrayList<Object> list = new ArrayList<Object>();
            // One element of the list's declared element type, sampled one level deeper.
            list.add(sample(((ParameterizedType) type).getActualTypeArguments()[0], depth + 1));
            return list;
        }
        final Constructor<?> constructor = rawType.getConstructors()[0];
        final Type[] types = constructor.getGenericParameterTypes();
        final Object[] args = new Object[types.length];
        // Arguments are sampled in parameter order; primitive results arrive boxed, which
        // newInstance unboxes.
        for (int i = 0; i < args.length; i++) args[i] = sample(types[i], depth + 1);
        return constructor.newInstance(args);
    }

    private static byte[] bytes(final Parcelable model) {
        final Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        return parcel.marshall();
    }

    /** Writes the model (through the Creator's write), reads it back through the Creator and checks both write the same bytes. */
    private static Object roundTrip(final Parcelable.Creator<?> creator, final Parcelable model) {
        final Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the first byte.
        parcel.setDataPosition(0);
        final Parcelable back = (Parcelable) creator.createFromParcel(parcel);
        // The creator must consume exactly the bytes written, no fewer and no more.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        // The creator's class name labels a failure, so a mismatch shows which creator broke.
        assertArrayEquals(creator.getClass().getName(), bytes(model), bytes(back));
        return back;
    }

    @Test
    public void creatorsReadWhatTheyWrite() throws Exception {
        final DataHolder holder = new DataHolder();
        holder.versionCode = 1;
        holder.columns = new String[] {"name", "value"};
        // With no windows, only the header fields and the metadata bundle take part in the round
        // trip.
        holder.windows = new CursorWindow[0];
        holder.statusCode = 7;
        holder.metadata = new Bundle();
        holder.metadata.putString("next", "page2");
        for (final Parcelable.Creator<?> creator : new Parcelable.Creator<?>[] {new RecordParcelCreator(),
                new ListHolderCreator(), new ItemListCreator(), new LabelCreator(), new MarkerSettingsCreator(),
                new EntryParcelCreator(), new ParcelHolderCreator(), new FullDataCreator()}) {
            // newArray(0) returns an array typed by the model class, so its component type tells
            // sample which model to build.
            roundTrip(creator, (Parcelable) sample(creator.newArray(0).getClass().getComponentType(), 0));
        }
        roundTrip(new DataHolderCreator(), holder);
        roundTrip(ProximateLocation.CREATOR, new ProximateLocation(new Location(1, Collections.singleton(2), null, null, null,
                null, 42.36, -71.06, null, null, 1, "M", "L", null, null, null, null, null, true, "Street",
                null, null), 1.5f));

        final Bundle args = new Bundle();
        LevelUpWorkerFragmentCacheHelper.putCacheArguments(args, Uri.parse("content://app/users"), "id=?",
                new String[] {"1"});
        final LevelUpWorkerFragmentCacheHelper helper = new LevelUpWorkerFragmentCacheHelper(args);
        final Object back = roundTrip(new CacheHelperCreator(), helper);
        // The helper read back must equal the original and hash the same.
        assertEquals(helper, back);
        assertEquals(helper.hashCode(), back.hashCode());
        // Reuses args with a null selection and an empty argument array, so the second round trip
        // covers those values.
        LevelUpWorkerFragmentCacheHelper.putCacheArguments(args, Uri.parse("content://app/users"), null,
                new String[0]);
        roundTrip(new CacheHelperCreator(), new LevelUpWorkerFragmentCacheHelper(args));
    }
}
