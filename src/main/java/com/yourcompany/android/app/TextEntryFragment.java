package com.yourcompany.android.app;

import android.os.Bundle;

/**
 * Used to enter a custom gender.
 */
public final class TextEntryFragment extends AbstractTextEntryFragment {

    /**
     * Creates a new instance.
     *
     * @param existingGenderLabel The existing gender label or {@code null} if not set.
     * @return the instance.
     */
    public static TextEntryFragment newInstance(final String existingGenderLabel) {
        final TextEntryFragment fragment = new TextEntryFragment();
        final Bundle arguments = new Bundle();
        // A null label is stored as null and means no custom gender has been set yet.
        arguments.putString(AbstractTextEntryFragment.ARG_GENDER_LABEL, existingGenderLabel);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The entry goes to the parent fragment, which must be a UserProfileFragment or the cast
     * throws.
     */
    @Override
    protected void onGenderSelected(final String gender) {
        UserProfileFragment.setGenderInput((UserProfileFragment) getParentFragment(), gender);
    }
}
