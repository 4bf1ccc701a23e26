/*
 * Holds one resource ID as a constant that is assigned when the class initializes.
 */
package com.yourcompany.android.app;

public final class IconResources {
	public static final int levelup_ic_stat_notify;
	
	static {
		levelup_ic_stat_notify = 2130837713;
	}
}
