/*
 * Shows one loyalty record's progress. Each constructor inflates a fixed layout into this vertical
 * LinearLayout. setData then takes the Loyalty object from the given LoyaltyProgress and writes a
 * percentage into a progress bar and formatted amounts into three text views. setData has to run
 * after construction, because it looks up children that exist only once the layout is inflated.
 */
package com.meldelia.levelup.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldelia.levelup.core.model.Loyalty;
import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.LoyaltyProgress;
import com.yourcompany.android.app.ProgressView;
import com.yourcompany.android.app.StringResourceIds;
import com.yourcompany.android.app.PluralResources;

public final class LoyaltyProgressBarView extends LinearLayout implements ProgressView {
    // region Constructors

    public LoyaltyProgressBarView(Context context) {
        super(context);
        initView(context);
    }

    public LoyaltyProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @SuppressLint("NewApi")
    public LoyaltyProgressBarView(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    // region - Inflate layout -

    /**
     * Inflates the loyalty progress bar layout.
     * 
     * @param context the {@link Context} for this {@link View}.
     */
    private void initView(final Context context) {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true for attachToRoot adds the inflated children straight into this layout,
        // which is what lets the findViewById calls in setData find them.
        inflater.inflate(LayoutResources.levelup_loyalty_progress_bar_view, this, true);
        // Orientation is set after inflation, so the inflated children stack vertically.
        setOrientation(VERTICAL);
    }

    // endregion

    /**
     * {@inheritDoc}
     * 
     * @see ProgressView#setData(com.yourcompany.android.app.LoyaltyProgress)
     */
    @Override
    public void setData(final LoyaltyProgress progress) {
        // Only the amount formatting gets the application context; the plural and format string
        // lookups below use the view's own context.
        final Context appContext = getContext().getApplicationContext();
        final Loyalty data = progress.loyalty;

        final ProgressBar pointsBar = (ProgressBar) findViewById(
                IdIds.levelup_loyalty_progress_bar_view_progress);

        // With the maximum fixed at 100, getProgressPercent maps straight onto the bar; for
        // example, 45 fills 45 of 100 units.
        pointsBar.setMax(100); // statically set this
        pointsBar.setProgress(data.getProgressPercent());

        final TextView spendVal = (TextView) findViewById(
                IdIds.levelup_loyalty_progress_bar_view_spend_amount);
        spendVal.setText(data.getSpendAmount().getDisplayAmount(appContext));

        final TextView savings = (TextView) findViewById(
                IdIds.levelup_loyalty_progress_bar_view_savings_and_visits);
        // The visit count is passed twice: first to pick the plural form (for example "one" versus
        // "other" for 1 versus 3 visits), then as a format argument after the formatted savings
        // amount.
        savings.setText(
                getContext().getResources().getQuantityString(PluralResources.levelup_loyalty_progress_bar_view_savings_and_visits_format,
                        data.getVisitsCount(), data.getSavingsAmount().getFormattedAmount(appContext), data.getVisitsCount()));

        final TextView earn = (TextView) findViewById(
                IdIds.levelup_loyalty_progress_bar_view_remaining_until_unlock);
        // The format string receives the remaining spend first and the unlock amount second, so
        // its placeholders must follow that order.
        earn.setText(getContext().getString(StringResourceIds.levelup_loyalty_progress_bar_view_remaining_until_unlock_format,
                        data.getSpendRemainingAmount().getFormattedAmount(appContext),
                        data.getUnlockAmount().getFormattedAmount(appContext)));
    }
}
