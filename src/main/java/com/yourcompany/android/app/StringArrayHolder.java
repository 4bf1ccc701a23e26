/*
 * Holds a String array by passing it straight to the ArrayTagHolder constructor.
 */
package com.yourcompany.android.app;

public final class StringArrayHolder extends ArrayTagHolder {

	public StringArrayHolder ( String[] arr ) {
		super ( arr );
	}

}
