/*
 * Hosts the credit-card creation fragment in the drawer navigation layout, under the add-card
 * title.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import com.yourcompany.android.app.CreditCardCreateFragment;
import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

public class AddCreditCardActivity extends DrawerNavigationActivity {

    @Override
    protected final String getScreenName() {
        return "Add Credit Card";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.levelup_activity_add_credit_card);
        setTitle(StringResourceIds.levelup_title_cc_add);
        /*
         * Only create a new fragment if we aren't restoring from a saved
         * instance state.
         */
        if (null == savedInstanceState) {
            // The fragment is tagged with its class name so it can be found later. On recreation
            // the fragment manager restores it, so adding another here would place a duplicate in
            // the content container.
            getSupportFragmentManager().beginTransaction()
                    .add(IdIds.levelup_activity_content, new CreditCardCreateFragment(),
                            CreditCardCreateFragment.class.getName()).commit();
        }
    }
}
