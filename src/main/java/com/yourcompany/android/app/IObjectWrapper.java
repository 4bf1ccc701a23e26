package com.yourcompany.android.app;

import android.os.IInterface;

/**
 * An object handed across a binder; the app only passes it on.
 */
public interface IObjectWrapper extends IInterface {
}
