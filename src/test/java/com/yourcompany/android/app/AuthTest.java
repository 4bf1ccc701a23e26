/*
 * Exercises the sign-in flows end to end in Robolectric against TestApi's server: email login with
 * blank and wrong input, Facebook login, registration, forgotten password and log-out. Screens are
 * chained by reading the intent an activity started and building that activity from it. Success is
 * judged by the screen started, the dialog text, the server's recorded state and the number of
 * rows in the OAuth table.
 */
package com.yourcompany.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.meldelia.levelup.ui.activity.ForgotPasswordActivity;
import com.meldelia.levelup.ui.activity.LevelUpCodeActivity;
import com.meldelia.levelup.ui.activity.LoggedOutLandingActivity;
import com.meldelia.levelup.ui.activity.RegisterActivity;
import com.meldelia.levelup.ui.activity.SettingsActivity;
import com.meldelia.levelup.ui.fragment.setting.SettingListLogOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    @Rule
    public final TestApi api = new TestApi();

    /**
     * Consumes the next started intent and checks that it targets type. It then builds that
     * activity through setup from the same intent, so the activity sees its extras.
     */
    private static <T extends Activity> T next(final Activity from, final Class<T> type) {
        final Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void awaitStart(final Activity from, final Class<?> type) throws Exception {
        // peekNextStartedActivity leaves the intent queued, so a later next() or awaitStart on the
        // same activity still finds it.
        TestApi.idleUntil(() -> null != shadowOf(from).peekNextStartedActivity()
                && type.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent()
                        .getClassName()));
    }

    private static String awaitErrorDialog(final FragmentActivity activity) throws Exception {
        TestApi.idleUntil(() -> null != activity.getSupportFragmentManager()
                .findFragmentByTag(MessageDialogFragment.class.getName()));
        // Takes the message of the latest AlertDialog Robolectric recorded, which is this
        // fragment's dialog when no other dialog is shown meanwhile.
        final String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()
                .toString();
        ((MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(
                MessageDialogFragment.class.getName())).dismiss();
        // Waiting for the tag to clear lets the next failure show a fresh dialog that a later call
        // finds under the same tag.
        TestApi.idleUntil(() -> null == activity.getSupportFragmentManager()
                .findFragmentByTag(MessageDialogFragment.class.getName()));
        return message;
    }

    private static void fill(final View form, final int id, final String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static int tokens(final Activity activity) {
        // Counts rows in the OAuth table; a successful login stores one token row and log-out
        // removes it.
        final Cursor cursor = activity.getContentResolver().query(
                OauthContract.getContentUri(activity), null, null, null, null);
        try {
            return cursor.getCount();
        } finally {
            // Closed in finally, so the cursor is released even if getCount throws.
            cursor.close();
        }
    }

    private static View loginForm(final LoginActivity login) throws Exception {
        // button1 on the login screen brings up the email form fragment, which is then found by
        // its class-name tag.
        login.findViewById(android.R.id.button1).performClick();
        TestApi.idleUntil(() -> true);
        return login.getSupportFragmentManager().findFragmentByTag(LoginFormFragment.class.getName())
                .getView();
    }

    @Test
    public void landingLogsInWithEmail() throws Exception {
        // Seeds the server with the account that the correct password will log into.
        api.server.addUser(TestApi.EMAIL, TestApi.PASSWORD);
        final LoggedOutLandingActivity landing =
                Robolectric.buildActivity(LoggedOutLandingActivity.class).setup().get();
        landing.findViewById(android.R.id.button1).performClick();
        final LoginActivity login = next(landing, LoginActivity.class);
        final View form = loginForm(login);

        // Blank fields are refused and nothing is sent.
        form.findViewById(android.R.id.button1).performClick();
        assertNotNull(((EditText) form.findViewById(IdIds.levelup_user_email)).getError());
        assertFalse(api.server.requests.contains("POST /v14/access_tokens"));

        fill(form, IdIds.levelup_user_email, TestApi.EMAIL);
        // Only the password is wrong; the email stays filled from the step before.
        fill(form, R.id.levelup_login_password, "wrong");
        form.findViewById(android.R.id.button1).performClick();
        // The failed login shows up as an error dialog with this text, and no token is stored.
        assertEquals("Incorrect email or password", awaitErrorDialog(login));
        assertEquals(0, tokens(login));

        fill(form, R.id.levelup_login_password, TestApi.PASSWORD);
        form.findViewById(android.R.id.button1).performClick();
        // The right password opens the code screen and stores exactly one token.
        awaitStart(login, LevelUpCodeActivity.class);
        assertEquals(1, tokens(login));
        // With a token stored, the landing screen moves on to the code screen too.
        awaitStart(landing, LevelUpCodeActivity.class);
    }

    @Test
    public void logsInWithFacebook() throws Exception {
        // No user is seeded: the Facebook login on button2 leads straight to the code screen with
        // a token stored.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(android.R.id.button2).performClick();
        awaitStart(login, LevelUpCodeActivity.class);
        assertEquals(1, tokens(login));
    }

    @Test
    public void registerLogsIn() throws Exception {
        final LoggedOutLandingActivity landing =
                Robolectric.buildActivity(LoggedOutLandingActivity.class).setup().get();
        landing.findViewById(android.R.id.button2).performClick();
        final RegisterActivity register = next(landing, RegisterActivity.class);
        fill(register.getWindow().getDecorView(), IdIds.levelup_user_first_name, "Ada");
        fill(register.getWindow().getDecorView(), IdIds.levelup_user_last_name, "Lovelace");
        fill(register.getWindow().getDecorView(), IdIds.levelup_user_email, "ada@example.com");
        fill(register.getWindow().getDecorView(), IdIds.levelup_register_password, "engine");
        // Submitting registers and logs in within one flow: the code screen opens, the server
        // holds the new user with its first name, and a token is stored.
        register.findViewById(android.R.id.button1).performClick();
        awaitStart(register, LevelUpCodeActivity.class);
        assertEquals("Ada", api.server.user("ada@example.com").getString("first_name"));
        assertEquals(1, tokens(register));
    }

    @Test
    public void forgotPassword() throws Exception {
        api.server.addUser(TestApi.EMAIL, TestApi.PASSWORD);
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        loginForm(login);
        // The forgot-password item is reached from the login screen's menu once the form is
        // showing.
        shadowOf(login).clickMenuItem(R.id.levelup_login_menu_forgot_password);
        final ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);

        fill(forgot.getWindow().getDecorView(), IdIds.levelup_user_email, "nobody@example.com");
        // An unknown email brings up the error dialog and keeps the screen open for another try.
        forgot.findViewById(android.R.id.button1).performClick();
        assertEquals("Email not found", awaitErrorDialog(forgot));

        fill(forgot.getWindow().getDecorView(), IdIds.levelup_user_email, TestApi.EMAIL);
        forgot.findViewById(android.R.id.button1).performClick();
        // A known email finishes the screen once the reset succeeds.
        TestApi.idleUntil(forgot::isFinishing);
        // The server has recorded a reset for the known email, and a success toast has been shown.
        assertEquals(TestApi.EMAIL, api.server.passwordResets.get(1));
        assertEquals(forgot.getString(StringResourceIds.levelup_forgot_password_success),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutReturnsToLanding() throws Exception {
        // Starts logged in, so the settings screen has a token to remove.
        api.logIn();
        final SettingsActivity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The log-out row is found through its fragment's tag, and its text1 view is clicked.
        host.getSupportFragmentManager().findFragmentByTag(SettingListLogOutFragment.class.getName())
                .getView().findViewById(android.R.id.text1).performClick();
        awaitStart(host, LoggedOutLandingActivity.class);
        TestApi.idleUntil(host::isFinishing);
        // Log-out removes every token row, sends the settings screen to the landing screen and
        // finishes it.
        assertEquals(0, tokens(host));

        // The code screen now sends the user to the landing screen.
        final LevelUpCodeActivity code = Robolectric.buildActivity(LevelUpCodeActivity.class)
                .setup().get();
        awaitStart(code, LoggedOutLandingActivity.class);
        TestApi.idleUntil(code::isFinishing);
    }
}
