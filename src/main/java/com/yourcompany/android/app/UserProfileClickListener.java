/*
 * Routes clicks from the profile form to UserProfileFragment's static actions: the date of birth
 * and gender fields open their dialogs, and button1 submits. One instance serves all three views,
 * so the view id picks the action.
 */
package com.yourcompany.android.app;

import android.view.View;

/**
 * Handles clicks from children of this fragment.
 */
final class UserProfileClickListener implements View.OnClickListener {

    /**
     * The target fragment.
     */
    final UserProfileFragment mFragment;

    /**
     * Creates an instance.
     *
     * @param fragment The containing fragment.
     */
    UserProfileClickListener(final UserProfileFragment fragment) {
        // Holds the fragment for as long as the listener lives; the listener is attached only to
        // views of that same fragment.
        mFragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Clicks that arrive while the fragment is not resumed are dropped, so dialogs and submits
        // only start from an active fragment.
        if (!mFragment.isResumed()) {
            return;
        }
        // Views with any other id are ignored.
        if (R.id.levelup_user_date_of_birth == view.getId()) {
            UserProfileFragment.showDateOfBirthDialog(mFragment);
        } else if (R.id.levelup_user_gender == view.getId()) {
            UserProfileFragment.showGenderDialog(mFragment);
        } else if (android.R.id.button1 == view.getId()) {
            UserProfileFragment.submitChanges(mFragment);
        }
    }
}
