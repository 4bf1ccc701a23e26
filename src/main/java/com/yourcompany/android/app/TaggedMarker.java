/*
 * An empty interface with no methods, which classes can implement as a marker.
 */
package com.yourcompany.android.app;

public interface TaggedMarker {
}
