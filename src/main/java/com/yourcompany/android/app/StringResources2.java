package com.yourcompany.android.app;

public final class StringResources2 {
	/**
	 * Fields set in the static block are read at run time. Fields with initializers are
	 * compile-time constants copied into callers, so changing them means recompiling those
	 * callers.
	 */
	public static final int app_name;
	public static final int levelup_activity_push_default;
	public static final int levelup_activity_push_receipt;
	public static final int levelup_api_authority = 2131230724;
	public static final int levelup_api_key = 2131230722;
	public static final int levelup_api_scheme = 2131230725;
	public static final int levelup_braintree_clientside_encryption_key = 2131230723;
	public static final int levelup_content_provider_authority = 2131230726;
	public static final int levelup_gcm_sender_id;
	public static final int levelup_monetary_value_format = 2131230720;
	public static final int levelup_monetary_value_no_decimal_format = 2131230721;
	
	static {
		app_name = 2131230727;
		levelup_activity_push_default = 2131230728;
		levelup_activity_push_receipt = 2131230729;
		levelup_gcm_sender_id = 2131230730;
	}
}
