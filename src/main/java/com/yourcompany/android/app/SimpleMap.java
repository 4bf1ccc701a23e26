package com.yourcompany.android.app;

import android.support.v4.util.SimpleArrayMap;

/**
 * The support library's plain map.
 */
public final class SimpleMap extends SimpleArrayMap {
}
