/*
 * Ties a PaymentCodeFragment's content, screen wake state and brightness to the code view's load
 * state. While the code loads, content is hidden, the keep-screen-on child fragment is removed and
 * brightness follows the system. Once loaded, content shows, that child is added if absent and
 * brightness goes to full.
 */
package com.yourcompany.android.app;

import android.view.Window;
import android.view.WindowManager;

final class CodeLoadListener implements BooleanCallback {
  final PaymentCodeFragment fragment;
  
  CodeLoadListener(PaymentCodeFragment pFragment) {
    this.fragment = pFragment;
 }
  
  @Override
  public final void onResult(final boolean loading) {
      fragment.setContentShown(!loading);
      // The child is found by its class-name tag, the same tag used when adding it, so at most one
      // instance is kept.
      final KeepScreenOnFragment frag = (KeepScreenOnFragment) fragment
              .getChildFragmentManager().findFragmentByTag(KeepScreenOnFragment.class.getName());
      final Window window = fragment.getActivity().getWindow();
      final WindowManager.LayoutParams attr = window.getAttributes();
      
      if (loading) {
          if (null != frag) {
              fragment.getChildFragmentManager().beginTransaction()
                  .remove(frag).commit();
          }
          attr.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
      } else {
          if (null == frag) {
              fragment.getChildFragmentManager().beginTransaction().add(
                      KeepScreenOnFragment.newInstance(),
                      KeepScreenOnFragment.class.getName()).commit();
          }
          // 1f is full brightness for this window only.
          attr.screenBrightness = 1f;
      }

      // The attributes object is a copy until it is set back, so without this call the brightness
      // change has no effect.
      window.setAttributes(attr);
  }
}
