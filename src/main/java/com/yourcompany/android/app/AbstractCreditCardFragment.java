/*
 * Collects a new card's number, CVV, expiration and postal code and posts them to credit_cards
 * through a worker fragment the subclass creates. The expiration comes from a picker the subclass
 * shows. onDateSelected stores the year and month in fields and writes a label into the expiration
 * view, and onSaveInstanceState keeps those fields across recreation. On submit, every required
 * view is validated first. The trimmed text fields and the stored month and year then form the
 * request body.
 */
package com.yourcompany.android.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Map;

/**
 * The add card form: number, CVV, expiration (from a month/year picker) and postal code. A form
 * with no blank field is sent by the worker of {@link #createWorkerFragment(AbstractRequest)}.
 */
public abstract class AbstractCreditCardFragment extends BaseFragment implements
        View.OnClickListener, PickerCallback {

    /**
     * All four are validated on each submit. The expiration entry is a view that holds the
     * picker's label, not typed text.
     */
    private static final int[] REQUIRED_FIELD_IDS = { R.id.levelup_cc_number, R.id.levelup_cc_cvv,
            R.id.levelup_cc_expiration, R.id.levelup_cc_postal_code };

    /**
     * The year and month keys for the saved instance state, prefixed with the class name.
     */
    private static final String KEY_YEAR = AbstractCreditCardFragment.class.getName() + ".YEAR";

    private static final String KEY_MONTH = AbstractCreditCardFragment.class.getName() + ".MONTH";

    /** The expiration picked, -1 while none. */
    private int year = -1;

    private int month = -1;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != savedInstanceState) {
            // Both keys are always written in onSaveInstanceState, so the restored values are
            // either -1 or a picked year and month.
            year = savedInstanceState.getInt(KEY_YEAR);
            month = savedInstanceState.getInt(KEY_MONTH);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.levelup_fragment_add_credit_card, container,
                false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.levelup_cc_expiration).setOnClickListener(this);
        view.findViewById(android.R.id.button1).setOnClickListener(this);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_YEAR, year);
        outState.putInt(KEY_MONTH, month);
    }

    @Override
    public void onClick(final View view) {
        if (R.id.levelup_cc_expiration == view.getId()) {
            // Passes the current pick, or -1 for both when nothing has been picked yet.
            showExpirationPicker(year, month);
        } else if (android.R.id.button1 == view.getId()) {
            submit();
        }
    }

    @Override
    public void onDateSelected(final int newYear, final int newMonth) {
        // The month is 1-based: the label uses it as is, and getMonths() is indexed with newMonth
        // - 1. For example, newMonth 3 selects index 2, the third month name.
        year = newYear;
        month = newMonth;
        ((TextView) getView().findViewById(R.id.levelup_cc_expiration)).setText(getString(
                StringResourceIds.levelup_cc_add_expiration_date_label_with_year_format, newMonth,
                new DateFormatSymbols().getMonths()[newMonth - 1], newYear));
    }

    @Override
    public void onPickerDismissed() {
        // The picked date is already shown.
    }

    private String text(final int id) {
        // Surrounding whitespace is trimmed, so " 12345 " is sent as "12345".
        return ((TextView) getView().findViewById(id)).getText().toString().trim();
    }

    private void submit() {
        boolean valid = true;
        // Uses &= rather than a short-circuit, so every field is validated and each invalid one is
        // checked, not just the first.
        for (final int id : REQUIRED_FIELD_IDS) {
            valid &= FieldValidator.validate(getView(), id);
        }
        if (!valid) {
            return;
        }
        final Map<String, Object> card = new HashMap<String, Object>();
        card.put("number", text(R.id.levelup_cc_number));
        card.put("cvv", text(R.id.levelup_cc_cvv));
        // Month and year are sent as the integers from the picker, not parsed from the expiration
        // view's label.
        card.put("expiration_month", month);
        card.put("expiration_year", year);
        card.put("postal_code", text(R.id.levelup_cc_postal_code));
        final LevelUpWorkerFragment worker = createWorkerFragment(new LevelUpRequest(getActivity(),
                HttpMethod.POST, "v14", "credit_cards", card, new AccessTokenCacheRetriever()));
        // The tag is the worker's class name, so repeated taps while the worker is attached add
        // nothing.
        final String tag = worker.getClass().getName();
        if (null == getFragmentManager().findFragmentByTag(tag)) {
            getFragmentManager().beginTransaction().add(worker, tag).commit();
        }
    }

    /**
     * @param request the request adding the card.
     * @return the worker sending it.
     */
    protected abstract LevelUpWorkerFragment createWorkerFragment(AbstractRequest request);

    /**
     * Shows the expiration picker.
     *
     * @param currentYear the year picked so far, -1 for none.
     * @param currentMonth the month (1-12) picked so far, -1 for none.
     */
    protected abstract void showExpirationPicker(int currentYear, int currentMonth);
}
