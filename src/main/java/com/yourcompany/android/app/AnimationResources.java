/*
 * Holds one animation resource ID as a constant that is assigned when the class initializes.
 */
package com.yourcompany.android.app;

public final class AnimationResources {
	public static final int levelup_locations_map_overlay_reveal;
	
	static {
		levelup_locations_map_overlay_reveal = 2130968576;
	}
}
