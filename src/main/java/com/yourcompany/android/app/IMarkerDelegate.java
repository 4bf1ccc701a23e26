package com.yourcompany.android.app;

import android.os.IInterface;

/**
 * A remote marker, as the marker listeners receive it.
 */
public interface IMarkerDelegate extends IInterface {
}
