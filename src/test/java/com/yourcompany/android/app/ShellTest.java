/*
 * Robolectric tests of the NotPaymentEligibleActivity shell, each starting the activity fully
 * through start(). One selects the action bar's second navigation item and expects
 * AllLocationsListActivity to be launched. The other adds KeepScreenOnFragment, expects the
 * keep-screen-on window flag to be set at once, and expects it cleared after 600000 ms of looper
 * time. Both idle the main looper after acting, so that posted work has run before they assert.
 */
package com.yourcompany.android.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;

import com.meldelia.levelup.ui.activity.AllLocationsListActivity;
import com.meldelia.levelup.ui.activity.NotPaymentEligibleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Each test gets a fresh database and a running server from this rule, even though neither
     * test here calls it directly.
     */
    @Rule
    public final TestApi api = new TestApi();

    /**
     * setup() drives the activity through create, start, resume and visible, so its action bar and
     * window exist when the tests reach for them.
     */
    private static NotPaymentEligibleActivity start() {
        return Robolectric.buildActivity(NotPaymentEligibleActivity.class).setup().get();
    }

    @Test
    public void navigationItemStartsItsScreen() {
        final NotPaymentEligibleActivity activity = start();
        activity.getSupportActionBar().setSelectedNavigationItem(1);
        // Runs the work the selection queued on the main looper; getNextStartedActivity would give
        // null, and the chain below would throw, if nothing had started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AllLocationsListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void idleTimeoutFires() {
        final NotPaymentEligibleActivity activity = start();
        activity.getSupportFragmentManager().beginTransaction()
                .add(KeepScreenOnFragment.newInstance(), "keep").commit();
        // commit() is asynchronous, so the fragment only attaches, and can set the flag, once the
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        final int flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Masking with the flag isolates its bit: the result is flag when the bit is set and 0
        // when it is clear.
        assertEquals(flag, activity.getWindow().getAttributes().flags & flag);
        // Advances the paused looper clock by 600000 ms (ten minutes), so any message delayed by
        // that span or less is run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600000));
        assertEquals(0, activity.getWindow().getAttributes().flags & flag);
    }
}
