package com.yourcompany.android.app;

import android.os.IInterface;

/**
 * A remote location fix, as the location change listener receives it.
 */
public interface RemoteLocation extends IInterface {
}
