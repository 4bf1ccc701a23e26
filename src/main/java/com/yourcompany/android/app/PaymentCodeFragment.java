/*
 * Shows a scannable payment code built from a loaded payment token, the stored tip amount and the
 * current tip state. Two loaders fill paymentToken and tipAmount through their callbacks, while
 * onProgress and onVisibilityChanged update tipState and appLocked. Each change calls refreshCode,
 * which renders only when every input is present and the app is unlocked. CodeLoadListener then
 * reacts to the view's load state, and onReset extends the keep-screen-on timeout. appLocked and
 * tipState survive recreation through the saved instance state.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;

/**
 * A fragment to display a payment code for scanning.
 */
public abstract class PaymentCodeFragment extends BaseFragment implements ResultCallbacks {

  /**
   * Extra used to store {@link #appLocked}.
   *
   * <p>Type: {@link Boolean}
   */
  private static final String EXTRA_BOOLEAN_IS_APP_LOCKED =
          PaymentCodeFragment.class.getName() + ".extra.BOOLEAN_IS_APP_LOCKED";

  /**
   * Extra used to store {@link #tipState}.
   *
   * <p>Type: {@link Integer}
   */
  private static final String EXTRA_STATE_INT_TIP =
          PaymentCodeFragment.class.getName() + ".extra.STATE_INT_TIP";

  /**
   * Returns 0 when the setting is absent or not an integer. For example, "15" gives 15 and "abc"
   * gives 0.
   */
  static int readStoredTip(final Context context) {
    final String value = PreferenceStore.getValue(context, SettingKeys.KEY_TIP);
    int result = 0;
    if (value != null) {
      try {
        result = Integer.parseInt(value);
      } catch (NumberFormatException ignored) {
          // Ignore
      }
    }

    return result;
  }
    
  /**
   * The {@link LevelUpCodeView} to display.
   */
  LevelUpCodeView codeView = null;

  /**
   * The token.
   */
  PaymentToken paymentToken;

  /**
   * {@code true} if LevelUp is locked, {@code false} otherwise.
   */
  private boolean appLocked;

  /**
   * The current tip state.
   */
  private int tipState = 0;

  /**
   * The bitmap renderer.
   */
  private ExecutorBitmapCache codeRenderer;

  /**
   * The tip amount.
   */
  Integer tipAmount = null;

   /**
   * The listener for the {@link LevelUpCodeView}.
   */
  private final BooleanCallback codeLoadListener = new CodeLoadListener(this);

  /**
   * Loader callbacks for the tip.
   */
  private final TipLoaderCallbacks tipLoaderCallbacks = new TipLoaderCallbacks(this);

  /**
   * Loader callbacks for the token.
   */
  private final PaymentTokenLoaderCallbacks tokenLoaderCallbacks =
          new PaymentTokenLoaderCallbacks(this);

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (null != savedInstanceState) {
      // Defaults to locked, so a restored fragment shows no code until visibility is reported
      // again.
      appLocked = savedInstanceState.getBoolean(EXTRA_BOOLEAN_IS_APP_LOCKED, true);
      tipState = savedInstanceState.getInt(EXTRA_STATE_INT_TIP, 0);
    }
    
    codeRenderer = new ExecutorBitmapCache(new CodeBitmapGenerator(), new MemoryBitmapStore());
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    return inflater.inflate(LayoutResources.levelup_fragment_code, container, false);
  }
    
  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    codeView = (LevelUpCodeView) view.findViewById(IdIds.levelup_code);
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // The listener is attached only between onResume and onPause, so window flags and brightness
    // are not changed while paused.
    codeView.setOnCodeLoadListener(codeLoadListener);
    final LoaderManager manager = getLoaderManager();
    // Token uses loader id 1000 and tip uses 1001. initLoader reuses an existing loader, so a
    // resume re-delivers data instead of reloading.
    manager.initLoader(1000, null, tokenLoaderCallbacks);
    manager.initLoader(1001, null, tipLoaderCallbacks);
  }

  @Override
  public void onPause() {
    super.onPause();
    codeView.setOnCodeLoadListener(null);
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(EXTRA_BOOLEAN_IS_APP_LOCKED, appLocked);
    outState.putInt(EXTRA_STATE_INT_TIP, tipState);
  }
    
  /**
   * Build the code for the barcode image.
   *
   * @param token      the token
   * @param tipAmount  the tip amount
   * @param tipState   the tip state
   * @return           the barcode
   */
  private static String buildCode(final PaymentToken token, final int tipAmount,
          final int tipState) {
    return CodeEncoder.encode(token.getData(), tipAmount, tipState);
  }

  @Override
  public final void onReset() {
    // Only acts while the keep-screen-on child exists, which is after the code has loaded. It
    // restarts that child's idle countdown.
    final Fragment fragment = getChildFragmentManager()
        .findFragmentByTag(KeepScreenOnFragment.class.getName());
    if (null != fragment) {
      ((KeepScreenOnFragment) fragment).resetTimeout();
    }
  }

  @Override
  public final void onVisibilityChanged(final boolean isAppLocked) {

    // tipState, appLocked and the views are used without synchronization, so calls are confined to
    // the main thread.
    if (!Looper.getMainLooper().equals(Looper.myLooper())) {
      throw new AssertionError("This method must be called from the main thread");
    }

    appLocked = isAppLocked;
    refreshCode();
  }

  @Override
  public final void onProgress(final int newTipState) {
    // A repeated tip state is ignored, which avoids rebuilding the same code.
    if (newTipState != tipState) {
      tipState = newTipState;
      refreshCode();
    }
  }

  /**
   * Refresh the code.
   */
  final void refreshCode() {
    // Any missing input or a locked app hides the content. The code is drawn only after both
    // loaders have delivered and the view exists.
    if (appLocked || null == paymentToken || null == this.codeView || null == tipAmount) {
      setContentShown(false);
    } else {
      // The current tip state's code is rendered through the shared cache.
      codeView.setCode(buildCode(paymentToken, tipAmount, tipState), this.codeRenderer);

      if (tipAmount != null && paymentToken != null) {
        // The codes for every other configured tip state are prefetched into the cache. Switching
        // tip state can then use an image already rendered.
        for (final int preloadState : TipValues.load(getActivity())) {
          if (tipState != preloadState) {
            this.codeRenderer.prefetch(buildCode(paymentToken, tipAmount, preloadState));
          }
        }
      }
    }
  }
}
