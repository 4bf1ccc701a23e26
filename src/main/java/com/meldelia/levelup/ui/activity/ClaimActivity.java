/*
 * Hosts the claim flow. It adds a ClaimSubmitFragment tagged with its class name, and
 * ClaimSubmitCallback later finds the fragment by that tag to show the result.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import com.yourcompany.android.app.BaseActivity;
import com.yourcompany.android.app.ClaimSubmitFragment;
import com.yourcompany.android.app.StringResourceIds;

/**
 * New Claim.
 */
public class ClaimActivity extends BaseActivity {

    @Override
    protected final String getScreenName() {
        return "Claim";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(StringResourceIds.levelup_title_claim);

        // Adds the fragment only on first creation. On recreation the fragment manager restores
        // the existing one, so adding it again would create a second copy.
        if (null == savedInstanceState) {
            getSupportFragmentManager().beginTransaction()
                    .add(new ClaimSubmitFragment(), ClaimSubmitFragment.class.getName()).commit();
        }
    }
}
