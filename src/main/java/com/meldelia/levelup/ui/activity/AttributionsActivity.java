/*
 * Displays the app's attribution notices as HTML. The attributions raw resource is read into one
 * string, and license text from Play Services is appended when present, before both are rendered
 * into the text view.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.PlayServicesHelper;
import com.yourcompany.android.app.RawResources;
import com.yourcompany.android.app.StringResourceIds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Shows the user all the software components that this app uses.
 */
public class AttributionsActivity extends DrawerNavigationActivity { // NO_UCD

    /**
     * @param context to use to get a resource handle.
     * @return a string of HTML to set as the text of a TextView.
     */
    private static String readAttributionsHtml(final Context context) {
        final StringBuilder attributionsStringBuilder = new StringBuilder();

        InputStream stream = null;
        BufferedReader reader = null;
        try {
            stream = context.getResources().openRawResource(RawResources.attributions);
            reader = new BufferedReader(new InputStreamReader(stream));
            String line;
            // readLine drops line terminators and none are added back, so the lines are joined
            // directly.
            while (null != (line = reader.readLine())) {
                attributionsStringBuilder.append(line);
            }
        } catch (IOException e) {
            /*
             * Keep whatever was read before the failure.
             */
        } finally {
            // Each close is null-checked because opening the resource or building the reader may
            // have failed first.
            try {
                if (null != stream) {
                    stream.close();
                }
                if (null != reader) {
                    reader.close();
                }
            } catch (IOException e) {
                /*
                 * Failures while closing are ignored.
                 */
            }
        }

        // After a read failure this returns whatever text was gathered, possibly an empty string.
        return attributionsStringBuilder.toString();
    }

    @Override
    protected final String getScreenName() {
        return "Attributions";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.levelup_activity_attributions);
        setTitle(StringResourceIds.levelup_title_attributions);

        final TextView attributionsTextView = (TextView) findViewById(android.R.id.text1);

        final String attributionsHtml = readAttributionsHtml(getApplicationContext());
        final String googlePlayServicesHtml =
                PlayServicesHelper.getOpenSourceLicenseInfo(getApplicationContext());

        // An empty or null Play Services result leaves only the app's own attributions.
        if (TextUtils.isEmpty(googlePlayServicesHtml)) {
            attributionsTextView.setText(Html.fromHtml(attributionsHtml));
        } else {
            // Both HTML strings are joined before a single Html.fromHtml call renders them.
            attributionsTextView.setText(Html.fromHtml(attributionsHtml + googlePlayServicesHtml));
        }
    }
}
