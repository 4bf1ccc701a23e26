package com.yourcompany.android.app;

/**
 * A list of items.
 */
public class BaseItemList {
}
