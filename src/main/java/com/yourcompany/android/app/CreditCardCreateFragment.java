package com.yourcompany.android.app;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.callback.CreditCardCreateCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

/**
 * Credit card creation form. Requests are handed to a worker fragment with a
 * CreditCardCreateCallback.
 */
public final class CreditCardCreateFragment extends AbstractCreditCardFragment {

  /**
   * {@inheritDoc}
   */
  @Override
  protected final LevelUpWorkerFragment createWorkerFragment(final AbstractRequest request) {
    return LevelUpWorkerFragment.newInstance(request, new CreditCardCreateCallback());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final void showExpirationPicker(final int currentYear, final int currentMonth) {
    // Opens the month and year picker, passing this class's name and the year and month picked so
    // far.
    MonthYearPickerFragment.showPickerDialog(getFragmentManager(),
        CreditCardCreateFragment.class.getName(), currentYear, currentMonth);
  }
}
