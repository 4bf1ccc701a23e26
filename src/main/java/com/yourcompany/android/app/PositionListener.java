package com.yourcompany.android.app;

/**
 * Receives a selected position.
 */
public interface PositionListener {
    /**
     * @param position The selected position.
     */
    void onPositionSelected(int position);
}
