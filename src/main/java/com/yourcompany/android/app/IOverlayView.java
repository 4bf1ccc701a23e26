package com.yourcompany.android.app;

import android.os.IInterface;

/**
 * A remote overlay view made by ICreator.
 */
public interface IOverlayView extends IInterface {
}
