/*
 * Supplies NavigationFragment with the payment-eligible names, icons and titles array resource
 * ids, each returned as a fixed constant.
 */
package com.meldelia.levelup.ui.fragment.navigation;

import com.yourcompany.android.app.ArrayResources;
import com.yourcompany.android.app.NavigationFragment;

/**
 * Implementation of {@link NavigationFragment} containing {@code payment_eligible_activity_*}
 * resource IDs.
 */
public final class PaymentEligibleNavigationFragment extends NavigationFragment {
    /**
     * {@inheritDoc}
     */
    @Override
    protected final int getNamesArrayId() {
        return ArrayResources.navigation_payment_eligible_activity_names;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int getIconsArrayId() {
        return ArrayResources.navigation_payment_eligible_activity_icons;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int getTitlesArrayId() {
        return ArrayResources.navigation_payment_eligible_activity_labels;
    }
}
