/*
 * Re-exports view ids from the generated R class as public int constants. Code can refer to IdIds
 * fields instead of R.id directly, and each constant holds the same value as the R.id field of the
 * same name. A layout and code that use either name therefore find the same view. Adding a view id
 * means adding the id in a layout or resource file first, then a matching line here. The field
 * name and the R.id name are kept identical throughout.
 */
package com.yourcompany.android.app;

/**
 * View ids; their values come from the generated R.
 */
public final class IdIds {
    /**
     * Ids from here down to the next group carry the levelup_ prefix of their R.id names.
     */
    public static final int levelup_activity_content = R.id.levelup_activity_content;
    public static final int levelup_code = R.id.levelup_code;
    public static final int levelup_drawer_content = R.id.levelup_drawer_content;
    public static final int levelup_drawer_layout = R.id.levelup_drawer_layout;
    public static final int levelup_expiration_date_picker_month = R.id.levelup_expiration_date_picker_month;
    public static final int levelup_expiration_date_picker_year = R.id.levelup_expiration_date_picker_year;
    public static final int levelup_expiration_date_spinner = R.id.levelup_expiration_date_spinner;
    public static final int levelup_fragment_content = R.id.levelup_fragment_content;
    public static final int levelup_interstitial_image = R.id.levelup_interstitial_image;
    /**
     * This constant is a view id like the rest, read from R.id, whatever its name suggests.
     */
    public static final int levelup_list_item_view_type = R.id.levelup_list_item_view_type;
    public static final int levelup_location_address1 = R.id.levelup_location_address1;
    public static final int levelup_location_address2 = R.id.levelup_location_address2;
    public static final int levelup_location_address3 = R.id.levelup_location_address3;
    public static final int levelup_location_hours = R.id.levelup_location_hours;
    public static final int levelup_location_map = R.id.levelup_location_map;
    public static final int levelup_location_name = R.id.levelup_location_name;
    public static final int levelup_location_phone = R.id.levelup_location_phone;
    public static final int levelup_locations_map = R.id.levelup_locations_map;
    public static final int levelup_locations_map_error = R.id.levelup_locations_map_error;
    /**
     * The progress-view ids follow the same rule: one constant per R.id field, and no values of
     * their own.
     */
    public static final int levelup_loyalty_progress_bar_view_progress = R.id.levelup_loyalty_progress_bar_view_progress;
    public static final int levelup_loyalty_progress_bar_view_remaining_until_unlock = R.id.levelup_loyalty_progress_bar_view_remaining_until_unlock;
    public static final int levelup_loyalty_progress_bar_view_savings_and_visits = R.id.levelup_loyalty_progress_bar_view_savings_and_visits;
    public static final int levelup_loyalty_progress_bar_view_spend_amount = R.id.levelup_loyalty_progress_bar_view_spend_amount;
    public static final int levelup_loyalty_progress_view = R.id.levelup_loyalty_progress_view;
    public static final int levelup_navigation_drawer = R.id.levelup_navigation_drawer;
    public static final int levelup_places_list_map = R.id.levelup_places_list_map;
    public static final int levelup_register_password = R.id.levelup_register_password;
    public static final int levelup_rewards_progress_background_image = R.id.levelup_rewards_progress_background_image;
    public static final int levelup_rewards_progress_current_spend = R.id.levelup_rewards_progress_current_spend;
    public static final int levelup_rewards_progress_earn = R.id.levelup_rewards_progress_earn;
    public static final int levelup_rewards_progress_image = R.id.levelup_rewards_progress_image;
    public static final int levelup_rewards_progress_spend_total = R.id.levelup_rewards_progress_spend_total;
    public static final int levelup_rewards_progress_view = R.id.levelup_rewards_progress_view;
    public static final int levelup_user_email = R.id.levelup_user_email;
    public static final int levelup_user_first_name = R.id.levelup_user_first_name;
    public static final int levelup_user_last_name = R.id.levelup_user_last_name;
    public static final int levelup_web_image_view_overlay_image = R.id.levelup_web_image_view_overlay_image;
    public static final int levelup_web_image_with_overlay_text1 = R.id.levelup_web_image_with_overlay_text1;
    public static final int levelup_web_image_with_overlay_text2 = R.id.levelup_web_image_with_overlay_text2;
    public static final int levelup_web_image_with_overlay_title = R.id.levelup_web_image_with_overlay_title;
    /**
     * Ids from here on have no levelup_ prefix but are read from R.id in the same way.
     */
    public static final int loyalty_available_credit = R.id.loyalty_available_credit;
    public static final int rewards_current_status_header = R.id.rewards_current_status_header;
    /**
     * Three parallel sets of ids for levels 1 to 3, for description, subtitle and title. The level
     * is part of each field's name, so code picks a level by naming the field.
     */
    public static final int rewards_info_description_level_1_text = R.id.rewards_info_description_level_1_text;
    public static final int rewards_info_description_level_2_text = R.id.rewards_info_description_level_2_text;
    public static final int rewards_info_description_level_3_text = R.id.rewards_info_description_level_3_text;
    public static final int rewards_info_subtitle_level_1_text = R.id.rewards_info_subtitle_level_1_text;
    public static final int rewards_info_subtitle_level_2_text = R.id.rewards_info_subtitle_level_2_text;
    public static final int rewards_info_subtitle_level_3_text = R.id.rewards_info_subtitle_level_3_text;
    public static final int rewards_info_title_level_1_text = R.id.rewards_info_title_level_1_text;
    public static final int rewards_info_title_level_2_text = R.id.rewards_info_title_level_2_text;
    public static final int rewards_info_title_level_3_text = R.id.rewards_info_title_level_3_text;
    public static final int rewards_next_level_text = R.id.rewards_next_level_text;
}
