/*
 * Defines a flat table of named int constants, each a hex literal between 0x7f080000 and
 * 0x7f080167, and nothing else: no logic, no lookup and no instance state, so a value changes only
 * when this file is edited. Every field is static, final and set from a constant expression, so
 * the compiler copies the number into each class that reads it, and those classes keep the old
 * number until they are recompiled as well. Fields are grouped loosely by name prefix, and
 * declaration order does not follow numeric order.
 */
package com.yourcompany.android.app;

/**
 * Being final, the class cannot be extended, and because all its members are static, reading a
 * constant never needs an instance.
 */
public final class StringResourceIds
{
	/**
	 * All values share the high half 0x7f08; in the Android resource-ID layout (package byte, type
	 * byte, 16-bit entry) that puts them in one package and one type, so only the low 16 bits tell
	 * them apart, and this one is the lowest, 0x0000.
	 */
	public static final int levelup_monetary_value_format = 0x7f080000;
	/**
	 * Declared ahead of app_name but numbered 0x0002 against its 0x0007, an early sign that
	 * position in the file says nothing about value; sort by value when looking for a neighbour or
	 * a free number.
	 */
	public static final int levelup_api_key = 0x7f080002;
	public static final int app_name = 0x7f080007;
	public static final int levelup_api_authority = 0x7f080004;
	public static final int levelup_api_scheme = 0x7f080005;
	
	/**
	 * With the entries above it, this group fills every value from 0x0000 to 0x000a with no gap;
	 * this one takes 0x0001, one above levelup_monetary_value_format.
	 */
	public static final int levelup_monetary_value_no_decimal_format = 0x7f080001;
	public static final int levelup_braintree_clientside_encryption_key = 0x7f080003;
	public static final int levelup_content_provider_authority = 0x7f080006;
	/**
	 * The two push entries take 0x0008 and 0x0009, far below the run 0x012c to 0x014b that holds
	 * the other levelup_activity_ constants.
	 */
	public static final int levelup_activity_push_default = 0x7f080008;
	public static final int levelup_activity_push_receipt = 0x7f080009;
	public static final int levelup_gcm_sender_id = 0x7f08000a;
	/**
	 * These two global entries, 0x008a and 0x0089, are declared in reverse numeric order and
	 * belong to the run 0x0089 to 0x008d, whose other three members are the hints declared further
	 * down.
	 */
	public static final int levelup_global_error_field_cannot_be_blank = 0x7f08008a;
	public static final int levelup_global_application_is_not_available = 0x7f080089;
	
	
	/**
	 * The abs__ constants fill 0x000b to 0x0017, thirteen values with no gap, starting right after
	 * the last value of the group above.
	 */
	public static final int abs__action_bar_home_description = 0x7f08000b;
	public static final int abs__action_bar_up_description = 0x7f08000c;
	public static final int abs__action_menu_overflow_description = 0x7f08000d;
	public static final int abs__action_mode_done = 0x7f08000e;
	public static final int abs__activity_chooser_view_see_all = 0x7f08000f;
	public static final int abs__activitychooserview_choose_application = 0x7f080010;
	/**
	 * The searchview values span 0x0013 to 0x0017, but clear, query and search are declared with
	 * 0x0015, 0x0014 and 0x0013, so a line's position cannot be used to infer its neighbour's
	 * number.
	 */
	public static final int abs__searchview_description_clear = 0x7f080015;
	public static final int abs__searchview_description_query = 0x7f080014;
	public static final int abs__searchview_description_search = 0x7f080013;
	public static final int abs__searchview_description_submit = 0x7f080016;
	public static final int abs__searchview_description_voice = 0x7f080017;
	/**
	 * The share pair, 0x0011 and 0x0012, lies numerically between the activity-chooser entries and
	 * the searchview entries although it is declared last here.
	 */
	public static final int abs__shareactionprovider_share_with = 0x7f080011;
	public static final int abs__shareactionprovider_share_with_application = 0x7f080012;
	/**
	 * This value, 0x0029, falls between the auth_client entries ending at 0x0028 and the
	 * com_facebook_ entries starting at 0x002a.
	 */
	public static final int com_localytics_android_api_key = 0x7f080029;
	/**
	 * At 0x0167 this is the largest value in the table, one above levelup_setting_create_lock.
	 */
	public static final int com_crashlytics_android_build_id = 0x7f080167;
	/**
	 * The three auth_client values are consecutive, 0x0026 to 0x0028, directly after
	 * common_signin_button_text_long at 0x0025.
	 */
	public static final int auth_client_availability_notification_title = 0x7f080026;
	public static final int auth_client_play_services_err_notification_msg = 0x7f080027;
	public static final int auth_client_requested_by_msg = 0x7f080028;
	/**
	 * Counting this one, the common_ entries fill 0x0018 to 0x0025, fourteen values, declared
	 * roughly from the top of that range downward.
	 */
	public static final int common_signin_button_text_long = 0x7f080025;
	public static final int common_google_play_services_update_button = 0x7f080024;
	public static final int common_google_play_services_update_text = 0x7f080020;
	public static final int common_google_play_services_update_title = 0x7f08001f;
	public static final int common_google_play_services_unsupported_text = 0x7f080023;
	public static final int common_google_play_services_unknown_issue = 0x7f080021;
	public static final int common_google_play_services_unsupported_title = 0x7f080022;
	/**
	 * By value they group by action: install takes 0x0018 to 0x001b with two text variants, enable
	 * 0x001c to 0x001e, and update 0x001f, 0x0020 and 0x0024 with the unknown-issue and
	 * unsupported entries in between.
	 */
	public static final int common_google_play_services_install_button = 0x7f08001b;
	public static final int common_google_play_services_install_text_phone = 0x7f080019;
	public static final int common_google_play_services_install_text_tablet = 0x7f08001a;
	public static final int common_google_play_services_install_title = 0x7f080018;
	public static final int common_google_play_services_enable_button = 0x7f08001e;
	public static final int common_google_play_services_enable_text = 0x7f08001d;
	public static final int common_google_play_services_enable_title = 0x7f08001c;
	/**
	 * The com_facebook_ constants span 0x002a to 0x0042, twenty-five values; the lowest,
	 * com_facebook_dialogloginactivity_ok_button, is declared far below among the levelup
	 * constants.
	 */
	public static final int com_facebook_requesterror_password_changed = 0x7f080040;
	public static final int com_facebook_requesterror_reconnect = 0x7f080041;
	public static final int com_facebook_requesterror_relogin = 0x7f08003f;
	public static final int com_facebook_requesterror_permissions = 0x7f080042;
	public static final int com_facebook_requesterror_web_login = 0x7f08003e;
	/**
	 * The two internet-permission entries are consecutive, 0x003c and 0x003d, though three other
	 * constants are declared between them.
	 */
	public static final int com_facebook_internet_permission_error_title = 0x7f08003c;
	public static final int com_facebook_loading = 0x7f08003b;
	public static final int com_facebook_nearby = 0x7f08003a;
	public static final int com_facebook_choose_friends = 0x7f080039;
	public static final int com_facebook_internet_permission_error_message = 0x7f08003d;
	/**
	 * The three placepicker values run 0x0035 to 0x0037, followed directly by the picker
	 * done-button entry at 0x0038.
	 */
	public static final int com_facebook_placepicker_subtitle_format = 0x7f080035;
	public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f080036;
	public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f080037;
	public static final int com_facebook_picker_done_button_text = 0x7f080038;
	/**
	 * The loginview values run 0x002b to 0x0030, with log_out_button one below log_in_button, the
	 * reverse of their declaration order.
	 */
	public static final int com_facebook_loginview_log_in_button = 0x7f08002c;
	public static final int com_facebook_loginview_log_out_button = 0x7f08002b;
	public static final int com_facebook_loginview_logged_in_as = 0x7f08002d;
	public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f08002e;
	public static final int com_facebook_loginview_log_out_action = 0x7f08002f;
	public static final int com_facebook_loginview_cancel_action = 0x7f080030;
	public static final int com_facebook_logo_content_description = 0x7f080031;
	/**
	 * The usersettingsfragment values fill 0x0032 to 0x0034; log_in_button, declared second, has
	 * the lowest.
	 */
	public static final int com_facebook_usersettingsfragment_logged_in = 0x7f080033;
	public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f080032;
	public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f080034;
	
	
	/**
	 * This lone entry, 0x00c8, sits between the register run ending at 0x00c7 and the setting run
	 * starting at 0x00c9.
	 */
	public static final int levelup_seekbar_tip_selector_tooltip_format = 0x7f0800c8;
	/**
	 * The levelup_setting_ constants fill 0x00c9 to 0x00d6 with no gap, fourteen values spread
	 * over several groups in this file.
	 */
	public static final int levelup_setting_refer_a_friend = 0x7f0800d3;
	public static final int levelup_setting_support_ticket = 0x7f0800d4;
	public static final int levelup_setting_terms_title = 0x7f0800d5;
	/**
	 * register_with_email at 0x00fe is one above levelup_title_register, declared lower, and scan
	 * at 0x00ff is the last title below 0x0100.
	 */
	public static final int levelup_title_register_with_email = 0x7f0800fe;
	public static final int levelup_title_scan = 0x7f0800ff;
	public static final int levelup_title_rewards_tab_rewards = 0x7f080106;
	public static final int levelup_title_rewards_tab_loyalty = 0x7f080107;
	public static final int levelup_title_rewards = 0x7f080105;
	public static final int levelup_title_register = 0x7f0800fd;
	public static final int levelup_title_assimilation = 0x7f0800e4;
	public static final int levelup_title_attributions = 0x7f0800e5;
	public static final int levelup_title_cc_add = 0x7f0800e6;
	public static final int levelup_setting_transaction_history = 0x7f0800d6;
	public static final int levelup_setting_assimilation = 0x7f0800c9;
	/**
	 * Unlike the other setting entries, this one is not in the 0x00c9 to 0x00d6 run; at 0x0166 it
	 * is the second highest value in the table.
	 */
	public static final int levelup_setting_create_lock = 0x7f080166;
	
	public static final int levelup_gender_picker_dialog_title = 0x7f080082;
	
	/**
	 * The six levelup_generic_ values fill 0x0083 to 0x0088; cancel (0x0084) and
	 * choose_twitter_app (0x0085) are declared much lower, so only four appear here.
	 */
	public static final int levelup_generic_retry = 0x7f080087;
	public static final int levelup_generic_abort = 0x7f080083;
	public static final int levelup_generic_ok = 0x7f080086;
	public static final int levelup_generic_skip = 0x7f080088;
	
	/**
	 * These hints, 0x008b to 0x008d, complete the global run that begins with the two global
	 * entries near the top of the file.
	 */
	public static final int levelup_global_hint_promotion_code = 0x7f08008d;
	public static final int levelup_global_hint_email = 0x7f08008b;
	public static final int levelup_global_hint_password = 0x7f08008c;
	
	public static final int levelup_date_of_birth_picker_dialog_title = 0x7f080057;
	
	/**
	 * At 0x0053 this opens the cc_edit run, which the three entries declared further down continue
	 * to 0x0056.
	 */
	public static final int levelup_cc_edit_expiration_date_format = 0x7f080053;
	
	public static final int levelup_title_menu = 0x7f0800f1;
	
	/**
	 * The assimilation values are consecutive, 0x0043 to 0x0045, declared highest first; 0x0043 is
	 * the first value after the com_facebook_ run ends.
	 */
	public static final int levelup_assimilation_success_message_format = 0x7f080045;
	public static final int levelup_assimilation_hint = 0x7f080044;
	public static final int levelup_assimilation_button_text = 0x7f080043;

	public static final int levelup_setting_connect_facebook_title = 0x7f0800cc;
	public static final int levelup_setting_edit_cards_title = 0x7f0800d0;
	public static final int levelup_setting_attribution_row_title = 0x7f0800ca;
	
	public static final int levelup_setting_log_out = 0x7f0800cf;
	/**
	 * The levelup_cc_add_ constants fill 0x0046 to 0x0052, thirteen values split between this pair
	 * and a later block.
	 */
	public static final int levelup_cc_add_expiration_date_label_with_year_format = 0x7f080049;
	public static final int levelup_cc_add_expiration_date_dialog_title = 0x7f08004b;
	
	/**
	 * Titles and levelup_activity_ constants with the same suffix are numbered in separate runs,
	 * for example title_lock at 0x00f8 against activity_lock at 0x013b.
	 */
	public static final int levelup_title_optional_user_info = 0x7f0800fc;
	public static final int levelup_title_logged_out_landing = 0x7f0800fa;
	public static final int levelup_title_not_payment_eligible = 0x7f0800fb;
	public static final int levelup_title_login = 0x7f0800f9;
	public static final int levelup_title_lock = 0x7f0800f8;
	public static final int levelup_title_create_lock = 0x7f0800ed;
	public static final int levelup_title_forgot_password = 0x7f0800ef;
	public static final int levelup_title_interstitial = 0x7f0800f0;
	public static final int levelup_title_locations_list = 0x7f0800f4;
	public static final int levelup_title_locations_pre_seed = 0x7f0800f7;
	public static final int levelup_title_location_details = 0x7f0800f3;
	public static final int levelup_title_edit_cards = 0x7f0800ee;
	public static final int levelup_title_color = 0x7f0800ec;
	public static final int levelup_title_code = 0x7f0800eb;
	public static final int levelup_title_claim_success = 0x7f0800e9;
	public static final int levelup_title_claim_success_dialog = 0x7f0800ea;
	public static final int levelup_title_claim_failure = 0x7f0800e8;
	public static final int levelup_title_claim = 0x7f0800e7;
	
	/**
	 * Declared map first, yet list has the lower value, 0x00f5, with map at 0x00f6.
	 */
	public static final int levelup_title_all_locations_map = 0x7f0800f6;
	public static final int levelup_title_all_locations_list = 0x7f0800f5;
	/**
	 * The tip pair, 0x00da and 0x00db, lies between the support run ending at 0x00d9 and the
	 * receipt run starting at 0x00dc.
	 */
	public static final int levelup_tip_title_format = 0x7f0800da;
	public static final int levelup_tip_entry_format = 0x7f0800db;
	/**
	 * The receipt entries fill 0x00dc to 0x00e3, eight values; date_format and address_format are
	 * declared in a later group.
	 */
	public static final int levelup_receipt_tip_amount = 0x7f0800dd;
	public static final int levelup_receipt_transaction_amount = 0x7f0800dc;
	public static final int levelup_receipt_refunded = 0x7f0800e2;
	public static final int levelup_receipt_total_spent = 0x7f0800e0;
	public static final int levelup_receipt_credit_applied = 0x7f0800df;
	public static final int levelup_receipt_contribution = 0x7f0800de;
	public static final int levelup_support_success_toast = 0x7f0800d9;
	/**
	 * These three buttons are 0x00c0 to 0x00c2, while levelup_title_refer_a_friend, declared next,
	 * belongs to the title run at 0x00f2.
	 */
	public static final int levelup_refer_a_friend_email_button_text = 0x7f0800c0;
	public static final int levelup_refer_a_friend_facebook_button_text = 0x7f0800c1;
	public static final int levelup_refer_a_friend_twitter_button_text = 0x7f0800c2;
	public static final int levelup_title_refer_a_friend = 0x7f0800f2;
	public static final int levelup_setting_user_profile = 0x7f0800d2;
	/**
	 * The register values fill 0x00c3 to 0x00c7; the gap at 0x00c4 is levelup_register_terms_link,
	 * declared further down.
	 */
	public static final int levelup_register_button = 0x7f0800c3;
	public static final int levelup_register_with_email_button = 0x7f0800c5;
	public static final int levelup_register_with_facebook_button = 0x7f0800c6;
	public static final int levelup_register_button_text = 0x7f0800c7;
	public static final int levelup_optional_user_info_continue_button = 0x7f0800bd;
	/**
	 * The login values run 0x00b2 to 0x00b8; 0x00b3 to 0x00b6 are the menu and chooser entries
	 * declared later, and the email and facebook buttons are declared in reverse numeric order.
	 */
	public static final int levelup_login_button = 0x7f0800b2;
	public static final int levelup_login_with_facebook_button = 0x7f0800b8;
	public static final int levelup_login_with_email_button = 0x7f0800b7;
	/**
	 * Though declared shuffled, the ten keys form an unbroken run in digit order: key N holds
	 * 0x7f0800a8 plus N, so key_7 is 0x00a8 + 7 = 0x00af and key_9 is 0x00b1.
	 */
	public static final int levelup_lock_key_2 = 0x7f0800aa;
	public static final int levelup_lock_key_3 = 0x7f0800ab;
	public static final int levelup_lock_key_0 = 0x7f0800a8;
	public static final int levelup_lock_key_1 = 0x7f0800a9;
	public static final int levelup_lock_key_6 = 0x7f0800ae;
	public static final int levelup_lock_key_7 = 0x7f0800af;
	public static final int levelup_lock_key_4 = 0x7f0800ac;
	public static final int levelup_lock_key_5 = 0x7f0800ad;
	public static final int levelup_lock_key_8 = 0x7f0800b0;
	public static final int levelup_lock_key_9 = 0x7f0800b1;
	/**
	 * This value, 0x00ba, pairs with the remaining_until_unlock entry at 0x00b9, declared far
	 * below.
	 */
	public static final int levelup_loyalty_progress_bar_view_spend_baseline_zero = 0x7f0800ba;
	
	
	public static final int levelup_progress_dialog_default_text = 0x7f0800be;
	public static final int levelup_progress_dialog_logging_out = 0x7f0800bf;
	public static final int levelup_setting_color_row_title = 0x7f0800cb;
	public static final int levelup_setting_disconnect_facebook_title = 0x7f0800ce;
	
	/**
	 * This pair, 0x00bb and 0x00bc, sits between the loyalty pair ending at 0x00ba and the
	 * optional-user-info button at 0x00bd.
	 */
	public static final int levelup_not_payment_eligible_button_text = 0x7f0800bb;
	public static final int levelup_not_payment_eligible_description_text_format = 0x7f0800bc;
	/**
	 * The forgot-password values are 0x007d to 0x007f; the next three, 0x0080 to 0x0082, are the
	 * gender entries declared elsewhere.
	 */
	public static final int levelup_forgot_password_button_text = 0x7f08007d;
	public static final int levelup_forgot_password_hint_text = 0x7f08007e;
	public static final int levelup_forgot_password_success = 0x7f08007f;
	
	public static final int levelup_cc_add_scan_card_button = 0x7f08004d;
	public static final int levelup_cc_add_pci_text_format = 0x7f08004c;
	public static final int levelup_cc_add_expiration_date = 0x7f080048;
	public static final int levelup_cc_add_expiration_date_format = 0x7f080050;
	public static final int levelup_cc_add_expiration_date_label_format = 0x7f08004a;
	public static final int levelup_cc_add_expiration_date_month_hint = 0x7f080051;
	public static final int levelup_cc_add_expiration_date_year_hint = 0x7f080052;
	public static final int levelup_cc_add_submit_button = 0x7f08004e;
	public static final int levelup_cc_add_zip = 0x7f08004f;
	public static final int levelup_claim_success_go_to_my_code = 0x7f08005c;
	/**
	 * With the entry at 0x0053 above, the cc_edit values fill 0x0053 to 0x0056; these three are
	 * declared in descending order.
	 */
	public static final int levelup_cc_edit_remove_confirm_dialog_message = 0x7f080056;
	public static final int levelup_cc_edit_hint_text = 0x7f080055;
	public static final int levelup_cc_edit_add_card_button_text = 0x7f080054;
	public static final int levelup_cc_add_cvv = 0x7f080047;
	public static final int levelup_cc_add_card_number = 0x7f080046;
	/**
	 * The claim_interstitial values fill 0x0058 to 0x005b, directly after the date-of-birth picker
	 * title at 0x0057.
	 */
	public static final int levelup_claim_interstitial_back_button_text = 0x7f080058;
	public static final int levelup_claim_interstitial_dialog_title = 0x7f08005b;
	public static final int levelup_claim_interstitial_dialog_message_format = 0x7f08005a;
	public static final int levelup_claim_interstitial_button_text = 0x7f080059;
	/**
	 * Counting go_to_my_code above, the claim_success values run 0x005c to 0x0064; the share trio
	 * is numbered email, facebook, twitter though declared facebook first.
	 */
	public static final int levelup_claim_success_places = 0x7f080061;
	public static final int levelup_claim_success_overlay_text_format = 0x7f080060;
	public static final int levelup_claim_success_how_to_hint_text_format = 0x7f08005f;
	public static final int levelup_claim_success_header1 = 0x7f08005d;
	public static final int levelup_claim_success_header2 = 0x7f08005e;
	public static final int levelup_claim_success_share_facebook = 0x7f080063;
	public static final int levelup_claim_success_share_email = 0x7f080062;
	public static final int levelup_claim_success_share_twitter = 0x7f080064;
	public static final int levelup_code_content_description = 0x7f080065;
	/**
	 * Status name N holds 0x7f08011b plus N for N from 0 to 3; for example name_2 is 0x011b + 2 =
	 * 0x011d, though name_3 is declared before it.
	 */
	public static final int rewards_status_name_0 = 0x7f08011b;
	public static final int rewards_status_name_1 = 0x7f08011c;
	public static final int rewards_status_name_3 = 0x7f08011e;
	public static final int rewards_status_name_2 = 0x7f08011d;
	/**
	 * Likewise title N holds 0x7f08011f plus N, continuing straight on from status_name_3 at
	 * 0x011e; title_0 is declared last.
	 */
	public static final int rewards_current_status_title_1 = 0x7f080120;
	public static final int rewards_current_status_title_2 = 0x7f080121;
	public static final int rewards_current_status_title_3 = 0x7f080122;
	public static final int rewards_current_status_title_0 = 0x7f08011f;
	/**
	 * The level entries come in runs of three for levels 1 to 3, titles from 0x0123, subtitles
	 * from 0x0126, descriptions from 0x0129, so an entry is its run's base plus level minus 1;
	 * subtitle level 3 is 0x0126 + 2 = 0x0128.
	 */
	public static final int rewards_info_title_level_1 = 0x7f080123;
	public static final int rewards_info_title_level_2 = 0x7f080124;
	public static final int rewards_info_title_level_3 = 0x7f080125;
	public static final int rewards_info_subtitle_level_1 = 0x7f080126;
	public static final int rewards_info_subtitle_level_2 = 0x7f080127;
	public static final int rewards_info_subtitle_level_3 = 0x7f080128;
	public static final int rewards_info_description_level_1 = 0x7f080129;
	public static final int rewards_info_description_level_2 = 0x7f08012a;
	public static final int rewards_info_description_level_3 = 0x7f08012b;
	/**
	 * Numerically the rewards_ group starts with percent_format at 0x0117, then earn,
	 * indicator_text and spend through 0x011a, leading directly into status_name_0 at 0x011b.
	 */
	public static final int rewards_progress_indicator_text = 0x7f080119;
	public static final int rewards_progress_earn = 0x7f080118;
	public static final int rewards_progress_spend = 0x7f08011a;
	public static final int rewards_percent_format = 0x7f080117;
	/**
	 * These three take 0x0163 to 0x0165, just above levelup_app_store_url_format at 0x0162; the
	 * url_interstitial entry declared with them is instead at 0x0110.
	 */
	public static final int levelup_url_menu = 0x7f080164;
	public static final int levelup_url_menu_internal_prefix = 0x7f080165;
	public static final int levelup_url_legal = 0x7f080163;
	public static final int levelup_url_interstitial_button_text = 0x7f080110;
	/**
	 * This is the lowest com_facebook_ value, 0x002a, though declared outside that block.
	 */
	public static final int com_facebook_dialogloginactivity_ok_button = 0x7f08002a;
	/**
	 * The user hint and info values fill 0x0111 to 0x0116; first_name and last_name, declared
	 * lower, take 0x0112 and 0x0114.
	 */
	public static final int levelup_user_hint_gender = 0x7f080113;
	public static final int levelup_user_hint_date_of_birth = 0x7f080111;
	public static final int levelup_loyalty_progress_bar_view_remaining_until_unlock_format = 0x7f0800b9;
	public static final int levelup_navigation_label_menu = 0x7f080153;
	/**
	 * These two, 0x010a and 0x0109, declared in reverse, follow the user-profile title at 0x0108
	 * and precede the web-link titles at 0x010b.
	 */
	public static final int levelup_rewards_available_credit = 0x7f08010a;
	public static final int levelup_rewards_max_level_text = 0x7f080109;
	public static final int levelup_title_user_profile = 0x7f080108;
	/**
	 * The settings, support, receipt and transaction-history titles take 0x0100 to 0x0103 in that
	 * order, which differs from their order here.
	 */
	public static final int levelup_title_transaction_history = 0x7f080103;
	public static final int levelup_title_support = 0x7f080101;
	public static final int levelup_title_settings = 0x7f080100;

	
	public static final int levelup_title_receipt = 0x7f080102;
	public static final int levelup_user_info_update_profile = 0x7f080116;
	public static final int levelup_user_info_new_password = 0x7f080115;
	public static final int levelup_user_hint_last_name = 0x7f080114;
	public static final int levelup_user_hint_first_name = 0x7f080112;
	public static final int levelup_support_submit_button = 0x7f0800d8;
	public static final int levelup_support_edittext_hint = 0x7f0800d7;
	public static final int levelup_receipt_address_format = 0x7f0800e3;
	public static final int levelup_receipt_date_format = 0x7f0800e1;
	/**
	 * At 0x00c4 this fills the gap between levelup_register_button and the register-with-email
	 * button.
	 */
	public static final int levelup_register_terms_link = 0x7f0800c4;
	public static final int levelup_login_menu_forgot_password = 0x7f0800b3;
	/**
	 * The list values fill 0x0097 to 0x009a and the map values 0x009b to 0x009d; address2_format
	 * at 0x009e closes the block before the lock entries start at 0x009f.
	 */
	public static final int levelup_locations_map_showing_places_count_format = 0x7f08009c;
	public static final int levelup_locations_map_place_right_here = 0x7f08009d;
	public static final int levelup_locations_map_error_google_play_unavailable = 0x7f08009b;
	public static final int levelup_locations_list_navigation_all_locations = 0x7f080097;
	public static final int levelup_locations_list_within_distance_near_you_format = 0x7f08009a;
	public static final int levelup_locations_list_within_distance_format = 0x7f080099;
	public static final int levelup_locations_list_none_nearby = 0x7f080098;
	public static final int levelup_locations_details_address2_format = 0x7f08009e;
	/**
	 * The full-details values, 0x0090 to 0x0093, follow the two location_details buttons at 0x008e
	 * and 0x008f.
	 */
	public static final int levelup_location_full_details_available_credit_format = 0x7f080090;
	public static final int levelup_location_full_details_loyalty_header = 0x7f080091;
	public static final int levelup_location_full_details_map_header = 0x7f080092;
	public static final int levelup_location_full_details_web_links_header = 0x7f080093;
	public static final int levelup_location_not_found_message = 0x7f080094;
	public static final int levelup_location_not_found_positive_button_text = 0x7f080095;
	public static final int levelup_location_not_found_title = 0x7f080096;
	/**
	 * Messages fill 0x0071 to 0x0078 and titles 0x0079 to 0x007c; within each run values follow
	 * name order, camera_framework_bug lowest and upgrade highest, whatever the declaration order.
	 */
	public static final int levelup_error_dialog_msg_http_response = 0x7f080073;
	public static final int levelup_error_dialog_msg_camera_framework_bug = 0x7f080071;
	public static final int levelup_error_dialog_msg_io_network = 0x7f080074;
	public static final int levelup_error_dialog_msg_upgrade = 0x7f080078;
	public static final int levelup_error_dialog_msg_generic = 0x7f080072;
	public static final int levelup_error_dialog_msg_login_required = 0x7f080075;
	public static final int levelup_error_dialog_msg_maintenance = 0x7f080076;
	public static final int levelup_error_dialog_msg_update_format = 0x7f080077;

	public static final int levelup_generic_cancel = 0x7f080084;
	public static final int levelup_generic_choose_twitter_app = 0x7f080085;
	/**
	 * These and the maps-key entry in the navigation group take 0x014c to 0x014e, between the
	 * activity run ending at 0x014b and the navigation run starting at 0x014f.
	 */
	public static final int levelup_cardio_api_key = 0x7f08014c;
	public static final int levelup_facebook_app_id = 0x7f08014d;
	public static final int levelup_app_store_url_format = 0x7f080162;
	/**
	 * The pin-lock pair, 0x00d1 and 0x00cd, belongs to the setting run, not the lock run.
	 */
	public static final int levelup_setting_enable_pin_lock = 0x7f0800d1;
	public static final int levelup_setting_disable_pin_lock = 0x7f0800cd;
	/**
	 * Each lock dialog's title is one below its message: enabled 0x00a3 and 0x00a4, disabled
	 * 0x00a1 and 0x00a2.
	 */
	public static final int levelup_lock_enabled_dialog_title = 0x7f0800a3;
	public static final int levelup_lock_enabled_dialog_message = 0x7f0800a4;
	public static final int levelup_lock_disabled_dialog_title = 0x7f0800a1;
	public static final int levelup_lock_disabled_dialog_message = 0x7f0800a2;
	/**
	 * create at 0x00a0 is one above confirm at 0x009f, the first value of the lock run, which ends
	 * with key_9 at 0x00b1.
	 */
	public static final int levelup_lock_create_a_lock_password = 0x7f0800a0;
	public static final int levelup_lock_confirm_the_lock_password = 0x7f08009f;
	public static final int levelup_lock_enter_password = 0x7f0800a5;
	public static final int levelup_lock_incorrect_password = 0x7f0800a6;
	public static final int levelup_lock_passwords_do_not_match = 0x7f0800a7;
	public static final int levelup_login_or_register_chooser_hint_format = 0x7f0800b4;
	public static final int levelup_login_or_register_chooser_with_facebook_hint_format = 0x7f0800b5;
	public static final int levelup_login_or_register_chooser_powered_by_levelup_content_description = 0x7f0800b6;
	/**
	 * male is 0x0081 and female 0x0080, the reverse of their declaration order, with the picker
	 * title following at 0x0082.
	 */
	public static final int levelup_gender_label_male = 0x7f080081;
	public static final int levelup_gender_label_female = 0x7f080080;
	public static final int levelup_error_dialog_title_maintenance = 0x7f08007a;
	public static final int levelup_error_dialog_title_upgrade = 0x7f08007b;
	public static final int levelup_error_dialog_title_zomg = 0x7f08007c;
	/**
	 * Declared last, default still has the lowest title value, 0x0079.
	 */
	public static final int levelup_error_dialog_title_default = 0x7f080079;

	/**
	 * The navigation entries fill 0x014f to 0x0161, each section title just before its labels:
	 * section one 0x014f then 0x0150 to 0x0153, section two 0x0154 then 0x0155 to 0x015c, section
	 * three 0x015d then 0x015e to 0x0161.
	 */
	public static final int levelup_navigation_label_attributions = 0x7f080161;
	public static final int levelup_navigation_label_manage_cards = 0x7f080157;
	public static final int levelup_navigation_label_scan = 0x7f080159;
	public static final int levelup_navigation_label_feedback = 0x7f08015f;
	public static final int levelup_navigation_label_facebook_connect = 0x7f08015b;
	public static final int levelup_navigation_label_facebook_disconnect = 0x7f08015c;
	public static final int levelup_navigation_label_migrate_points = 0x7f080158;
	public static final int levelup_navigation_label_pin_lock = 0x7f08015e;
	public static final int levelup_navigation_label_places = 0x7f080151;
	public static final int levelup_navigation_label_refer_a_friend = 0x7f08015a;
	public static final int levelup_navigation_label_rewards = 0x7f080152;
	public static final int levelup_navigation_label_terms_and_conditions = 0x7f080160;
	public static final int levelup_navigation_label_transaction_history = 0x7f080156;
	 /**
	  * The five web-link titles fill 0x010b to 0x010f in name order, so website sits at 0x010e,
	  * below yelp.
	  */
	 public static final int levelup_web_link_title_website = 0x7f08010e;
	 public static final int levelup_web_link_title_facebook = 0x7f08010b;
	 public static final int levelup_web_link_title_opentable = 0x7f08010c;
	 public static final int levelup_web_link_title_twitter = 0x7f08010d;
	 public static final int levelup_web_link_title_yelp = 0x7f08010f;
	 public static final int levelup_navigation_label_profile = 0x7f080155;
	 /**
	  * Declared apart, get_directions at 0x008e and open_in_maps at 0x008f are consecutive.
	  */
	 public static final int levelup_location_details_get_directions_button = 0x7f08008e;
	 public static final int levelup_distance_with_full_unit_format = 0x7f080066;
	 public static final int levelup_empty_transaction_history_message = 0x7f080104;
	 /**
	  * At 0x0148 this belongs to the activity run declared at the end of the file, which holds
	  * thirty-two values counting it.
	  */
	 public static final int levelup_activity_transaction_history = 0x7f080148;
	 public static final int levelup_google_maps_api_key = 0x7f08014e;
	 public static final int levelup_navigation_section_one_title = 0x7f08014f;
	 public static final int levelup_navigation_section_two_title = 0x7f080154;
	 public static final int levelup_navigation_section_three_title = 0x7f08015d;
	 public static final int levelup_navigation_label_pay = 0x7f080150;

	public static final int levelup_location_details_open_in_maps_button = 0x7f08008f;

	/**
	 * The ten colours fill 0x0067 to 0x0070 and are declared in value order, which is also name
	 * order, each one above the line before it.
	 */
	public static final int levelup_dock_color_arctic_teal = 0x7f080067;
	public static final int levelup_dock_color_atomic_lime = 0x7f080068;
	public static final int levelup_dock_color_galactic_blue = 0x7f080069;
	public static final int levelup_dock_color_mint_julep = 0x7f08006a;
	public static final int levelup_dock_color_ninja_orange = 0x7f08006b;
	public static final int levelup_dock_color_purple_haze = 0x7f08006c;
	public static final int levelup_dock_color_sick_flamingo = 0x7f08006d;
	public static final int levelup_dock_color_soothing_green = 0x7f08006e;
	public static final int levelup_dock_color_tango_red = 0x7f08006f;
	public static final int levelup_dock_color_yellow_submarine = 0x7f080070;

	/**
	 * From here to the end, values fill 0x012c to 0x0147 without a gap, then resume at 0x0149;
	 * 0x0148 is the transaction-history activity, declared with the navigation entries.
	 */
	public static final int levelup_activity_add_card = 0x7f08012c;
	public static final int levelup_activity_all_places = 0x7f08012d;
	public static final int levelup_activity_assimilation = 0x7f08012e;
	public static final int levelup_activity_attributions = 0x7f08012f;
	public static final int levelup_activity_claim = 0x7f080130;
	public static final int levelup_activity_claim_failure = 0x7f080131;
	public static final int levelup_activity_claim_success = 0x7f080132;
	public static final int levelup_activity_code_screen = 0x7f080133;
	public static final int levelup_activity_color = 0x7f080134;
	public static final int levelup_activity_create_lock = 0x7f080135;
	public static final int levelup_activity_edit_cards = 0x7f080136;
	public static final int levelup_activity_forgot_password = 0x7f080137;
	public static final int levelup_activity_interstitial = 0x7f080138;
	/**
	 * location_full_details at 0x0139 precedes location_details at 0x013a, and rewards at 0x0146
	 * follows settings, so this run is not in name order.
	 */
	public static final int levelup_activity_location_full_details = 0x7f080139;
	public static final int levelup_activity_location_details = 0x7f08013a;
	public static final int levelup_activity_lock = 0x7f08013b;
	public static final int levelup_activity_logged_out_landing = 0x7f08013c;
	public static final int levelup_activity_login = 0x7f08013d;
	public static final int levelup_activity_menu = 0x7f08013e;
	public static final int levelup_activity_not_payment_eligible = 0x7f08013f;
	public static final int levelup_activity_places = 0x7f080140;
	public static final int levelup_activity_receipt = 0x7f080141;
	public static final int levelup_activity_refer_a_friend = 0x7f080142;
	public static final int levelup_activity_register = 0x7f080143;
	public static final int levelup_activity_scan = 0x7f080144;
	public static final int levelup_activity_settings = 0x7f080145;
	public static final int levelup_activity_rewards = 0x7f080146;
	public static final int levelup_activity_support = 0x7f080147;
	public static final int levelup_activity_locations_pre_seed = 0x7f080149;
	public static final int levelup_activity_user_profile = 0x7f08014a;
	/**
	 * At 0x014b this is the highest activity value, directly below the three entries starting at
	 * 0x014c.
	 */
	public static final int levelup_activity_webview = 0x7f08014b;

	
}
