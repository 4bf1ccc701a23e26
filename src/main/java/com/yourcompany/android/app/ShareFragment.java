/*
 * Shares a link to Facebook, then removes itself. On first creation it uses the native share
 * dialog when a Facebook app id is configured and the installed app supports that dialog.
 * Otherwise it starts the Facebook app's share handler with the URL or, failing that, opens the
 * web sharer through a VIEW intent. Lifecycle callbacks are forwarded to a UiLifecycleHelper, or
 * to MockUiLifecycleHelper when the test argument is set. This lets the dialog's result reach
 * ShareDialogCallback, which removes the fragment.
 */
package com.yourcompany.android.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.facebook.widget.FacebookDialog;
import com.facebook.widget.FacebookDialog.ShareDialogFeature;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.Locale;

/**
 * Fragment that manages sharing content to Facebook.
 */
public final class ShareFragment extends Fragment {

    /**
     * The URL to share.
     */
    static final String SHARE_URL_ARG = ShareFragment.class.getName() + ".arg.STRING_SHARE_URL"; //$NON-NLS-1$

    /**
     * The text to share.
     */
    static final String SHARE_DESCRIPTION_ARG = ShareFragment.class.getName() + ".arg.STRING_SHARE_DESCRIPTION"; //$NON-NLS-1$

    /**
     * If {@code true}, use {@link MockUiLifecycleHelper} rather than
     * {@link UiLifecycleHelper} for testing.
     */
    static final String USE_MOCK_UI_LIFECYCLE_ARG = ShareFragment.class.getName() + ".arg.BOOLEAN_USE_MOCK_UI_LIFECYCLE_HELPER"; //$NON-NLS-1$

    /**
     * Creates and returns a new {@link ShareFragment}.
     * 
     * @param shareUrl The link to share on Facebook.
     * @param shareDescription The text to share as the description.
     * @return The new instance.
     */
    public static ShareFragment newInstance(final String shareUrl, final String shareDescription) {
        final ShareFragment fragment = new ShareFragment();

        final Bundle args = new Bundle();
        args.putString(SHARE_URL_ARG, shareUrl);
        args.putString(SHARE_DESCRIPTION_ARG, shareDescription);
        // newInstance always selects the real helper.
        args.putBoolean(USE_MOCK_UI_LIFECYCLE_ARG, false);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final Bundle arguments = getArguments();
        // Only the URL is checked; if the description key is absent, getString yields null for it.
        if (null == arguments || !arguments.containsKey(SHARE_URL_ARG)) {
            throw new IllegalArgumentException("Fragment arguments must contain a share URL."); //$NON-NLS-1$
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helper must exist before any of the forwarded lifecycle calls below, so it is chosen
        // and created here.
        if (getArguments().getBoolean(USE_MOCK_UI_LIFECYCLE_ARG)) {
            mUiHelper = new MockUiLifecycleHelper(getActivity());
        } else {
            mUiHelper = new UiLifecycleHelper(getActivity());
        }

        mUiHelper.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A restored instance skips this, so recreation after a configuration change doesn't start
        // a second share.
        if (null == savedInstanceState) {
            final Context context = getActivity();
            final boolean canUseShare;

            // The share dialog needs an app id and an installed version supporting the dialog.
            if (!context.getString(R.string.levelup_facebook_app_id).isEmpty()) {
                final Context applicationContext = context.getApplicationContext();
                final ShareDialogFeature[] features = { ShareDialogFeature.SHARE_DIALOG };
                // The set collapses the repeated SHARE_DIALOG into one element, so the loop leaves
                // minVersion at that feature's minimum version. MIN_VALUE is only the starting
                // point for the max.
                final Iterator iterator = EnumSet.of(ShareDialogFeature.SHARE_DIALOG, features).iterator();
                int minVersion = Integer.MIN_VALUE;
                while (iterator.hasNext()) {
                    minVersion = Math.max(minVersion, ((DialogFeature) iterator.next()).getMinVersion());
                }
                // A result of -1 means no installed protocol version meets that minimum.
                canUseShare = FacebookDialog.getProtocolVersionForNativeDialog(applicationContext, Integer.valueOf(minVersion)) != -1;
            } else {
                canUseShare = false;
            }

            if (canUseShare) {
                final UiLifecycleHelper uiHelper = mUiHelper;
                final ShareDialogBuilder builder =
                        new ShareDialogBuilder(getActivity()).setFragment(this);
                builder.link = getArguments().getString(SHARE_URL_ARG);
                builder.description = getArguments().getString(SHARE_DESCRIPTION_ARG);
                // Handing the presented call to the helper lets it match the later
                // onActivityResult to this share.
                uiHelper.onPendingCall(builder.build().present());
            } else {
                final Context shareContext = getActivity();
                final String shareUrl = getArguments().getString(SHARE_URL_ARG);
                try {
                    Intent intent = IntentUtil.getIntentForActivity(shareContext,
                            "com.facebook.katana.activity.composer.ImplicitShareIntentHandler",
                            new Intent("android.intent.action.SEND").addCategory("android.intent.category.DEFAULT")
                                    .setType("text/plain").putExtra("android.intent.extra.TEXT", shareUrl));
                    // When no intent comes back for the app's share handler, the link goes to the
                    // web sharer instead, with the URL percent-encoded into its u parameter.
                    if (null == intent) {
                        final String sharerUrl = String.format(Locale.US,
                                "https://www.facebook.com/sharer/sharer.php?u=%s", Uri.encode(shareUrl));
                        intent = new Intent("android.intent.action.VIEW", Uri.parse(sharerUrl));
                    }
                    shareContext.startActivity(intent);
                } catch (final SecurityException | ActivityNotFoundException e) {
                    // sharing is not possible
                }
                // Removed whether or not an activity started, since this path has no result to
                // wait for.
                removeFragment();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mUiHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mUiHelper.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mUiHelper.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUiHelper.onDestroy();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        mUiHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new ShareDialogCallback per result removes this fragment once the dialog completes or
        // fails.
        mUiHelper.onActivityResult(requestCode, resultCode, data,
                new ShareDialogCallback(this));
    }

    /**
     * Removes the fragment from the fragment manager.
     */
    void removeFragment() {
        // Skips the removal when the fragment is no longer attached, such as on a second callback
        // after it was already removed.
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this)
                    .commit();
        }
    }

    /**
     * Facebook UI lifecycle.
     */
    private UiLifecycleHelper mUiHelper;
}
