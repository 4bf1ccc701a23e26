package com.yourcompany.android.app;

/**
 * An item with a title.
 */
public final class TitledItem extends ListItem {

    /**
     * The title of the item.
     */
    CharSequence title;
}
