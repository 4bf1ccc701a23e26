/*
 * Declares one method that takes no arguments and returns nothing, for callers to run.
 */
package com.yourcompany.android.app;

public interface Callback {

	public void invoke();

}
