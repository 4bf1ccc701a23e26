package com.yourcompany.android.app;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.callback.CreditCardEditCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

public final class CreditCardEditFragment extends AbstractCreditCardEditFragment {
  /**
   * {@inheritDoc}
   */
  @Override
  protected final LevelUpWorkerFragment createPromoteWorkerFragment(final AbstractRequest request,
      final CreditCard originalCard) {
    // true marks this worker as promoting the card. The original card is passed in both cases.
    return LevelUpWorkerFragment.newInstance(request, new CreditCardEditCallback(true, originalCard));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final LevelUpWorkerFragment createRemoveWorkerFragment(
      final AbstractRequest request, final CreditCard originalCard) {
    // false marks this worker as removing the card.
    return LevelUpWorkerFragment.newInstance(request, new CreditCardEditCallback(false, originalCard));
  }
}
