/*
 * Callback interface whose one method is passed a LifecycleDelegate.
 */
package com.yourcompany.android.app;

public interface FragmentDelegateListener
{

    void onDelegateReady( LifecycleDelegate lifecycledelegate );
}
