/*
 * Drives screens against the test server from the TestApi rule, then checks what the screen shows
 * and what reached the server. Each test builds an activity and waits with TestApi.idleUntil for a
 * visible sign that the network work has ended. Only then does it count stored rows through the
 * content resolver, or count request lines in api.server.requests. That list keeps every request,
 * failed ones included, so a retry shows up as a second entry.
 */
package com.yourcompany.android.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.widget.TextView;

import com.meldelia.levelup.ui.activity.AssimilationActivity;
import com.meldelia.levelup.ui.util.LocationDbPreCacheUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NetTest {

    /**
     * Must be public for JUnit to apply it; the server is set up per test, for example with
     * failNext, before the activity is built, because requests start during setup.
     */
    @Rule
    public final TestApi api = new TestApi();

    /**
     * Counts rows with a full query that has no projection or selection; the finally closes the
     * cursor even when getCount throws.
     */
    private static int count(final Context context, final Uri uri) {
        final Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    @Test
    public void pagesAreStoredUntilTheLastPage() throws Exception {
        final LocationDbPreCacheUtil activity =
                Robolectric.buildActivity(LocationDbPreCacheUtil.class).setup().get();
        final TextView status = (TextView) activity.findViewById(android.R.id.text1);
        // Waits for both the final status text and three stored category rows, so the counts below
        // read a finished store rather than one still filling.
        TestApi.idleUntil(() -> "All pages loaded".equals(status.getText().toString())
                && 3 == count(activity, CategoryContract.getContentUri(activity)));
        assertEquals(5, count(activity, LocationContract.getContentUri(activity)));
        // Five locations from exactly two requests means the list arrives in two pages, and
        // nothing is fetched after the last page.
        assertEquals(2, Collections.frequency(api.server.requests, "GET /v14/locations"));
    }

    @Test
    public void httpErrorShowsTheServersMessage() throws Exception {
        // Only the next matching request fails, with status 500, and its body text is what the
        // dialog is expected to show.
        api.server.failNext("GET /v14/locations", 500, "Locations are resting");
        final LocationDbPreCacheUtil activity =
                Robolectric.buildActivity(LocationDbPreCacheUtil.class).setup().get();
        // The dialog fragment is found by its class name used as the tag.
        TestApi.idleUntil(() -> null != activity.getSupportFragmentManager()
                .findFragmentByTag(MessageDialogFragment.class.getName()));
        assertEquals("Locations are resting",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void refreshFailureOffersRetryThatSendsAgain() throws Exception {
        api.server.failNext("GET /v14/campaigns/1", 500, "Campaigns are resting");
        final AssimilationActivity activity =
                Robolectric.buildActivity(AssimilationActivity.class).setup().get();
        TestApi.idleUntil(() -> null != activity.getSupportFragmentManager()
                .findFragmentByTag(RetryRequestDialogFragment.class.getName()));
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Campaigns are resting", shadowOf(dialog).getMessage().toString());
        // Pressing the dialog's positive button resends the failed request, which now succeeds
        // because failNext armed only one failure.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The successful retry shows up as one stored campaign; the count of two below is the
        // failed request plus the resent one.
        TestApi.idleUntil(() -> 1 == count(activity, CampaignContract.getContentUri(activity)));
        assertEquals(2, Collections.frequency(api.server.requests, "GET /v14/campaigns/1"));
    }
}
