package com.yourcompany.android.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManager;

import com.meldelia.levelup.ui.activity.AllLocationsListActivity;
import com.meldelia.levelup.ui.activity.NotPaymentEligibleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
    public void navigationItemStartsItsScreen() {
        final NotPaymentEligibleActivity a = start(0);
        a.getSupportActionBar().setSelectedNavigationItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AllLocationsListActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** A caller of the abstract dialog, recording what it hands back. */
    public static final class Dialog extends RetryAbortDialogFragment {
        static final List<String> calls = new ArrayList<String>();

        @Override
        protected DialogInterface.OnClickListener getRetryListener() {
            return (d, w) -> calls.add("retry");
        }

        @Override
        protected DialogInterface.OnClickListener getAbortListener() {
            return (d, w) -> calls.add("abort");
        }
    }

    @Test
    public void retryAbortDialogHandsChoiceToCaller() {
        final NotPaymentEligibleActivity a = start(0);
        for (final int button : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE }) {
            final Bundle args = new Bundle();
            args.putString(RetryAbortDialogFragment.titleTextKey, "t");
            args.putString(RetryAbortDialogFragment.messageTextKey, "m");
            final Dialog d = new Dialog();
            d.setArguments(args);
            d.show(a.getSupportFragmentManager(), "retry");
            shadowOf(Looper.getMainLooper()).idle();
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[retry, abort]", Dialog.calls.toString());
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
