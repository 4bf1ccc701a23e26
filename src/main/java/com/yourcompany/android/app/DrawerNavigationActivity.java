/*
 * Activity base that sets the action bar to one of four navigation modes and, in mode 3, wraps the
 * screen's content in a slide-out navigation drawer. onCreate takes the mode from saved state or,
 * on a fresh start, from the theme; in mode 3 a fresh start also adds a worker fragment that
 * refreshes the current user. The mode has to be fixed before any setContentView overload runs,
 * because those overloads read it to decide whether to inflate the drawer frame and create the
 * drawer toggle. Once the toggle exists it receives post-create, configuration and menu events,
 * and progress-bar state is mirrored in fields so it survives recreation.
 */
package com.yourcompany.android.app;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActionBarDrawerToggle;
import com.actionbarsherlock.app.SherlockActionBarDrawerToggleDelegate;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.ui.callback.LevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.UserRefreshCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import java.util.Locale;

public abstract class DrawerNavigationActivity extends BaseActionBarActivity implements ActionBarDrawerToggle.DelegateProvider {
    /**
     * Public intent-extra key, prefixed with this class's fully qualified name.
     */
    public static final String EXTRA_MODEL;

    /**
     * Saved-state keys for the two progress flags and the navigation mode, all prefixed with the
     * class name and written in onSaveInstanceState.
     */
    private static final String KEY_INDETERMINATE_PROGRESS;
    private static final String KEY_INDETERMINATE_PROGRESS_VISIBLE;
    private static final String KEY_NAVIGATION_MODE;
    /**
     * Navigation mode: 0 standard, 1 list, 2 tabs, 3 standard action bar plus navigation drawer.
     */
    private int navigationMode;
    /**
     * Created in setUpNavigationDrawer, so null outside mode 3 and before setContentView;
     * getDrawerToggleDelegate returns it as is.
     */
    private SherlockActionBarDrawerToggleDelegate toggleDelegate;
    /**
     * Set by every setContentView overload; onCreate throws if it is already true when the mode is
     * applied.
     */
    private boolean contentViewSet;
    /**
     * Last values passed to the progress setters, kept so onSaveInstanceState can write them.
     */
    private boolean indeterminateProgress = false;
    private boolean indeterminateProgressVisible = false;
    private DrawerLayout drawerLayout;
    /**
     * Null unless the drawer was set up, which is why onPostCreate, onConfigurationChanged and
     * onOptionsItemSelected check it first.
     */
    private SherlockActionBarDrawerToggle drawerToggle;

    static {
        EXTRA_MODEL = DrawerNavigationActivity.class.getName() + ".EXTRA_MODEL";
        KEY_INDETERMINATE_PROGRESS = (DrawerNavigationActivity.class.getName() + ".state.BOOLEAN_IS_INDETERMINATE_PROGRESS");
        KEY_INDETERMINATE_PROGRESS_VISIBLE = (DrawerNavigationActivity.class.getName() + ".state.BOOLEAN_IS_INDETERMINATE_PROGRESS_VISIBLE");
        KEY_NAVIGATION_MODE = (DrawerNavigationActivity.class.getName() + ".state.INT_NAVIGATION_MODE");
    }

    @Override
    protected void onCreate(Bundle params) {
        // Window features have to be requested before content is set, so this comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(params);
        setupActionBar(true, true);
        int navMode;
        TypedArray attributes;
        boolean restoredIsIndeterminate;
        boolean restoredIsIndeterminateVisible;
        // A restored instance reuses the saved mode and progress flags; a fresh one reads the mode
        // from the theme and starts with both progress flags off.
        if (params != null) {
            restoredIsIndeterminate = params.getBoolean(KEY_INDETERMINATE_PROGRESS, false);
            restoredIsIndeterminateVisible = params.getBoolean(KEY_INDETERMINATE_PROGRESS_VISIBLE, false);
            navMode = params.getInt(KEY_NAVIGATION_MODE, 0);
        } else {
            restoredIsIndeterminate = false;
            restoredIsIndeterminateVisible = false;
            attributes = obtainStyledAttributes(StyleableResources.LevelUpActivity);
            try {
                // Index 0 of the styleable array holds the mode; a theme without it yields 0, the
                // standard mode.
                navMode = attributes.getInt(0, 0);
            } finally {
                // Recycled in finally so the TypedArray is released even if reading throws.
                attributes.recycle();
            }
            if (3 == navMode) {
                // Refresh the current user for the navigation drawer.
                AbstractRequest request = new UserRequestBuilder(getApplicationContext(),
                        new AccessTokenCacheRetriever()).newRefreshRequest();
                UserRefreshCallback callback = new UserRefreshCallback(request, UserRefreshCallback.class.getName());
                // The worker fragment is tagged with UserRefreshCallback's class name, so if one
                // is already attached nothing new is added.
                attachWorkerFragment(getSupportFragmentManager(), request, callback,
                        UserContract.getContentUri(getApplicationContext()), null, null);
            }
        }
        // The mode must be settled before any content view exists, since the setContentView
        // overloads branch on navigationMode; a setContentView call made during super.onCreate
        // would trip this.
        if (contentViewSet) {
            throw new IllegalStateException("setNavigationMode() must not be called after setContentView().");
        } else {
            navigationMode = navMode;
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // Mode 3 keeps the standard action bar because navigation comes from the drawer;
                // any other value fails, for example 5 throws "Unknown navigation mode 5".
                switch (navMode) {
                    case 0:
                    case 3:
                        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
                        break;
                    case 1:
                        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
                        break;
                    case 2:
                        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
                        break;
                    default:
                        throw new AssertionError(String.format(Locale.US,
                                "Unknown navigation mode %d", navMode));
                }
            }
            // Going through the overridden setters also records the values in the fields, so they
            // are saved again on the next onSaveInstanceState.
            setSupportProgressBarIndeterminate(restoredIsIndeterminate);
            setSupportProgressBarIndeterminateVisibility(restoredIsIndeterminateVisible);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after state restore so the toggle's indicator matches whether the drawer was left
        // open.
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_INDETERMINATE_PROGRESS, indeterminateProgress);
        outState.putBoolean(KEY_INDETERMINATE_PROGRESS_VISIBLE, indeterminateProgressVisible);
        outState.putInt(KEY_NAVIGATION_MODE, navigationMode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean selected = true;
        // With a drawer, the toggle gets first refusal. Without one, the home item acts as back.
        // Anything else falls through to super.
        if (drawerToggle != null) {
            if (drawerToggle.onOptionsItemSelected(item)) {
                return selected;
            }
        } else if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return selected;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * All three overloads follow one pattern: mark the content as set, then in mode 3 inflate the
     * drawer frame, put the screen's content into its levelup_drawer_content child, install the
     * frame as the window content, and only then set up the drawer, because setUpNavigationDrawer
     * finds views with findViewById, which needs the frame attached.
     */
    @Override
    public void setContentView(int layoutResID) {
        // In drawer mode the content is placed inside the navigation drawer layout.
        contentViewSet = true;
        if (3 == navigationMode) {
            ViewGroup drawerContainer = inflateNavigationDrawer();
            ViewGroup contentContainer = findContentContainer(drawerContainer);
            getLayoutInflater().inflate(layoutResID, contentContainer);
            super.setContentView(drawerContainer);
            setUpNavigationDrawer();
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void setContentView(View view) {
        contentViewSet = true;
        if (3 == navigationMode) {
            ViewGroup drawerContainer = inflateNavigationDrawer();
            ViewGroup contentContainer = findContentContainer(drawerContainer);
            contentContainer.addView(view);
            super.setContentView(drawerContainer);
            setUpNavigationDrawer();
        } else {
            super.setContentView(view);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        contentViewSet = true;
        if (3 == navigationMode) {
            ViewGroup drawerContainer = inflateNavigationDrawer();
            ViewGroup contentContainer = findContentContainer(drawerContainer);
            // In this overload the given params go to the drawer frame, while the view is added to
            // the content container with that container's default params.
            contentContainer.addView(view);
            super.setContentView(drawerContainer, params);
            setUpNavigationDrawer();
        } else {
            super.setContentView(view, params);
        }
    }

    /**
     * Records the flag before delegating so onSaveInstanceState can persist it.
     */
    @Override
    public void setSupportProgressBarIndeterminate(boolean indeterminate) {
        indeterminateProgress = indeterminate;
        super.setSupportProgressBarIndeterminate(indeterminate);
    }

    @Override
    public void setSupportProgressBarIndeterminateVisibility(boolean visible) {
        indeterminateProgressVisible = visible;
        super.setSupportProgressBarIndeterminateVisibility(visible);
    }

    /**
     * Null until setUpNavigationDrawer has run.
     */
    @Override
    public final ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return toggleDelegate;
    }

    /**
     * Under the mock application class named below, the whole action bar setup is skipped. Home
     * and up are enabled only when this activity is not the root of its task, while the launcher
     * icon is set either way.
     */
    protected final void setupActionBar(boolean homeButtonEnabled, boolean displayHomeAsUp) {
        if (!"android.test.mock.MockApplication".equals(getApplication().getClass().getName())) {
            if (!isTaskRoot()) {
                getSupportActionBar().setHomeButtonEnabled(homeButtonEnabled);
                getSupportActionBar().setDisplayHomeAsUpEnabled(displayHomeAsUp);
            }
            getSupportActionBar().setIcon(DrawableIds.levelup_ic_launcher);
        }
    }

    public static final void attachWorkerFragment(FragmentManager host, AbstractRequest request,
            LevelUpWorkerCallback callback, Uri dataUri, String modelUriString, String[] modelArgs) {
        // Tagged by callback class name. When host.findFragmentByTag(tag) already finds something, nothing is
        // added, so one callback class yields at most one worker fragment.
        String tag = callback.getClass().getName();
        if (host.findFragmentByTag(tag) == null) {
            // modelUriString and modelArgs are passed straight to newInstance and may be null, as
            // onCreate passes them.
            LevelUpWorkerFragment fragment = LevelUpWorkerFragment.newInstance(request, callback, dataUri, modelUriString, modelArgs);
            host.beginTransaction().add(fragment, tag).commit();
        }
    }

    /**
     * Only valid in mode 3, where the drawer frame carries the levelup_drawer_content container;
     * in any other mode this throws.
     */
    private ViewGroup findContentContainer(ViewGroup drawerContainer) {
        if (3 != navigationMode) {
            throw new IllegalStateException("Drawer navigation mode is required to find the content container.");
        } else {
            return (ViewGroup) drawerContainer.findViewById(IdIds.levelup_drawer_content);
        }
    }

    /**
     * Reads the theme's levelup_navigationDrawerShadow; 0 means the theme sets none, and
     * setUpNavigationDrawer then leaves the shadow unset.
     */
    private int getDrawerShadowResId() {
        TypedArray attributes = obtainStyledAttributes(new int[]
                { AttrResources.levelup_navigationDrawerShadow
                });
        try {
            return attributes.getResourceId(0, 0);
        } finally {
            attributes.recycle();
        }
    }

    /**
     * Inflated without a parent; the caller attaches the frame to the window through
     * super.setContentView.
     */
    private ViewGroup inflateNavigationDrawer() {
        return (ViewGroup) getLayoutInflater().inflate(LayoutResources.levelup_navigation_drawer,
                null);
    }

    /**
     * Order matters: the delegate is created first because the toggle takes its up-indicator
     * resource id, and the drawer layout is looked up inside the frame that was just installed as
     * content.
     */
    private void setUpNavigationDrawer() {
        toggleDelegate = new SherlockActionBarDrawerToggleDelegate(this);
        drawerLayout = (DrawerLayout) findViewById(IdIds.levelup_drawer_layout);
        int shadowResId = getDrawerShadowResId();
        if (0 != shadowResId) {
            drawerLayout.setDrawerShadow(shadowResId, GravityCompat.START);
        }
        // This activity is passed twice: as the host whose options menu is invalidated, and as the
        // Activity for the toggle's superclass.
        drawerToggle = new NavigationDrawerToggle(this, this, drawerLayout,
                toggleDelegate.getThemeUpIndicatorResId());
        // Registering the toggle as the listener lets it follow drawer slides and open and close
        // events.
        drawerLayout.setDrawerListener(drawerToggle);
        // The drawer pane gets the navigation list and the Facebook row, unless this screen has no
        // navigation drawer tag.
        if (null != getNavigationDrawerTag()) {
            getLayoutInflater().inflate(LayoutResources.levelup_navigation_drawer_contents,
                    (ViewGroup) findViewById(IdIds.levelup_navigation_drawer));
        }
    }
}
