/*
 * Concrete PaymentCodeFragment with no added behavior; other classes find it by its class name.
 */
package com.meldelia.levelup.ui.activity;

import com.yourcompany.android.app.PaymentCodeFragment;

public final class LevelUpCodeActivity$LevelUpCodeFragmentImpl extends PaymentCodeFragment {

}
