package com.yourcompany.android.app;

/**
 * Integer ids of string resources. The values do not follow declaration order; the searchview
 * entries, for example, are listed out of id order. A new entry's id cannot be inferred from its
 * neighbours.
 */
public final class StringResources {
	public static final int abs__action_bar_home_description = 0x7f08000b;
	public static final int abs__action_bar_up_description = 0x7f08000c;
	public static final int abs__action_menu_overflow_description = 0x7f08000d;
	public static final int abs__action_mode_done = 0x7f08000e;
	public static final int abs__activity_chooser_view_see_all = 0x7f08000f;
	public static final int abs__activitychooserview_choose_application = 0x7f080010;
	public static final int abs__searchview_description_clear = 0x7f080015;
	public static final int abs__searchview_description_query = 0x7f080014;
	public static final int abs__searchview_description_search = 0x7f080013;
	public static final int abs__searchview_description_submit = 0x7f080016;
	public static final int abs__searchview_description_voice = 0x7f080017;
	public static final int abs__shareactionprovider_share_with = 0x7f080011;
	public static final int abs__shareactionprovider_share_with_application = 0x7f080012;
	public static final int com_localytics_android_api_key = 0x7f080029;
}
