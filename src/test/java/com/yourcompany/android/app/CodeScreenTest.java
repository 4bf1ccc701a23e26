/*
 * Checks the payment code screen: the QR code it draws must decode to CodeEncoder's output for the
 * stored token, colour and tip, and the window stays on and bright only while the screen runs. It
 * also checks that a user without a card goes to the not-eligible screen and that a PIN set in
 * settings locks the code after the security timeout. shown decodes the view's bitmap with ZXing
 * so tests compare text rather than pixels, and awaitCode polls until that text matches and the
 * content is visible. type feeds digits to the PIN screens as key-up events. token logs in, adds a
 * card on the fake server and builds the token string the code should carry.
 */
package com.yourcompany.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;
import com.meldelia.levelup.ui.activity.ColorSettingActivity;
import com.meldelia.levelup.ui.activity.CreateLockActivity;
import com.meldelia.levelup.ui.activity.LevelUpCodeActivity;
import com.meldelia.levelup.ui.activity.LevelUpCodeActivity$TipSelectorFragmentImpl;
import com.meldelia.levelup.ui.activity.LockActivity;
import com.meldelia.levelup.ui.activity.NotPaymentEligibleActivity;
import com.meldelia.levelup.ui.activity.SettingsActivity;
import com.meldelia.levelup.ui.fragment.setting.SettingListCreateLockFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CodeScreenTest {

    @Rule
    public final TestApi api = new TestApi();

    private final Context context = RuntimeEnvironment.getApplication();

    /** @return the text of the QR code the view shows, or null. */
    private static String shown(final LevelUpCodeView view) {
        // Null before any bitmap exists keeps awaitCode polling instead of failing.
        if (null == view.codeBitmap) {
            return null;
        }
        final Bitmap bitmap = view.codeBitmap.bitmap;
        final int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // PURE_BARCODE tells the reader the image holds only the code; a failed decode returns
        // null, so a half-drawn or different code just doesn't match yet.
        try {
            return new QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                    Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        } catch (final Exception e) {
            return null;
        }
    }

    private static void awaitCode(final Activity activity, final String code) throws Exception {
        final LevelUpCodeView view = (LevelUpCodeView) activity.findViewById(IdIds.levelup_code);
        final View content = activity.findViewById(IdIds.levelup_fragment_content);
        // Both must hold, because a correct code can still sit behind a hidden content view while
        // a lock is pending.
        TestApi.idleUntil(() -> code.equals(shown(view)) && View.VISIBLE == content.getVisibility());
    }

    private static void type(final Activity activity, final String digits) {
        for (final char digit : digits.toCharArray()) {
            // Digit key codes run in order from KEYCODE_0, so '7' becomes KEYCODE_0 + 7; only the
            // characters '0' to '9' map to digit keys.
            final int key = KeyEvent.KEYCODE_0 + digit - '0';
            activity.onKeyUp(key, new KeyEvent(KeyEvent.ACTION_UP, key));
        }
    }

    private String token() {
        final long user = api.logIn();
        api.server.addCard(user, "4111111111111111", "12", "2030");
        // %09d pads the user id to nine digits, so user 42 gives "LU02000000042TESTTOKEN".
        return String.format(Locale.US, "LU02%09dTESTTOKEN", user);
    }

    @Test
    public void codeCarriesTokenTipAndColour() throws Exception {
        final String data = token();
        final ActivityController<LevelUpCodeActivity> controller =
                Robolectric.buildActivity(LevelUpCodeActivity.class).setup();
        // Before any choice is made, the code carries colour 0 and tip 0; encode takes the data,
        // then the colour, then the tip.
        awaitCode(controller.get(), CodeEncoder.encode(data, 0, 0));
        final int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Masking with the flag checks only keep-screen-on, whatever other window flags are set.
        assertEquals(keepOn, controller.get().getWindow().getAttributes().flags & keepOn);
        // A brightness of 1 is full brightness, forced while the code is on screen.
        assertEquals(1f, controller.get().getWindow().getAttributes().screenBrightness, 0f);

        final SeekBar bar = (SeekBar) controller.get().getSupportFragmentManager().findFragmentByTag(
                LevelUpCodeActivity$TipSelectorFragmentImpl.class.getName()).getView()
                .findViewById(android.R.id.progress);
        // Progress 2 picks the third entry of TipValues.load, and the code is redrawn with that
        // tip.
        bar.setProgress(2);
        awaitCode(controller.get(), CodeEncoder.encode(data, 0, TipValues.load(context)[2]));
        controller.pause().stop();
        // Pausing and stopping the screen clears keep-screen-on again.
        assertEquals(0, controller.get().getWindow().getAttributes().flags & keepOn);

        final ListView list = (ListView) Robolectric.buildActivity(ColorSettingActivity.class)
                .setup().get().findViewById(android.R.id.list);
        // The colour list starts with position 0 checked; clicking position 3 saves it, and a
        // fresh instance showing 3 proves it was stored.
        TestApi.idleUntil(() -> 0 == list.getCheckedItemPosition());
        list.performItemClick(null, 3, 0);
        final ListView reopened = (ListView) Robolectric.buildActivity(ColorSettingActivity.class)
                .setup().get().findViewById(android.R.id.list);
        TestApi.idleUntil(() -> 3 == reopened.getCheckedItemPosition());

        // After the restart the code picks up the saved colour 3 and keeps tip index 2.
        controller.restart().start().resume();
        awaitCode(controller.get(), CodeEncoder.encode(data, 3, TipValues.load(context)[2]));
        // The restarted tip loader observes the preferences once.
        final List<ContentObserver> observers = new ArrayList<ContentObserver>(shadowOf(
                context.getContentResolver()).getContentObservers(
                PreferenceContract.getContentUri(context)));
        // A duplicate observer would make the set smaller than the list.
        assertEquals(new HashSet<ContentObserver>(observers).size(), observers.size());
    }

    @Test
    public void userWithoutCardIsNotEligibleAndCancelCloses() throws Exception {
        api.logIn();
        final LevelUpCodeActivity activity = Robolectric.buildActivity(LevelUpCodeActivity.class).setup()
                .get();
        // Without a card on the server, the code screen starts NotPaymentEligibleActivity for a
        // result, and a cancel from it finishes the code screen.
        TestApi.idleUntil(() -> null != shadowOf(activity).peekNextStartedActivityForResult());
        final ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NotPaymentEligibleActivity.class.getName(),
                next.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pinFromSettingsLocksCodeUntilRightPin() throws Exception {
        final String data = token();
        final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup()
                .get();
        final TextView row = (TextView) settings.getSupportFragmentManager().findFragmentByTag(
                SettingListCreateLockFragment.class.getName()).getView()
                .findViewById(IdIds.levelup_fragment_content);
        // The lock row reads "enable" while no PIN exists and "disable" once one is saved, so its
        // text shows whether the PIN was stored.
        TestApi.idleUntil(() -> context.getString(StringResourceIds.levelup_setting_enable_pin_lock)
                .equals(row.getText().toString()));
        row.performClick();
        final Activity create = Robolectric.buildActivity(CreateLockActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // A mismatched confirmation starts over: the next two entries set the PIN.
        type(create, "99991234" + "12341234");
        TestApi.idleUntil(() -> context.getString(StringResourceIds.levelup_setting_disable_pin_lock)
                .equals(row.getText().toString()));

        final LevelUpCodeActivity activity = Robolectric.buildActivity(LevelUpCodeActivity.class).setup()
                .get();
        // Idling one second past the security timeout makes the lock due before waiting for it to
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                context.getResources().getInteger(IntegerIds.levelup_security_timeout_millis) + 1000));
        TestApi.idleUntil(() -> null != shadowOf(activity).peekNextStartedActivityForResult());
        final ShadowActivity.IntentForResult lock = shadowOf(activity).getNextStartedActivityForResult();
        // While the lock is pending, the content holding the code is hidden.
        assertEquals(View.GONE, activity.findViewById(IdIds.levelup_fragment_content).getVisibility());

        final Activity pin = Robolectric.buildActivity(LockActivity.class, lock.intent).setup()
                .get();
        // A wrong PIN shows the incorrect-password text and keeps the lock screen open.
        type(pin, "9999");
        assertEquals(context.getString(StringResourceIds.levelup_lock_incorrect_password),
                ((TextView) pin.findViewById(android.R.id.text2)).getText().toString());
        assertFalse(pin.isFinishing());
        type(pin, "1234");
        // The right PIN finishes the lock with RESULT_OK.
        assertTrue(pin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        // Passing that result back to the code screen unhides the content and shows the default
        // code again.
        shadowOf(activity).receiveResult(lock.intent, Activity.RESULT_OK, null);
        awaitCode(activity, CodeEncoder.encode(data, 0, 0));
    }
}
