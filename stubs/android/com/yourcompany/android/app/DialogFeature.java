// Stand-in for the Facebook SDK's dialog feature type (a feature and its least app version).
package com.yourcompany.android.app;

public interface DialogFeature {
    int getMinVersion();
}
