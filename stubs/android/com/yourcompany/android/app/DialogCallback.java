// Stand-in for the Facebook SDK's dialog callback: the outcome of a presented dialog.
package com.yourcompany.android.app;

import android.os.Bundle;

import com.facebook.widget.FacebookDialog.PendingCall;

public interface DialogCallback {
    void onComplete(PendingCall appCall, Bundle results);

    void onError(PendingCall appCall, Exception error, Bundle data);
}
