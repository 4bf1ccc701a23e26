package com.yourcompany.android.app;

/**
 * An item of a list.
 */
public class ListItem {
}
