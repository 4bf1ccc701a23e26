/*
 * An empty marker interface; it declares no members.
 */
package com.yourcompany.android.app;

public interface Describable {
}
