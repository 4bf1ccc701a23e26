/*
 * Shows a single Interstitial. start() puts the interstitial into an intent under
 * EXTRA_PARCELABLE_INTERSTITIAL. onCreate reads it back under the same key and passes it to an
 * InterstitialFragment in the content container. The key is package-visible, so other classes in
 * this package can read or supply the extra.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meldelia.levelup.core.model.Interstitial;
import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.IntentFactory;
import com.yourcompany.android.app.InterstitialFragment;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Displays an interstitial.
 */
public final class InterstitialActivity extends DrawerNavigationActivity {

    /**
     * The parcelable Interstitial extra used to start the activity.
     */
    /* package */static final String EXTRA_PARCELABLE_INTERSTITIAL = InterstitialActivity.class
            .getName() + ".extra.PARCELABLE_INTERSTITIAL";

    /**
     * Starts the activity to show the given interstitial.
     * 
     * @param context the context to use to start the activity.
     * @param interstitial the interstitial to show.
     */
    public static final void start(final Context context, final Interstitial interstitial) {
        // The target activity is resolved by IntentFactory from a string resource rather than from
        // this class directly.
        final Intent intent = IntentFactory.createIntent(context,
                StringResourceIds.levelup_activity_interstitial);
        // Must use the same key that onCreate reads, or the fragment receives null.
        intent.putExtra(EXTRA_PARCELABLE_INTERSTITIAL, interstitial);
        context.startActivity(intent);
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.levelup_activity_interstitial);
        setTitle(StringResourceIds.levelup_title_interstitial);

        // On recreation the restored fragment is kept, and the extra is not read again.
        if (null == savedInstanceState) {
            // Yields null if the activity was started without the extra, and that null is passed
            // on to newInstance.
            final Interstitial interstitial = getIntent().getParcelableExtra(
                    EXTRA_PARCELABLE_INTERSTITIAL);

            final InterstitialFragment fragment = InterstitialFragment.newInstance(interstitial);
            // Tagged with the fragment's runtime class name, so it can later be found with the
            // same tag.
            getSupportFragmentManager().beginTransaction()
                    .add(IdIds.levelup_activity_content, fragment, fragment.getClass().getName())
                    .commit();
        }
    }

    @Override
    protected final String getScreenName() {
        return "Interstitial";
    }
}
