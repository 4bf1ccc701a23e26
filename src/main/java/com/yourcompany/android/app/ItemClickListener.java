package com.yourcompany.android.app;

/**
 * Receives the item of a list that was clicked.
 */
public interface ItemClickListener {
    /**
     * @param item the clicked item.
     */
    void onItemClick(Object item);
}
