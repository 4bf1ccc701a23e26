// Stand-in for the Facebook SDK's FacebookDialog (the Facebook app's share dialog).
// getProtocolVersionForNativeDialog asks the package manager for the installed Facebook app and its
// version.
package com.facebook.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import com.yourcompany.android.app.DialogFeature;

public final class FacebookDialog {
    /** Dialog features with the least Facebook app version supporting each. */
    public enum ShareDialogFeature implements DialogFeature {
        SHARE_DIALOG(1);

        private final int minVersion;

        ShareDialogFeature(final int minVersion) {
            this.minVersion = minVersion;
        }

        @Override
        public int getMinVersion() {
            return minVersion;
        }
    }

    /** A dialog call waiting for its result: request code and the intent that presents it. */
    public static final class PendingCall {
        private final int requestCode;
        private final Intent intent;

        public PendingCall(final int requestCode, final Intent intent) {
            this.requestCode = requestCode;
            this.intent = intent;
        }

        public Intent getRequestIntent() {
            return intent;
        }

        public int getRequestCode() {
            return requestCode;
        }
    }

    private final Fragment fragment;
    private final PendingCall call;

    public FacebookDialog(final Fragment fragment, final PendingCall call) {
        this.fragment = fragment;
        this.call = call;
    }

    /** Presents the dialog and returns its pending call. */
    public PendingCall present() {
        fragment.startActivityForResult(call.getRequestIntent(), call.getRequestCode());
        return call;
    }

    /** @return the installed Facebook app's version supporting {@code minVersion}, -1 if none. */
    public static int getProtocolVersionForNativeDialog(final Context context, final Integer minVersion) {
        try {
            final int version = context.getPackageManager().getPackageInfo("com.facebook.katana", 0)
                    .versionCode;
            return version >= minVersion ? version : -1;
        } catch (final PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
