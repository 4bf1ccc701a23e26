/*
 * Fills the local location store by paging through locations, and also caches categories. onCreate
 * issues the first-page request through loadRequest, then adds a separate worker fragment for
 * categories. Each page runs in a LevelUpWorkerFragment that is added without a view container and
 * tagged with the PagingLocationListCallback class name. loadRequest replaces that worker for
 * every page but carries its callback over, and that callback calls loadRequest again after each
 * page, giving a chain that stops at the last page or on an error.
 */
package com.meldelia.levelup.ui.util;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.ui.callback.CategoriesCacheCallback;
import com.meldelia.levelup.ui.callback.LocationListRefreshCallback;
import com.meldelia.levelup.ui.callback.PagingLocationListCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.yourcompany.android.app.CategoriesRequestBuilder;
import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.LocationDbHelper;
import com.yourcompany.android.app.LocationPagingRequestBuilder;
import com.yourcompany.android.app.StringResourceIds;

public final class LocationDbPreCacheUtil extends DrawerNavigationActivity {

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.levelup_activity_locations_list_precache);
        setTitle(StringResourceIds.levelup_title_locations_pre_seed);

        // On this first call no paging worker exists yet, so loadRequest creates a new auto-paging
        // callback.
        loadRequest(new LocationPagingRequestBuilder(getApplicationContext(),
                new AccessTokenCacheRetriever(), new LocationDbHelper(getApplicationContext())).buildFirstPageRequest());

        // Load the categories locally as well.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Categories get their own worker under the CategoriesCacheCallback tag, kept apart from
        // the paging tag so findFragmentByTag in loadRequest never returns it.
        final LevelUpWorkerFragment categoryWorkerFragment =
                LevelUpWorkerFragment.newInstance(new CategoriesRequestBuilder(this).buildRequest(),
                        new CategoriesCacheCallback());

        transaction
                .add(categoryWorkerFragment, CategoriesCacheCallback.class.getName());

        // A plain commit works here because onCreate runs before the activity's state can have
        // been saved.
        transaction.commit();
    }

    /**
     * Loads a new page, replacing any worker fragment that is already loading pages.
     *
     * @param request the request to load.
     */
    protected final void loadRequest(final AbstractRequest request) {
        // Null on the first page; afterwards this is the worker that just finished a page.
        final LevelUpWorkerFragment existingFragment = (LevelUpWorkerFragment) getSupportFragmentManager()
                .findFragmentByTag(PagingLocationListCallback.class.getName());

        // Reusing the existing callback keeps one callback object for the whole chain. The cast
        // assumes every worker under this tag was created here with an AutoNextPagingCallback.
        final LocationDbPreCacheUtil$AutoNextPagingCallback callback = existingFragment != null
                ? (LocationDbPreCacheUtil$AutoNextPagingCallback) existingFragment.getCallback()
                : new LocationDbPreCacheUtil$AutoNextPagingCallback(new LocationListRefreshCallback());

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Removing the old worker in the same transaction that adds the new one leaves at most one
        // fragment under the paging tag.
        if (existingFragment != null) {
            transaction.remove(existingFragment);
        }

        final LevelUpWorkerFragment workerFragment = LevelUpWorkerFragment.newInstance(request, callback);

        transaction.add(workerFragment, PagingLocationListCallback.class.getName());
        // loadRequest is also called from the paging callback's onComplete, and a plain commit
        // would throw IllegalStateException if that call came after the activity saved its state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected final String getScreenName() {
        return "Locations Pre Cache";
    }

    @Override
    protected String getNavigationDrawerTag() {
        return null;
    }
}
