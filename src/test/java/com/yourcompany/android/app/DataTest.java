/*
 * Exercises the content provider, database and loaders directly, with no screens. Each test starts
 * and ends with a reset database, so rows never carry over between tests. load registers a
 * listener and starts a loader only once, then waits for a given number of deliveries into a
 * shared list. Calling load again with a higher count therefore waits for the reload a provider
 * write triggers. Tests cover the token table, user reloads, refusal of unknown URIs, preference
 * replacement and nearest-first location loading.
 */
package com.yourcompany.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.Loader;

import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.ui.model.ProximateLocation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private Context context;
    private ContentResolver resolver;

    @Before
    public void freshDatabase() {
        TestApi.resetDatabase();
        context = RuntimeEnvironment.getApplication();
        resolver = context.getContentResolver();
    }

    @After
    public void closeDatabase() {
        TestApi.resetDatabase();
    }

    /** Starts the loader and returns its results once {@code count} have been delivered. */
    private static List<Object> load(final BaseLoader loader, final List<Object> results,
            final int count) throws Exception {
        // Only the first call registers and starts; later calls reuse the listener and just wait,
        // so count is a running total across calls.
        if (!loader.isStarted()) {
            loader.registerListener(1, new Loader.OnLoadCompleteListener<Object>() {
                @Override
                public void onLoadComplete(final Loader<Object> source, final Object data) {
                    results.add(data);
                }
            });
            loader.startLoading();
        }
        TestApi.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return results.size() >= count;
            }
        });
        // The exact equality also catches surplus deliveries, such as a reload that arrives
        // without any write.
        assertEquals(count, results.size());
        return results;
    }

    /**
     * Only id and latitude vary and longitude is 0, so each location's distance from (0, 0) grows
     * with its latitude.
     */
    private static Location location(final long id, final double latitude) {
        return new Location(id, null, null, null, null, null, latitude, 0, null, null, 1, "M",
                "L" + id, null, null, null, null, null, true, "Street", null, null);
    }

    @Test
    public void tokenIsCountedAndStoredEncrypted() {
        resolver.insert(OauthContract.getContentUri(context),
                OauthContract.toContentValues(new AccessToken("secret-token", 7)));
        // A projection of "_count" asks the provider for the row count instead of the rows.
        Cursor cursor = resolver.query(OauthContract.getContentUri(context), new String[] { "_count" },
                null, null, null);
        cursor.moveToFirst();
        assertEquals(1, cursor.getInt(cursor.getColumnIndexOrThrow("_count")));
        cursor.close();

        // Read through the provider the token comes back in plain form, while the raw table read
        // below shows the stored value differs.
        cursor = resolver.query(OauthContract.getContentUri(context), null, null, null, null);
        cursor.moveToFirst();
        assertEquals("secret-token", cursor.getString(cursor.getColumnIndexOrThrow("oauth_token")));
        cursor.close();
        cursor = LevelUpDatabaseHelper.getInstance(context).getReadableDatabase().rawQuery(
                "SELECT oauth_token FROM oauths", null);
        cursor.moveToFirst();
        assertFalse(cursor.getString(0).contains("secret-token"));
        cursor.close();
    }

    @Test
    public void userLoadsBackAndReloadsAfterWrite() throws Exception {
        resolver.insert(UserContract.getContentUri(context), UserContract.toContentValues(
                new User(3, null, false, "a@b.c", "Ann", null, "Lee", 1, 2, null,
                        new MonetaryValue(500), new MonetaryValue(0))));
        final UserLoader loader = new UserLoader(context);
        final List<Object> results = load(loader, new ArrayList<Object>(), 1);
        assertEquals("Ann", ((User) results.get(0)).getFirstName());
        assertFalse(((User) results.get(0)).isConnectedToFacebook());

        // An update through the provider notifies the loader, which delivers a second result to
        // the same list.
        resolver.update(UserContract.getContentUri(context),
                UserContract.facebookConnectionValues(true), null, null);
        load(loader, results, 2);
        assertTrue(((User) results.get(1)).isConnectedToFacebook());
        // The connection update leaves the stored credit of 500 unchanged.
        assertEquals(500, ((User) results.get(1)).getGlobalCredit().getAmount());
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownUriIsRefused() {
        // The "merchants" path is not matched, so the matcher reports no match, getType gives null
        // and the query throws the exception the test expects.
        final Uri merchants = BaseUris.getBaseUri(context).buildUpon()
                .appendPath("merchants").build();
        assertFalse(new AppUriMatcher(context).match(merchants).isRecognizedMatch);
        assertNull(resolver.getType(merchants));
        resolver.query(merchants, null, null, null, null);
    }

    @Test
    public void preferenceIsSetReplacedAndDeleted() {
        PreferenceStore.setValue(context, SettingKeys.KEY_TIP, "15");
        assertEquals("15", PreferenceStore.getValue(context, SettingKeys.KEY_TIP));
        // Setting the same key again replaces the value instead of adding a row; after deletion,
        // reading gives null.
        PreferenceStore.setValue(context, SettingKeys.KEY_TIP, "20");
        assertEquals("20", PreferenceStore.getValue(context, SettingKeys.KEY_TIP));
        PreferenceStore.deleteValue(context, SettingKeys.KEY_TIP);
        assertNull(PreferenceStore.getValue(context, SettingKeys.KEY_TIP));
    }

    @Test
    public void nearestLocationsComeFirst() throws Exception {
        for (final Location location : new Location[] { location(1, 0.3), location(2, 0.1),
                location(3, 5), location(4, 0.2) }) {
            resolver.insert(LocationContract.getContentUri(context),
                    LocationContract.toContentValues(location));
        }
        // With a limit of 2 from the origin, latitudes 0.1 and 0.2 win, so ids 2 and 4 come back
        // in that order while ids 1 and 3 are left out.
        final List<Object> results = load(new ProximateLocationLoader(context, null, null, 0, 0,
                2), new ArrayList<Object>(), 1);
        final List<?> nearest = (List<?>) results.get(0);
        assertEquals(2, nearest.size());
        assertEquals(2, ((ProximateLocation) nearest.get(0)).getLocationId());
        assertEquals(4, ((ProximateLocation) nearest.get(1)).getLocationId());
    }
}
