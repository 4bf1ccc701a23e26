/*
 * Plays push messaging end to end: registration started from the code screen, the registration id
 * sent to the test server, and received messages turned into notifications. deliver broadcasts an
 * intent to the app, then runs the push intent service that the receiver started. nextService
 * finds started services by draining the application's queue. notificationStack reads the
 * activities that the notification's pending intent would start. forgetHandler runs before each
 * test because the receiver's handler is static.
 */
package com.yourcompany.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.meldelia.levelup.core.service.SilentNetworkRequestService;
import com.meldelia.levelup.push.receiver.LevelUpPushLibInitReceiver;
import com.meldelia.levelup.push.service.GcmPushIntentService;
import com.meldelia.levelup.ui.activity.LevelUpCodeActivity;
import com.meldelia.levelup.ui.activity.ReceiptActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public final TestApi api = new TestApi();

    /**
     * Started services and posted notifications are read from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetHandler() throws Exception {
        // The init receiver keeps its handler, and with it an earlier test's context, statically.
        final Field field = LevelUpPushLibInitReceiver.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        // A static field ignores the target object, so null is passed for it.
        field.set(null, null);
    }

    /** @return the next service started with the action or of the class, skipping others. */
    private Intent nextService(final String name) throws Exception {
        // A one-element array, because the lambda can't assign a local; it holds the match once
        // the wait ends.
        final Intent[] found = new Intent[1];
        TestApi.idleUntil(() -> {
            // Each call removes intents from the queue, so services skipped while looking for one
            // name are gone for later calls.
            for (Intent intent; null != (intent = shadowOf(app).getNextStartedService());) {
                if (name.equals(intent.getAction()) || null != intent.getComponent()
                        && name.equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Plays the push service: a broadcast to GcmReceiver (Robolectric ignores the receiver's
     * permission), then the service it starts runs.
     */
    private void deliver(final Intent intent) throws Exception {
        // Setting the package limits the broadcast to this app's receivers.
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        // The service is built from the very intent the receiver started, and handleIntent runs
        // its work on the calling thread.
        Robolectric.buildIntentService(GcmPushIntentService.class,
                nextService(GcmPushIntentService.class.getName())).create().handleIntent();
    }

    /** @return the activity intents the notification starts, the target last. */
    private Intent[] notificationStack() {
        final Notification notification = shadowOf((NotificationManager) app.getSystemService(
                Context.NOTIFICATION_SERVICE)).getNotification(0);
        // Reads notification id 0; the receipt test reads this same slot after its second push and
        // expects the receipt stack there.
        return shadowOf(notification.contentIntent).getSavedIntents();
    }

    @Test
    public void registrationReachesTheServer() throws Exception {
        final long userId = api.logIn();
        final PackageInfo gsf = new PackageInfo();
        gsf.packageName = "com.google.android.gsf";
        // A package with this name is installed before the screen starts, so the registration path
        // finds it.
        shadowOf(app.getPackageManager()).installPackage(gsf);
        Robolectric.buildActivity(LevelUpCodeActivity.class).setup(); // onResume starts it
        final Intent register = nextService("com.google.android.c2dm.intent.REGISTER");
        assertEquals("000000000000", register.getStringExtra("sender"));

        deliver(new Intent("com.google.android.c2dm.intent.REGISTRATION")
                .putExtra("registration_id", "reg-7"));
        // Registration hands the upload to this service; running it posts the id, and the server
        // records it together with the logged-in user.
        Robolectric.buildIntentService(SilentNetworkRequestService.class,
                nextService(SilentNetworkRequestService.class.getName())).create()
                .handleIntent();
        assertEquals("reg-7", api.server.gcmDevices.get(0).getString("registration_id"));
        assertEquals(userId, api.server.gcmDevices.get(0).getLong("user_id"));
    }

    @Test
    public void pushOpensTheCodeScreenOrTheReceipt() throws Exception {
        // The order's uuid is what a later push carries as order_id.
        final String orderId = api.server.addOrder(api.logIn(), "Pizza Place", "Main St", 1000,
                250).getString("uuid");

        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Hi!"));
        final Notification notification = shadowOf((NotificationManager) app.getSystemService(
                Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Hi!", notification.tickerText.toString());
        assertEquals("Hi!", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A push without order_id opens only the code screen.
        assertEquals(LevelUpCodeActivity.class.getName(),
                notificationStack()[0].getComponent().getClassName());

        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Paid")
                .putExtra("order_id", orderId));
        final Intent[] stack = notificationStack();
        // With order_id the stack is the code screen first and the receipt last, and the receipt
        // intent is what builds the activity below.
        final Intent receipt = stack[1];
        assertEquals(LevelUpCodeActivity.class.getName(), stack[0].getComponent().getClassName());
        assertEquals(ReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        final ReceiptActivity activity = Robolectric.buildActivity(ReceiptActivity.class, receipt).setup()
                .get();
        final TextView text = (TextView) activity.findViewById(android.R.id.text1);
        // The receipt fills its text only after the order loads, so the wait ends at the first
        // non-empty text.
        TestApi.idleUntil(() -> text.getText().length() > 0);
        assertEquals("Pizza Place\nMain St\n$12.50", text.getText().toString());
        assertEquals("Receipt", activity.getTitle().toString());
    }

    @Test
    public void loggedOutUserGetsNoNotification() throws Exception {
        // No logIn here, so the push arrives while the user is logged out.
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Hi!"));
        // Runs anything posted to the main thread before checking that nothing was notified.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(0));
    }
}
