// Stand-in for the analytics client's session attribute keys.
package com.yourcompany.android.app;

final class ParamKeys {
    static final String SESSION_KEY_1 = "session_key_1";
    static final String SESSION_KEY_2 = "session_key_2";
    static final String SESSION_KEY_3 = "session_key_3";
    static final String SESSION_KEY_4 = "session_key_4";
}
