package com.yourcompany.android.app;

/**
 * Allows implementers to be told about the state of an operation.
 */
public interface ResultCallbacks {
    /**
     * Signals the progress of the operation.
     * 
     * @param percentComplete the progress of the operation.
     */
    void onProgress(int percentComplete);

    /**
     * Signals that the visibility of the result changed.
     * 
     * @param success {@code true} if the result is being attached, not removed.
     */
    void onVisibilityChanged(boolean success);

    /**
     * Signal to reset result state.
     */
    void onReset();
}
