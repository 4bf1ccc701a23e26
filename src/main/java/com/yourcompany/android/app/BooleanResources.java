/*
 * Integer identifiers for boolean resources, one constant per resource name. Each value has to
 * match the identifier assigned in the packaged resource table, or a lookup through it would read
 * a different resource.
 */
package com.yourcompany.android.app;

public final class BooleanResources {
	/**
	 * Constants are not listed in numeric order, and their order here has no effect.
	 */
	public static final int abs__action_bar_embed_tabs = 0x7f0b0000;
	public static final int abs__action_bar_expanded_action_views_exclusive = 0x7f0b0002;
	public static final int abs__config_actionMenuItemAllCaps = 0x7f0b0004;
	public static final int abs__config_allowActionMenuItemTextWithIcon = 0x7f0b0005;
	public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 0x7f0b0003;
	public static final int abs__split_action_bar_is_narrow = 0x7f0b0001;
	public static final int com_localytics_android_is_analytics_enabled = 0x7f0b0006;
	public static final int com_localytics_android_is_realtime_upload_enabled = 0x7f0b0007;
}
