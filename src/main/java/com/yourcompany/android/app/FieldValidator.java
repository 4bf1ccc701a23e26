/*
 * Checks that an EditText in a form is not blank, and shows or clears the field's error message to
 * match.
 */
package com.yourcompany.android.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * Refuses blank form fields.
 */
public final class FieldValidator {
    private FieldValidator() {
    }

    /**
     * @param root the form's view.
     * @param fieldId id of the {@link EditText} in {@code root} that must not be blank.
     * @return true if the field holds text; otherwise the field shows an error and false.
     */
    public static boolean validate(final View root, final int fieldId) {
        // The cast throws ClassCastException if the id names a view that is not an EditText.
        final EditText field = (EditText) root.findViewById(fieldId);
        // Trimming makes input of only spaces count as blank: "   " fails, " a " passes.
        if (TextUtils.isEmpty(field.getText().toString().trim())) {
            field.setError(root.getContext().getString(
                    StringResourceIds.levelup_global_error_field_cannot_be_blank));
            return false;
        }
        // Success clears any error left on the field by an earlier failed check.
        field.setError(null);
        return true;
    }
}
