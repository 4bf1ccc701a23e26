/*
 * Republishes one theme attribute id from the generated R under a public constant.
 */
package com.yourcompany.android.app;

/**
 * Theme attribute ids; their values come from the generated R.
 */
public final class AttrResources {
    public static final int levelup_navigationDrawerShadow = R.attr.levelup_navigationDrawerShadow;
}
