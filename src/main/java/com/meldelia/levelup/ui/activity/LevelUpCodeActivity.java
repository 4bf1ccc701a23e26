package com.meldelia.levelup.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.meldelia.levelup.ui.util.RequestCode;
import com.yourcompany.android.app.DrawerFragmentActivity;
import com.yourcompany.android.app.IndexedSelectionFragment;
import com.yourcompany.android.app.IntentFactory;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.LevelUpCodeLoaderCallbacks;
import com.yourcompany.android.app.PaymentTokenRefreshTask;
import com.yourcompany.android.app.PlatformFeatures;
import com.yourcompany.android.app.ResultCallbacks;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Displays the barcode to the user.
 */
public class LevelUpCodeActivity extends DrawerFragmentActivity {

    /**
     * Flag to track refresh status.
     */
    /* package */boolean refreshing = false;

    /**
     * Flag indicating whether payment with LevelUp has been enabled.
     */
    private boolean paymentEnabled = false;

    /**
     * Enable payment and allow the barcode to be shown to the user.
     * 
     * @param activity the activity.
     * @return always true.
     */
    public static boolean enablePayment(final LevelUpCodeActivity activity) {
        // Always returns true.
        activity.paymentEnabled = true;
        return true;
    }

    /**
     * Check whether payment is enabled.
     * 
     * @param activity the activity.
     * @return whether payment is enabled.
     */
    public static boolean isPaymentEnabled(final LevelUpCodeActivity activity) {
        return activity.paymentEnabled;
    }

    /**
     * Checks if the token is being refreshed.
     * 
     * @param activity the activity.
     * @return whether the token is being refreshed.
     */
    public static boolean isRefreshing(final LevelUpCodeActivity activity) {
        return activity.refreshing;
    }

    /**
     * Shows the not-payment-eligible screen for a result.
     * 
     * @param activity the activity.
     */
    public static void showNotPaymentEligible(final LevelUpCodeActivity activity) {

        final Intent intent = IntentFactory.createIntent(activity,
                StringResourceIds.levelup_activity_not_payment_eligible);

        // The result comes back to onActivityResult under this request code.
        activity.startActivityForResult(intent, RequestCode.NOT_PAYMENT_ELIGIBLE.getCode());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the secure flag on the window.
        if (PlatformFeatures.isSecureWindowSupported()) {
            // FLAG_SECURE keeps the barcode out of screenshots and the recent-apps preview. It is
            // set only where PlatformFeatures reports support, and before the content view.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(LayoutResources.levelup_activity_code);

        setTitle(getString(StringResourceIds.levelup_title_code));

        // Loader ids 1000 and 1001 must stay distinct. initLoader reuses an existing code loader
        // across recreation.
        getSupportLoaderManager().initLoader(1000, null, new LevelUpCodeLoaderCallbacks(this));
    }

    @Override
    protected final String getScreenName() {
        return "Code";
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Broadcast the push initialization intent to this package.
        final Intent pushIntent = new Intent("com.meldelia.levelup.push.intent.ACTION_INITIALIZE");
        // Setting the package limits the broadcast to receivers in this app.
        pushIntent.setPackage(getPackageName());
        sendBroadcast(pushIntent);

        // Set before the refresh starts. PaymentTokenRefreshCallback clears it on success and on a
        // not-found failure; other failures leave it true.
        refreshing = true;

        // restartLoader drops any earlier refresh and starts a new one on every resume.
        getSupportLoaderManager().restartLoader(1001, null,
                new PaymentTokenRefreshTask(this, this));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Cancelling the not-payment-eligible screen also closes this one. Its other results are
        // ignored; other request codes go to the superclass.
        if (RequestCode.NOT_PAYMENT_ELIGIBLE.equals(requestCode)) {
            if (RESULT_CANCELED == resultCode) {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        // Let the fragment know to reset its state.
        final ResultCallbacks fragment = (ResultCallbacks)getSupportFragmentManager()
                .findFragmentByTag(LevelUpCodeActivity$LevelUpCodeFragmentImpl.class.getName());

        if (null != fragment) {
            // Every user interaction resets the code fragment's state.
            fragment.onReset();
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();

        // Set the fragment's tip back to the minimum when the user leaves the activity.
        final IndexedSelectionFragment fragment = (IndexedSelectionFragment)getSupportFragmentManager()
                .findFragmentByTag(LevelUpCodeActivity$TipSelectorFragmentImpl.class.getName());
        if (null != fragment) {
            // Leaving the screen, for example with Home, puts the tip back to its minimum.
            fragment.selectMinimum();
        }
    }

    @Override
    protected final void onDrawerModeChanged(final boolean enabled) {

        // Let the fragment know whether it can be visible or not.
        final ResultCallbacks fragment = (ResultCallbacks)getSupportFragmentManager()
                .findFragmentByTag(LevelUpCodeActivity$LevelUpCodeFragmentImpl.class.getName());

        if (null != fragment) {
            // Visibility of the code fragment follows the drawer mode.
            fragment.onVisibilityChanged(enabled);
        }
    }
}
