package com.yourcompany.android.app;

import android.os.IInterface;

/**
 * The remote factory of marker icons ICreator hands out.
 */
public interface IBitmapDescriptorFactory extends IInterface {
}
