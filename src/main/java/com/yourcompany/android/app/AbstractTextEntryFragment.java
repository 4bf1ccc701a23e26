package com.yourcompany.android.app;

/**
 * The gender entry: a {@link GenderPickerFragment} whose argument {@link #ARG_GENDER_LABEL} holds
 * the label shown as chosen.
 */
public abstract class AbstractTextEntryFragment extends GenderPickerFragment {

    /** Argument key of the existing gender label (may be null). */
    protected static final String ARG_GENDER_LABEL = genderLabelKey;
}
