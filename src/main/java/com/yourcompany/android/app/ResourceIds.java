/*
 * Final class that declares no fields or methods.
 */
package com.yourcompany.android.app;

public final class ResourceIds {
}
