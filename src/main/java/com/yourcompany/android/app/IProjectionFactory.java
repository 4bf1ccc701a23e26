package com.yourcompany.android.app;

import android.os.IInterface;

/**
 * The remote factory of screen projections ICreator hands out.
 */
public interface IProjectionFactory extends IInterface {
}
