/*
 * Sets only the title and reports its screen name; no content view is set here.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Transaction history screen; it shows only its title.
 */
public class TransactionHistoryActivity extends DrawerNavigationActivity {

    @Override
    protected final String getScreenName() {
        return "Transaction History";
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setTitle(StringResourceIds.levelup_title_transaction_history);
    }
}
