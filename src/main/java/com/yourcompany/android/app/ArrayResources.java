/*
 * Groups array resource IDs as static int constants; most are assigned in the static initializer,
 * and a few take their value on their declaration line.
 */
package com.yourcompany.android.app;

public final class ArrayResources {
	public static final int levelup_dock_color_names;
	public static final int levelup_dock_colors;
	public static final int levelup_facebook_publish_permissions;
	public static final int levelup_facebook_read_permissions;
	public static final int levelup_gender_labels;
	public static final int levelup_lock_key_names;
	public static final int levelup_lock_key_values;
	/**
	 * A field initialized on its declaration line like this is a compile-time constant, so javac
	 * copies its value into each class that reads it; the fields set in the static block are read
	 * from this class at run time instead.
	 */
	public static final int levelup_tip_percentages = 2131099649;
	public static final int loyalty_progress_level_background_visibility;
	public static final int loyalty_progress_level_progress_drawables;
	public static final int navigation_not_payment_eligible_activity_names;
	public static final int navigation_payment_eligible_activity_icons;
	public static final int navigation_payment_eligible_activity_labels;
	public static final int navigation_payment_eligible_activity_names;
	public static final int rewards_current_status_titles;
	public static final int rewards_fragment_layouts = 2131099657;
	public static final int rewards_progress_gauge_gradient_bottom_colors = 2131099658;
	public static final int rewards_progress_gauge_gradient_top_colors = 2131099659;
	/**
	 * LoyaltyProgress reads this with getIntArray to get the point thresholds that levelIndex
	 * scans.
	 */
	public static final int rewards_reward_thresholds;
	public static final int rewards_status_colors = 2131099660;
	public static final int rewards_status_names;
	public static final int rewards_tab_titles;
	
	static {
		// Runs once when the class initializes, before any of these blank final fields can be
		// read; each must be assigned exactly once here or the class does not compile.
		levelup_dock_color_names = 2131099652;
		levelup_dock_colors = 2131099648;
		levelup_facebook_publish_permissions = 2131099651;
		levelup_facebook_read_permissions = 2131099650;
		levelup_gender_labels = 2131099655;
		levelup_lock_key_names = 2131099653;
		levelup_lock_key_values = 2131099654;
		loyalty_progress_level_background_visibility = 2131099665;
		loyalty_progress_level_progress_drawables = 2131099664;
		navigation_not_payment_eligible_activity_names = 2131099669;
		navigation_payment_eligible_activity_icons = 2131099667;
		navigation_payment_eligible_activity_labels = 2131099668;
		navigation_payment_eligible_activity_names = 2131099666;
		rewards_current_status_titles = 2131099661;
		rewards_reward_thresholds = 2131099663;
		rewards_status_names = 2131099662;
		rewards_tab_titles = 2131099656;
	}
}
