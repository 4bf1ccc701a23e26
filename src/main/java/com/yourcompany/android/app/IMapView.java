package com.yourcompany.android.app;

import android.os.IInterface;

/**
 * A remote map view made by ICreator.
 */
public interface IMapView extends IInterface {
}
