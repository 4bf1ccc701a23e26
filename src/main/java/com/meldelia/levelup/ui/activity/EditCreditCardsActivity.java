/*
 * Shows a credit card editing fragment in the content container. It asks
 * CreditCardsRefreshCallback to refresh card data whenever the screen comes to the foreground.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import com.meldelia.levelup.ui.callback.CreditCardsRefreshCallback;
import com.yourcompany.android.app.CreditCardEditFragment;
import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

public class EditCreditCardsActivity extends DrawerNavigationActivity {
    @Override
    protected final String getScreenName() {
        return "Edit Cards";
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.levelup_activity_edit_credit_cards);
        setTitle(StringResourceIds.levelup_title_edit_cards);
        // Adds the fragment only on first creation. On recreation the manager restores it, so
        // adding again would duplicate it.
        if (bundle == null)
            getSupportFragmentManager().beginTransaction()
                .add(IdIds.levelup_activity_content,
                        new CreditCardEditFragment(),
                        CreditCardEditFragment.class.getName())
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again on every return to the screen, so the refresh
        // repeats each time. It receives the application context, not the activity.
        CreditCardsRefreshCallback.refresh(getApplicationContext(), getSupportFragmentManager());
    }
}
