/*
 * Lets code reach one shared RequestQueue through the object that holds it.
 */
package com.yourcompany.android.app;

/**
 * Implemented by an application that shares one {@link RequestQueue}.
 */
public interface RequestQueueHolder {
    RequestQueue getRequestQueue();
}
