/*
 * Set of lifecycle callbacks named after a fragment's, from onInflate and onCreate through
 * onDestroy; only onCreateView returns a value, the View it builds.
 */
package com.yourcompany.android.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LifecycleDelegate
{

    void onCreate( Bundle bundle );

    View onCreateView( LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle );

    void onInflate( Activity activity, Bundle bundle, Bundle bundle1 );

    void onDestroy();

    void onDestroyView();

    void onPause();

    void onResume();

    void onSaveInstanceState( Bundle bundle );

    void onStart();
}
