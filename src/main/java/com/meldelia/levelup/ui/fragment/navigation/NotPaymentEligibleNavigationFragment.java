/*
 * Supplies NavigationFragment with array resource ids for users who are not payment eligible. The
 * names array is its own, while the icons and titles arrays are the same ones
 * PaymentEligibleNavigationFragment returns.
 */
package com.meldelia.levelup.ui.fragment.navigation;

import com.yourcompany.android.app.ArrayResources;
import com.yourcompany.android.app.NavigationFragment;

/**
 * Implementation of {@link NavigationFragment} for users who are not payment eligible.
 */
public final class NotPaymentEligibleNavigationFragment extends NavigationFragment {
    /**
     * {@inheritDoc}
     */
    @Override
    protected final int getNamesArrayId() {
        return ArrayResources.navigation_not_payment_eligible_activity_names;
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
