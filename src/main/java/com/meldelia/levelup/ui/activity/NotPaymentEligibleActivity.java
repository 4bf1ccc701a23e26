/*
 * Sets only the layout and title; everything else comes from DrawerNavigationActivity and the
 * layout.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Shown to a user who cannot pay yet; its layout holds the not-payment-eligible navigation.
 */
public class NotPaymentEligibleActivity extends DrawerNavigationActivity {

    /**
     * The fixed name this screen reports through getScreenName.
     */
    @Override
    protected final String getScreenName() {
        return "Not Payment Eligible";
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.levelup_activity_not_payment_eligible);
        setTitle(StringResourceIds.levelup_title_not_payment_eligible);
    }
}
