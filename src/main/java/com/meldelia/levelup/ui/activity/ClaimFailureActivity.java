/*
 * Shows a failed claim as an error dialog. The dialog's title and message come from the
 * LevelUpResponse that ClaimSubmitCallback puts in the launching intent. Without a response the
 * screen simply closes.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import com.meldelia.levelup.core.net.LevelUpResponse;
import com.yourcompany.android.app.BaseActivity;
import com.yourcompany.android.app.ErrorDialogText;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.MessageDialogFragment;
import com.yourcompany.android.app.StringResourceIds;

public class ClaimFailureActivity extends BaseActivity {
    public static final String EXTRA_PARCELABLE_RESPONSE;
    private LevelUpResponse response;

    static {
        // Builds the key from the class name and a suffix, for example
        // "com.meldelia.levelup.ui.activity.ClaimFailureActivity.arg.EXTRA_PARCELABLE_RESPONSE".
        StringBuilder builder = new StringBuilder();
        builder.append(ClaimFailureActivity.class.getName());
        builder.append(".arg.EXTRA_PARCELABLE_RESPONSE");
        EXTRA_PARCELABLE_RESPONSE = builder.toString();
    }

    @Override
    protected final String getScreenName() {
        return "Claim Failure";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.levelup_activity_claim_failure);
        setTitle(StringResourceIds.levelup_title_claim_failure);
        // Extras can be absent. In that case response stays null and the else branch closes the
        // activity.
        if (getIntent().getExtras() != null)
            response = getIntent().getExtras().getParcelable(EXTRA_PARCELABLE_RESPONSE);
        if (response != null) {
            // If a dialog with this tag already exists, for example one restored after rotation,
            // no second dialog is stacked on top.
            if (getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.class.getName()) == null) {
                String title = ErrorDialogText.getTitle(getApplicationContext(), response);
                String message = ErrorDialogText.getMessage(getApplicationContext(), response);
                MessageDialogFragment.newInstance(title, message, true).show(getSupportFragmentManager(), MessageDialogFragment.class.getName());
            }
        } else {
            // Nothing can be shown without a response, so the activity ends immediately.
            finish();
        }
    }
}
