/*
 * Single-method interface mapping one Object to another, with no type constraints.
 */
package com.yourcompany.android.app;

public interface ValueMapper
{

    Object map( Object obj );
}
