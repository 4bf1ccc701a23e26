/*
 * Walks the settings screens and the flows they lead to, against the test server. Covered are rows
 * that start screens, the drawer from the code screen, profile editing, card management, the
 * connect row and rewards. Helpers find a row by its fragment's class-name tag, click a view and
 * build whatever activity it started, and advance the main looper after dialog clicks. Each test
 * logs in through the TestApi rule first and waits with idleUntil for network results before
 * asserting.
 */
package com.yourcompany.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;
import com.meldelia.levelup.ui.activity.EditCreditCardsActivity;
import com.meldelia.levelup.ui.activity.LevelUpCodeActivity;
import com.meldelia.levelup.ui.activity.RewardsActivity;
import com.meldelia.levelup.ui.activity.SettingsActivity;
import com.meldelia.levelup.ui.activity.UserProfileActivity;
import com.meldelia.levelup.ui.callback.CreditCardsRefreshCallback;
import com.meldelia.levelup.ui.fragment.setting.*;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final TestApi api = new TestApi();

    /**
     * Expected texts are read from the app's string resources, so the assertions follow the
     * current wording.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private String string(final int id) {
        return context.getString(id);
    }

    /**
     * Finds the row fragment by its class name used as the tag, then the view by id inside that
     * fragment's view; a missing fragment throws.
     */
    private static TextView row(final FragmentActivity activity, final Class<?> fragment, final int id) {
        return (TextView) activity.getSupportFragmentManager().findFragmentByTag(fragment.getName())
                .getView().findViewById(id);
    }

    /** Clicks the view and starts the screen it opens. */
    private static Activity open(final Activity from, final View view) throws Exception {
        // The click must start an activity: the component of the next started intent names the
        // class, which is built from that intent and taken through setup to the resumed state.
        view.performClick();
        final Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private static TextView view(final Activity activity, final int id) {
        return (TextView) activity.findViewById(id);
    }

    private static String text(final Activity activity, final int id) {
        return view(activity, id).getText().toString();
    }

    private static void clickOk(final AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive button posted, so the dialog's result has reached the
        // screen when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        api.logIn();
        final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // rows and titles are parallel arrays: titles[i] is the title expected on the screen
        // opened from rows[i], so both change together and keep the same length.
        final Class<?>[] rows = { SettingListUserProfileFragment.class,
                SettingListReferAFriendFragment.class, SettingListSupportTicketFragment.class,
                SettingListTransactionHistoryFragment.class, SettingListEditCardsFragment.class,
                SettingListAttributionFragment.class };
        final int[] titles = { StringResourceIds.levelup_title_user_profile,
                StringResourceIds.levelup_title_refer_a_friend, StringResourceIds.levelup_title_support,
                StringResourceIds.levelup_title_transaction_history,
                StringResourceIds.levelup_title_edit_cards, StringResourceIds.levelup_title_attributions };
        // After the loop this holds the last screen opened, the attributions screen, whose text
        // must mention ZXing.
        Activity screen = null;
        for (int i = 0; i < rows.length; i++) {
            screen = open(settings, row(settings, rows[i], android.R.id.text1));
            assertEquals(string(titles[i]), screen.getTitle().toString());
        }
        assertTrue(text(screen, android.R.id.text1).contains("ZXing"));
        // The color row is found by its own id, not through a row fragment.
        assertEquals(string(StringResourceIds.levelup_title_color),
                open(settings, settings.findViewById(R.id.levelup_setting_color_row)).getTitle()
                        .toString());
        final TextView pin = row(settings, SettingListCreateLockFragment.class,
                IdIds.levelup_fragment_content);
        // The lock row becomes visible only after work on the looper, so the click waits until it
        // is shown.
        TestApi.idleUntil(() -> pin.isShown());
        assertEquals(string(StringResourceIds.levelup_title_create_lock),
                open(settings, pin).getTitle().toString());
        assertEquals(string(StringResourceIds.levelup_setting_log_out),
                row(settings, SettingListLogOutFragment.class, android.R.id.text1).getText().toString());

        final TextView legal = row(settings, SettingListLegalFragment.class, android.R.id.text1);
        legal.performClick();
        // The first click starts a view intent whose data is the legal URL.
        assertEquals(string(StringResourceIds.levelup_url_legal),
                shadowOf(settings).getNextStartedActivity().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no browser
        // With activity checking on and nothing to handle the intent, the same click now shows the
        // not-available toast instead.
        legal.performClick();
        assertEquals(string(StringResourceIds.levelup_global_application_is_not_available),
                ShadowToast.getTextOfLatestToast());
    }

    /** Lets the drawer slide; its frames run in draw passes, which Robolectric skips. */
    private static boolean slid(final DrawerLayout drawer, final boolean open) {
        // At most 100 steps of 20 ms, about two seconds of looper time; computeScroll moves the
        // drawer one frame per step.
        for (int i = 0; i < 100 && open != drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        // False means the drawer never reached the wanted state within that time, which the caller
        // asserts against.
        return open == drawer.isDrawerOpen(GravityCompat.START);
    }

    /** From the code screen of a user with a card, picks the drawer's entry and starts it. */
    private ActivityController<? extends Activity> fromDrawer(final long userId, final int position)
            throws Exception {
        api.server.addCard(userId, "4111111111111111", "12", "2030");
        final LevelUpCodeActivity code =
                Robolectric.buildActivity(LevelUpCodeActivity.class).setup().get();
        final DrawerLayout drawer = (DrawerLayout) code.findViewById(IdIds.levelup_drawer_layout);
        // Selecting the home item opens the drawer, as pressing the up button would.
        code.onOptionsItemSelected(new ActionMenuItem(code, 0, android.R.id.home, 0, 0, ""));
        assertTrue(slid(drawer, true));
        ((ListView) drawer.findViewById(android.R.id.list)).performItemClick(null, position, position);
        // The drawer must finish closing before the started activity is read.
        assertTrue(slid(drawer, false));
        final Intent intent = shadowOf(code).getNextStartedActivity();
        // Returns the controller rather than the activity, so a caller can drive a configuration
        // change later.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup();
    }

    @Test
    public void drawerLeadsFromCodeToFilledProfileWhoseEditIsSaved() throws Exception {
        final long id = api.logIn();
        final SettingsActivity settings = (SettingsActivity) fromDrawer(id, 5).get();
        final UserProfileActivity profile = (UserProfileActivity) open(settings,
                row(settings, SettingListUserProfileFragment.class, android.R.id.text1));
        TestApi.idleUntil(() -> "Test".equals(text(profile, R.id.levelup_user_first_name)));
        assertEquals(TestApi.EMAIL, text(profile, R.id.levelup_user_email));
        // A first name of only a space fails validation: the field gets an error and no PUT
        // reaches the server.
        view(profile, R.id.levelup_user_first_name).setText(" ");
        profile.findViewById(android.R.id.button1).performClick();
        assertNotNull(view(profile, R.id.levelup_user_first_name).getError());
        assertFalse(api.server.requests.contains("PUT /v14/user"));

        view(profile, R.id.levelup_user_first_name).setText("Ann");
        profile.findViewById(R.id.levelup_user_gender).performClick();
        TestApi.idleUntil(() -> null != ShadowAlertDialog.getLatestAlertDialog());
        // Item 1 of the gender list is the choice later shown as the female label.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        profile.findViewById(R.id.levelup_user_date_of_birth).performClick();
        // The date picker lives in the profile fragment's child fragment manager, not in the
        // activity's.
        final FragmentManager child = profile.getSupportFragmentManager().findFragmentByTag(
                UserProfileFragment.class.getName()).getChildFragmentManager();
        TestApi.idleUntil(() -> null != child.findFragmentByTag(DatePickerFragment.class.getName()));
        final DatePickerDialog date = (DatePickerDialog) ((DialogFragment) child.findFragmentByTag(
                DatePickerFragment.class.getName())).getDialog();
        date.updateDate(1990, Calendar.MAY, 17);
        // Pressing OK hands the set date to the screen before it is saved.
        clickOk(date);
        profile.findViewById(android.R.id.button1).performClick();
        // The save is confirmed on the server's copy of the user, not on the screen.
        TestApi.idleUntil(() -> "Ann".equals(api.server.users.get(id).optString("first_name")));

        // A fresh profile activity reloads the saved user, so name, gender and birth date are
        // checked as they were stored.
        final Activity again = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        TestApi.idleUntil(() -> "Ann".equals(text(again, R.id.levelup_user_first_name)));
        assertEquals(string(StringResourceIds.levelup_gender_label_female),
                text(again, R.id.levelup_user_gender));
        // Only the date fields are set and only the date is formatted, so the time of day doesn't
        // matter; the expected text uses the default locale's medium format.
        final Calendar may17 = Calendar.getInstance();
        may17.set(1990, Calendar.MAY, 17);
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(may17.getTime()),
                text(again, R.id.levelup_user_date_of_birth));
    }

    @Test
    public void cardIsAddedListedPromotedAndRemoved() throws Exception {
        final long user = api.logIn();
        final ActivityController<EditCreditCardsActivity> controller =
                Robolectric.buildActivity(EditCreditCardsActivity.class).setup();
        final ListView list = (ListView) controller.get().findViewById(android.R.id.list);
        // Waits until the refresh callback fragment has been removed, so the add screen opens on a
        // settled list.
        TestApi.idleUntil(() -> null == controller.get().getSupportFragmentManager().findFragmentByTag(
                CreditCardsRefreshCallback.class.getName()));
        final Activity add = open(controller.get(), controller.get().findViewById(android.R.id.button1));
        // Submitting with empty fields sets an error on the number field and doesn't finish the
        // screen.
        add.findViewById(android.R.id.button1).performClick();
        assertNotNull(view(add, R.id.levelup_cc_number).getError());
        view(add, R.id.levelup_cc_number).setText("4111 1111 1111 1111");
        view(add, R.id.levelup_cc_cvv).setText("123");
        view(add, R.id.levelup_cc_postal_code).setText("02110");
        add.findViewById(R.id.levelup_cc_expiration).performClick();
        TestApi.idleUntil(() -> null != ShadowAlertDialog.getLatestAlertDialog());
        // The expiration dialog is confirmed with whatever date it preselected.
        clickOk(ShadowAlertDialog.getLatestAlertDialog());
        add.findViewById(android.R.id.button1).performClick();
        // The add screen finishes after a successful save, and the list then shows exactly the new
        // card.
        TestApi.idleUntil(() -> add.isFinishing());
        TestApi.idleUntil(() -> null != list.getAdapter() && 1 == list.getCount());
        final JSONObject card = api.server.cards.get(user).get(0); // the picked date, its type
        assertEquals("Visa 1/2013", card.getString("type") + " " + card.getString(
                "expiration_month") + "/" + card.getString("expiration_year"));

        api.server.addCard(user, "5555555555554444", "12", "2030");
        // Pausing and resuming makes the list load again and pick up the card added on the server.
        controller.pause().resume();
        // Position 0 being checked marks the first card as the promoted one.
        TestApi.idleUntil(() -> 2 == list.getCount() && 0 == list.getCheckedItemPosition());
        list.performItemClick(null, 1, 1);
        // Clicking the second row promotes it; the wait compares the locally stored promoted id
        // with the id of the server's second card.
        TestApi.idleUntil(() -> promoted() == api.server.cards.get(user).get(1).getLong("id"));
        // A long press on row 0 asks to delete it; confirming removes the card both on the server
        // and from the list.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        clickOk(ShadowAlertDialog.getLatestAlertDialog());
        TestApi.idleUntil(() -> 1 == list.getCount() && 0 == list.getCheckedItemPosition());
        assertEquals(1, api.server.cards.get(user).size());

        final LevelUpCodeView code = (LevelUpCodeView) Robolectric.buildActivity(
                LevelUpCodeActivity.class).setup().get().findViewById(IdIds.levelup_code);
        // The code view's bitmap is set only after the data it needs has loaded, so the wait ends
        // once it is non-null.
        TestApi.idleUntil(() -> null != code.codeBitmap);
    }

    /**
     * Returns the id of the stored card marked promoted, or -1 when none is; try-with-resources
     * closes the cursor.
     */
    private long promoted() {
        try (Cursor cursor = context.getContentResolver().query(CreditCardsContract.getContentUri(
                context), null, "promoted = 1", null, null)) {
            return cursor.moveToFirst() ? cursor.getLong(cursor.getColumnIndexOrThrow("id")) : -1;
        }
    }

    @Test
    public void facebookConnectThenDisconnectFlipsTheRow() throws Exception {
        api.logIn();
        final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        final TextView fb = row(settings, SettingListConnectToFacebookFragment.class,
                IdIds.levelup_fragment_content);
        final String connect = string(StringResourceIds.levelup_setting_connect_facebook_title);
        final String disconnect = string(StringResourceIds.levelup_setting_disconnect_facebook_title);
        // The row starts with the connect label for a user with no connection, and each click
        // flips it once the server answers.
        TestApi.idleUntil(() -> connect.equals(fb.getText().toString()));
        fb.performClick();
        TestApi.idleUntil(() -> disconnect.equals(fb.getText().toString()));
        fb.performClick();
        TestApi.idleUntil(() -> connect.equals(fb.getText().toString()));

        // A failure shows the error and hides the row's content (the callback's failure hook);
        // the stored user and the label stay.
        api.server.failNext("POST /v14/facebook_connection", 500, "down");
        fb.performClick();
        // The message dialog's arrival marks the failed request as handled before the row is
        // checked.
        TestApi.idleUntil(() -> null != settings.getSupportFragmentManager().findFragmentByTag(
                MessageDialogFragment.class.getName()));
        assertEquals(connect, fb.getText().toString());
        assertEquals(View.GONE, fb.getVisibility());
    }

    @Test
    public void rewardsShowTheServersLoyalty() throws Exception {
        final long id = api.logIn();
        // The merchant id comes from the app's integer resource, so the loyalty figures belong to
        // the merchant the rewards screen shows.
        api.server.setLoyalty(id, context.getResources().getInteger(
                IntegerIds.levelup_locations_list_merchant_id), 10000, 1000, 16500, 3, 400);
        // Drawer entry 2 opens rewards; the controller is kept for the configuration change below.
        final ActivityController<? extends Activity> controller = fromDrawer(id, 2);
        final RewardsActivity rewards = (RewardsActivity) controller.get();
        TestApi.idleUntil(() -> rewards.findViewById(IdIds.levelup_loyalty_progress_view).isShown());
        assertEquals("Available credit: $6.00", text(rewards, IdIds.loyalty_available_credit));
        assertEquals("Spend $135 more to reach Platinum.", text(rewards, IdIds.rewards_next_level_text));

        // In landscape the bar view shows the spend, the savings and visits, and what remains.
        RuntimeEnvironment.setQualifiers("+land");
        // configurationChange recreates the activity under the landscape qualifier, so the
        // assertions read this new instance, not rewards.
        final Activity landscape = controller.configurationChange().get();
        final int savings = IdIds.levelup_loyalty_progress_bar_view_savings_and_visits;
        // The landscape layout fills its texts after loading again, so the wait ends on the
        // savings line.
        TestApi.idleUntil(() -> "$4.00 saved in 3 visits".equals(text(landscape, savings)));
        assertEquals("$100", text(landscape, IdIds.levelup_loyalty_progress_bar_view_spend_amount));
        assertEquals("Spend $35.00 more to unlock $10.00",
                text(landscape, IdIds.levelup_loyalty_progress_bar_view_remaining_until_unlock));
    }
}
