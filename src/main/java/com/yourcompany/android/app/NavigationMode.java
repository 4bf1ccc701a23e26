package com.yourcompany.android.app;

/**
 * The appearance of a {@link NavigationFragment}.
 */
interface NavigationMode {
    /**
     * @see NavigationFragment#onActivityCreated(android.os.Bundle)
     */
    void setUp();

    /**
     * @see NavigationFragment#onResume()
     */
    void resume();

    /**
     * @see NavigationFragment#onPause()
     */
    void pause();
}
