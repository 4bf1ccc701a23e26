/*
 * Drives the claim flows end to end against the fake server held by the TestApi rule: a QR code
 * fed into the scanner's camera preview, a code placed in the scan provider, interstitial offers,
 * share buttons and typed codes. Each test builds an activity, triggers its UI, then uses
 * awaitStart and next to take the intent that activity fired and build the following screen from
 * it, walking a chain of screens one step at a time. Loaders and server calls finish
 * asynchronously, so every wait goes through TestApi.idleUntil. Assertions read dialogs, toasts,
 * view text and the fake server's request log.
 */
package com.yourcompany.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.core.model.Interstitial$ClaimAction;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.ui.activity.AssimilationActivity;
import com.meldelia.levelup.ui.activity.ClaimActivity;
import com.meldelia.levelup.ui.activity.ClaimFailureActivity;
import com.meldelia.levelup.ui.activity.ClaimSuccessActivity;
import com.meldelia.levelup.ui.activity.InterstitialActivity;
import com.meldelia.levelup.ui.activity.ScanActivity;
import com.meldelia.levelup.ui.view.WebImageViewWithOverlay;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClaimsTest {

    /**
     * Tests that need an account call api.logIn first, and the rule's server records the requests
     * that later asserts check.
     */
    @Rule
    public final TestApi api = new TestApi();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Peeking while polling leaves the queue untouched; the final get consumes the intent, so a
     * second call waits for the activity's next start.
     */
    private static Intent awaitStart(final Activity from) throws Exception {
        TestApi.idleUntil(() -> null != shadowOf(from).peekNextStartedActivity());
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Checking the component class first makes a wrong screen fail here with both class names, not
     * later on a cast or a missing view.
     */
    private static <T extends Activity> T next(final Activity from, final Class<T> type)
            throws Exception {
        final Intent intent = awaitStart(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The interstitial is started from a plain host and rebuilt from the intent the host captured,
     * so it receives exactly the extras that start put there. The image URL uses the configured
     * API authority so the fake server can answer the image request.
     */
    private InterstitialActivity interstitial(final android.os.Parcelable action, final String type) {
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialActivity.start(host, new Interstitial(action, "<p>Offer</p>",
                "http://" + app.getString(R.string.levelup_api_authority) + "/v14/campaigns/1/image",
                "Title", type));
        return Robolectric.buildActivity(InterstitialActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** A preview frame (luminance plane first) showing the QR code of text. */
    private static byte[] qrFrame(final Camera camera, final String text) throws Exception {
        // Encoding at the preview size gives one matrix cell per pixel of the luminance plane.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        final BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width,
                size.height);
        // The buffer is sized by QrPreviewLoader for the whole frame, so the bytes after the
        // luminance plane stay zero.
        final byte[] frame = new byte[QrPreviewLoader.getFrameSize(camera)];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Frames are row-major with dark modules as 0 and light ones as 255; on a 640-wide
                // preview, pixel (3, 2) lands at index 2 * 640 + 3 = 1283.
                frame[y * size.width + x] = matrix.get(x, y) ? 0 : (byte) 255;
            }
        }
        return frame;
    }

    @Test
    public void scannedCodeIsClaimedAndShownWithItsValue() throws Exception {
        api.logIn();
        // Every media source gets an empty MediaInfo, so the shadow media player can prepare any
        // sound the scan flow plays without failing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        final ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        final ScanFragment fragment = (ScanFragment) scan.getSupportFragmentManager()
                .findFragmentByTag(ScanFragment.class.getName());
        // The camera opens asynchronously, so the surface callback is invoked by hand only once it
        // exists; preview must be running before frames are delivered.
        TestApi.idleUntil(() -> null != fragment.camera);
        fragment.preview.surfaceCreated(fragment.preview.getHolder());
        assertTrue(shadowOf(fragment.camera).isPreviewing());
        final byte[] frame = qrFrame(fragment.camera, "WELCOME5");
        shadowOf(fragment.camera).invokePreviewCallback(frame); // starts the decoder
        // A stopped and restarted decoder still decodes.
        fragment.getLoaderManager().getLoader(1).stopLoading();
        fragment.getLoaderManager().getLoader(1).startLoading();
        shadowOf(fragment.camera).invokePreviewCallback(frame);

        // The decoded text opens ClaimActivity, and the claim on the fake server then opens
        // ClaimSuccessActivity; the scanner finishes along the way.
        final ClaimSuccessActivity success = next(next(scan, ClaimActivity.class),
                ClaimSuccessActivity.class);
        assertTrue(scan.isFinishing());
        final WebImageViewWithOverlay image = (WebImageViewWithOverlay) success
                .findViewById(R.id.levelup_claim_success_image);
        // The overlay title is built from the claim's value returned by the server.
        assertEquals("You earned $5.00!", image.getOverlayTitle().getText().toString());
        // A BitmapDrawable appears only after the web image has been fetched and decoded.
        TestApi.idleUntil(() -> image.getWebImageView().getDrawable() instanceof BitmapDrawable);

        // The campaign arrives, then its email share carries its texts.
        TestApi.idleUntil(() -> "$5 off your next visit".equals(((TextView) success
                .findViewById(android.R.id.text1)).getText().toString().trim()));
        // The share click starts its intent at once, so no wait is needed before taking it.
        success.findViewById(R.id.levelup_claim_success_email_share).performClick();
        final Intent email = shadowOf(success).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("Get $5", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Join me and get $5.", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unknownCodeShowsTheServersMessage() throws Exception {
        api.logIn();
        // A row in the scan provider is what ClaimActivity claims, so this path needs no camera.
        final ContentValues values = new ContentValues();
        values.put("data", "NOPE");
        app.getContentResolver().insert(ScanContract.getContentUri(app), values);
        final ClaimFailureActivity failure = next(
                Robolectric.buildActivity(ClaimActivity.class).setup().get(),
                ClaimFailureActivity.class);
        // The failure screen shows the server's error text in a dialog, which appears only after
        // the claim response arrives.
        TestApi.idleUntil(() -> null != ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Code NOPE is not valid",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void claimInterstitialClaimsItsCode() throws Exception {
        api.logIn();
        // button1 is the interstitial's main action; for a claim action it posts the code to the
        // server.
        interstitial(new Interstitial$ClaimAction("COFFEE2"), "claim")
                .findViewById(android.R.id.button1).performClick();
        TestApi.idleUntil(() -> null != ShadowAlertDialog.getLatestAlertDialog());
        // The request log stores method and path, so this proves the code reached the claims
        // endpoint.
        assertTrue(api.server.requests.contains("POST /v14/codes/COFFEE2/claims"));
        assertEquals("$2.00 was added to your account.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void urlInterstitialOpensItsUrl() throws Exception {
        // No login is done here, so the URL action runs without a logged-in user.
        final InterstitialActivity activity = interstitial(
                new Interstitial.UrlAction("http://example.com/offer"), "url");
        activity.findViewById(android.R.id.button1).performClick();
        // The action's URL becomes the started intent's data, and the interstitial finishes behind
        // it.
        assertEquals(Uri.parse("http://example.com/offer"), awaitStart(activity).getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void facebookShareWithoutTheAppOpensTheWebSharer() throws Exception {
        final InterstitialActivity activity = interstitial(new Interstitial.ShareAction("body",
                "subject", "I got $5!", "tweet", "http://example.com/fb", "http://example.com/tw"),
                "share");
        activity.findViewById(android.R.id.button2).performClick();
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=http%3A%2F%2Fexample.com%2Ffb",
                awaitStart(activity).getDataString());
        // Waiting for the ShareFragment tag to vanish checks that the fragment removes itself
        // after handing off the share.
        TestApi.idleUntil(() -> null == activity.getSupportFragmentManager()
                .findFragmentByTag(ShareFragment.class.getName()));
    }

    @Test
    public void facebookShareWithTheAppGoesThroughTheShareDialog() throws Exception {
        api.logIn();
        final PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 1;
        // Installing a package under this name makes the share take the app route instead of the
        // web sharer.
        shadowOf(app.getPackageManager()).installPackage(facebook);
        // The success screen is built straight from a Claim extra, skipping the scan and claim
        // steps.
        final ClaimSuccessActivity success = Robolectric.buildActivity(ClaimSuccessActivity.class,
                new Intent(app, ClaimSuccessActivity.class).putExtra(
                        ClaimSuccessActivity.EXTRA_PARCELABLE_CLAIM, new Claim(1, "WELCOME5", 7,
                                new MonetaryValue(500), new MonetaryValue(500)))).setup().get();
        // The share button is waited for until it is shown, since it is not visible at once.
        TestApi.idleUntil(() -> success.findViewById(R.id.levelup_claim_success_facebook_share)
                .isShown());
        success.findViewById(R.id.levelup_claim_success_facebook_share).performClick();
        TestApi.idleUntil(() -> null != shadowOf(success).peekNextStartedActivityForResult());
        final Intent dialog = shadowOf(success).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.katana", dialog.getPackage());
        // The shared text is the share link the fake server returns.
        assertEquals("http://localhost/share/facebook", dialog.getStringExtra(Intent.EXTRA_TEXT));
        // A RESULT_OK from the dialog completes the share, after which the ShareFragment must be
        // gone.
        shadowOf(success).receiveResult(dialog, Activity.RESULT_OK, new Intent());
        TestApi.idleUntil(() -> null == success.getSupportFragmentManager()
                .findFragmentByTag(ShareFragment.class.getName()));
    }

    @Test
    public void assimilationClaimsAnEnteredCode() throws Exception {
        api.logIn();
        final AssimilationActivity activity = Robolectric.buildActivity(AssimilationActivity.class)
                .setup().get();
        ((EditText) activity.findViewById(android.R.id.edit)).setText("COFFEE2");
        // The claim runs asynchronously; the activity finishes and reports the server's message in
        // a toast.
        activity.findViewById(android.R.id.button1).performClick();
        TestApi.idleUntil(() -> activity.isFinishing());
        assertEquals("$2.00 was added to your account.", ShadowToast.getTextOfLatestToast());
    }
}
