/*
 * Drives the app in Robolectric from one launch intent, for at most five screens. Each started
 * activity is built and given up to two seconds to start another. Its visible view tree is then
 * printed before the next intent is followed. TestApi supplies the web API through a JUnit rule.
 */
package com.yourcompany.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start (README): runs the app in its host, Robolectric, against the web API stand-in. Starts
 * the launcher (or -Dactivity=class), follows the screens it opens and prints what each shows.
 * -Dlogin=true stores an access token first, as a login does, for a user with a card and a
 * loyalty. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Rule
    public final TestApi api = new TestApi();

    @Test
    public void start() throws Exception {
        // The scan screen's beep plays through Robolectric's media player, which needs media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Boolean.getBoolean is true only when the system property "login" equals "true", ignoring
        // case.
        if (Boolean.getBoolean("login")) {
            final long userId = api.logIn();
            api.server.addCard(userId, "4111111111111111", "12", "2030");
            // The merchant id is read from the app's own integer resource rather than fixed here.
            api.server.setLoyalty(userId, RuntimeEnvironment.getApplication().getResources()
                    .getInteger(IntegerIds.levelup_locations_list_merchant_id), 10000, 1000, 16500,
                    3, 400);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(
                RuntimeEnvironment.getApplication(), System.getProperty("activity",
                        "com.meldelia.levelup.ui.activity.LevelUpCodeActivity"));
        // A screen that starts nothing within its window ends the loop with a null intent.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            final Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
            // Each screen gets a two-second window, in which the main looper is idled and the next
            // started activity is checked every 20 ms.
            final long end = System.currentTimeMillis() + 2000;
            Intent next = null;
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                // getNextStartedActivity consumes the intent, so each intent is followed only
                // once.
                next = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(20);
            }
            System.out.println("== " + activity.getClass().getName() + ": " + activity.getTitle()
                    + (activity.isFinishing() ? " (finished)" : ""));
            print(activity.getWindow().getDecorView(), "  ");
            intent = next;
        }
    }

    private static void print(final View view, final String indent) {
        // A hidden view hides its whole subtree, because its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews with text print their text. Other views print just their class name, and
        // only when it starts with the prefix checked below. Children keep the same indent, so the
        // output is a flat list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": "
                    + ((TextView) view).getText());
        } else if (view.getClass().getName().startsWith("com.meldelia")) {
            System.out.println(indent + view.getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
