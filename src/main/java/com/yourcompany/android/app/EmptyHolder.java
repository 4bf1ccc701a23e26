/*
 * Declares a final class with no fields or methods.
 */
package com.yourcompany.android.app;

public final class EmptyHolder {
}
