package com.yourcompany.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
import com.meldelia.levelup.ui.activity.AllLocationsListActivity;
import com.meldelia.levelup.ui.activity.NotPaymentEligibleActivity;
import com.meldelia.levelup.ui.callback.UserRefreshCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Rule
    public final TestApi api = new TestApi();

    private static NotPaymentEligibleActivity start(final int theme) {
        final ActivityController<NotPaymentEligibleActivity> c =
                Robolectric.buildActivity(NotPaymentEligibleActivity.class);
        if (0 != theme) {
            c.get().setTheme(theme);
        }
        return c.setup().get();
    }

    @Test
    public void drawerModeWrapsContentAndToggleOpensDrawer() throws Exception {
        final NotPaymentEligibleActivity a = start(R.style.Theme_LevelUp_Drawer);
        final DrawerLayout drawer = (DrawerLayout) a.findViewById(IdIds.levelup_drawer_layout);
        assertEquals(1, ((ViewGroup) a.findViewById(IdIds.levelup_drawer_content)).getChildCount());
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        assertTrue(a.onOptionsItemSelected(new ActionMenuItem(a, 0, android.R.id.home, 0, 0, "")));
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll(); // the slide runs in draw passes, which Robolectric skips
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // a fresh start in drawer mode refreshes the user; let that worker finish
        TestApi.idleUntil(() -> null == a.getSupportFragmentManager()
                .findFragmentByTag(UserRefreshCallback.class.getName()));
    }

    @Test
    public void navigationItemStartsItsScreen() {
        final NotPaymentEligibleActivity a = start(0);
        a.getSupportActionBar().setSelectedNavigationItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AllLocationsListActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void idleTimeoutFires() {
        final NotPaymentEligibleActivity a = start(0);
        a.getSupportFragmentManager().beginTransaction()
                .add(KeepScreenOnFragment.newInstance(), "keep").commit();
        shadowOf(Looper.getMainLooper()).idle();
        final int flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        assertEquals(flag, a.getWindow().getAttributes().flags & flag);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600000));
        assertEquals(0, a.getWindow().getAttributes().flags & flag);
    }
}
