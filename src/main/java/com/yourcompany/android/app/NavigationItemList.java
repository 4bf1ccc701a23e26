package com.yourcompany.android.app;

import java.util.ArrayList;

/**
 * Holds a list of items.
 */
public final class NavigationItemList extends BaseItemList {
    /**
     * The list of items.
     */
    ArrayList items = new ArrayList();
}
