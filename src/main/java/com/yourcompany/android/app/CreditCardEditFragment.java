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
  protected final LevelUpWorkerFragment createNewCardWorkerFragment(final AbstractRequest request,
      final CreditCard originalCard) {
    // true marks this worker as handling a new card. The original card is passed in both cases.
    return LevelUpWorkerFragment.newInstance(request, new CreditCardEditCallback(true, originalCard));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final LevelUpWorkerFragment createEditCardWorkerFragment(
      final AbstractRequest request, final CreditCard originalCard) {
    // false marks this worker as editing the existing card.
    return LevelUpWorkerFragment.newInstance(request, new CreditCardEditCallback(false, originalCard));
  }
}
