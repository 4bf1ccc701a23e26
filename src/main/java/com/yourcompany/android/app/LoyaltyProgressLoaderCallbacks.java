/*
 * Connects a loader to LoyaltyProgressFragment. onCreateLoader makes a MerchantLoyaltyLoader for
 * the merchant id held in resources. onLoadFinished turns each non-null result into a
 * LoyaltyProgress, pushes it to the fragment's progress view, caches it in the fragment and shows
 * the fragment. The fragment's loyalty and progressView fields are shared state that these
 * callbacks read and write, and all three callbacks accept only loader id 1000.
 */
package com.yourcompany.android.app;

import android.os.Bundle;

import com.meldelia.levelup.core.model.Loyalty;

/**
 * Loads the merchant's loyalty for {@link LoyaltyProgressFragment}.
 */
final class LoyaltyProgressLoaderCallbacks implements LoaderCallbacks {
    /**
     * The containing fragment.
     */
    final LoyaltyProgressFragment fragment;

    /**
     * @param loyaltyProgressFragment the containing fragment.
     */
    LoyaltyProgressLoaderCallbacks(final LoyaltyProgressFragment loyaltyProgressFragment) {
        this.fragment = loyaltyProgressFragment;
    }

    @Override
    public final BaseLoader onCreateLoader(final int id, final Bundle args) {
        // Only ID 1000 is supported. Any other ID is a wiring error.
        switch (id) {
            case 1000: {
                // The merchant ID comes from an integer resource.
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
        // The cast happens before the finishing check, so a result of any other type fails even
        // while the activity is finishing. A null result passes the cast.
        final Loyalty loyalty = (Loyalty) result;
        // Results are dropped while the activity is finishing, so the fragment stays as it was.
        if (!fragment.getActivity().isFinishing()) {
            Object[] formatArgs = {
                    loader.id,
                    loyalty
            };

            switch (loader.id) {
                case 1000: {
                    // A null loyalty leaves the fragment hidden and the cached value unchanged.
                    if (loyalty != null) {
                        // The previously cached loyalty is passed along with the new one. It is
                        // null on the first load.
                        final LoyaltyProgress progress =
                                new LoyaltyProgress(fragment.getActivity(), loyalty,
                                        fragment.loyalty);

                        // Without a progress view, only the drawing is skipped; the cache update
                        // and setShown below still happen.
                        if (fragment.progressView != null) {
                            fragment.progressView.setData(progress);
                        }

                        // The cache is updated after building the progress, so the next load sees
                        // this result as the previous one.
                        fragment.loyalty = loyalty;
                        // setShown is reached only with a non-null loyalty, so an empty result
                        // never makes the fragment visible here.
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
        // Reset does nothing for ID 1000 and asserts on any other ID.
        switch (loader.id) {
            case 1000: {
                break;
            }
            default:
                throw new AssertionError();
        }
    }
}
