// Stand-in for the Facebook SDK's share dialog builder: a link with a description, shared from a fragment.
package com.yourcompany.android.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.widget.FacebookDialog;

public class ShareDialogBuilder {
    String link;
    String description;
    private Fragment fragment;

    /**
     * This stub ignores the activity, where the Facebook SDK's builder checks that it is not null
     * and keeps it to launch the dialog.
     */
    public ShareDialogBuilder(final Activity activity) {
    }

    public ShareDialogBuilder setFragment(final Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public FacebookDialog build() {
        final Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.facebook.katana")
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
                .putExtra(Intent.EXTRA_SUBJECT, description);
        return new FacebookDialog(fragment, new FacebookDialog.PendingCall(0xfb, intent));
    }
}
