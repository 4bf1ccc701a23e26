package com.yourcompany.android.app;

public final class StringArrayHolder extends ArrayTagHolder {

	/**
	 * Always passes (byte) 0 as the second argument, with arr unchanged.
	 */
	public StringArrayHolder ( String[] arr ) {
		super ( arr, (byte) 0 );
	}

}
