/*
 * Abstract set of fragment operations: starting transactions, looking fragments up by id or tag,
 * checking saved state and popping the back stack; every method is left to subclasses.
 */
package com.yourcompany.android.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

public abstract class FragmentHost
{

    public FragmentHost()
    {
    }

    public abstract FragmentTransaction beginTransaction();

    public abstract void addBackStackListener( Callback callback );

    public abstract Fragment getFragmentById( int i );

    public abstract Fragment getFragmentByTag( String s );

    public abstract boolean hasFragmentTag( String s );

    public abstract boolean isStateSaved();

    public abstract void popBackStackTo( int i );
}
