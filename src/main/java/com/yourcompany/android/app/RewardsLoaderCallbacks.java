/*
 * Serves loader ID 1001 for RewardsProgressFragment. It creates a MerchantLoyaltyLoader for the
 * merchant ID held in resources, and when a Loyalty arrives it fills the fragment's progress view
 * and shows the fragment. Each callback throws AssertionError for any other loader ID, so the
 * fragment's initLoader call must use 1001.
 */
package com.yourcompany.android.app;

import android.os.Bundle;

import com.meldelia.levelup.core.model.Loyalty;

/**
 * Loads the merchant's loyalty for {@link RewardsProgressFragment}.
 */
final class RewardsLoaderCallbacks implements LoaderCallbacks {
    /**
     * The containing fragment.
     */
    final RewardsProgressFragment fragment;

    /**
     * @param rewardsProgressFragment the containing fragment.
     */
    RewardsLoaderCallbacks(final RewardsProgressFragment rewardsProgressFragment) {
        this.fragment = rewardsProgressFragment;
    }

    @Override
    public final BaseLoader onCreateLoader(final int id, final Bundle args) {
        switch (id) {
            case 1001: {
                // The merchant ID comes from an integer resource, so the loyalty loaded is for
                // that configured merchant.
                return new MerchantLoyaltyLoader(fragment.getActivity(), fragment
                        .getActivity().getResources()
                        .getInteger(IntegerIds.levelup_locations_list_merchant_id));
            }
            default:
                throw new AssertionError();
        }
    }

    @Override
    public final void onLoadFinished(final BaseLoader loader, final Object result) {
        final Loyalty loyalty = (Loyalty) result;

        if (!fragment.getActivity().isFinishing()) {
            Object[] formatArgs = {
                    loader.id,
                    loyalty
            };

            switch (loader.id) {
                case 1001: {
                    // A null loyalty leaves the fragment hidden, because the fragment hides itself
                    // in onViewCreated and only this branch shows it.
                    if (loyalty != null) {
                        // progressView stays null until onViewCreated assigns it; in that case the
                        // data is skipped, but the fragment is still shown.
                        if (fragment.progressView != null) {
                            fragment.progressView.setData(new LoyaltyProgress(fragment.getActivity(),
                                    loyalty));
                        }

                        fragment.setShown(true);
                    }

                    break;
                }
                default:
                    throw new AssertionError();
            }
        }
    }

    @Override
    public final void onLoaderReset(final BaseLoader loader) {
        // Nothing is held that needs releasing on reset; the switch only checks the loader ID.
        switch (loader.id) {
            case 1001: {
                break;
            }
            default:
                throw new AssertionError();
        }
    }
}
