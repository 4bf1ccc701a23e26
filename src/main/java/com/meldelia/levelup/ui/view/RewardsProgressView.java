/*
 * Shows a rewards level status. Each constructor inflates a fixed layout into this vertical
 * LinearLayout, and setData hands the LoyaltyProgress to setRewardsLevelProgress. That method sets
 * the status header from a string array indexed by the current level. It fills three fixed groups
 * of title, subtitle and description texts that do not depend on progress. Last, it builds one
 * line saying how many points remain until the next level, or a max-level message once the level
 * is 3 or more.
 */
package com.meldelia.levelup.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.yourcompany.android.app.ArrayResources;
import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.LoyaltyProgress;
import com.yourcompany.android.app.ProgressView;
import com.yourcompany.android.app.StringResourceIds;

/**
 * This class represents progress within rewards.
 */
public final class RewardsProgressView extends LinearLayout implements ProgressView {

    /**
     * @param context The context
     * @param attrs  AttributeSet
     * @param defStyle Style
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public RewardsProgressView(final Context context, final AttributeSet attrs,
                             final int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor inflates right after super, so the child TextViews exist before
        // setData looks them up.
        initView(context);
    }

    /**
     * @param context The context
     * @param attrs AttributeSet
     */
    public RewardsProgressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RewardsProgressView(final Context context) {
        super(context);
        initView(context);
    }

    // region - Inflate layout -

    /**
     * Inflates the Rewards progress area {@link View}.
     * 
     * @param context the {@link Context} for this {@link View}.
     */
    private void initView(final Context context) {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing true for attachToRoot makes the inflated children direct children of this view,
        // so this.findViewById in setRewardsLevelProgress can reach them.
        inflater.inflate(LayoutResources.levelup_rewards_progress_view, this, true);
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
        setRewardsLevelProgress(progress);
    }
    
    /**
     * Set the rewards progress text strings.
     *
     * @param progress The {@link LoyaltyProgress} object including all details used to set progress.
     */
    private void setRewardsLevelProgress(final LoyaltyProgress progress) {

        final TextView progressTextLabel = (TextView) this.findViewById(IdIds.rewards_next_level_text);
        final TextView levelStatus = (TextView) this.findViewById(IdIds.rewards_current_status_header);

        // Resources and strings come from the context carried in the progress object, not from the
        // view's own context.
        final Context context = progress.context;
        final int currentIndex = progress.currentLevel();

        // The current level is used directly as an array index, so rewards_current_status_titles
        // needs an entry for every level the progress can report.
        final String currentStatusTitle = context.getResources().getStringArray(
                        ArrayResources.rewards_current_status_titles)[currentIndex];
        levelStatus.setText(currentStatusTitle);

        final TextView rewardsInfoLev1 = (TextView) this.findViewById(
                IdIds.rewards_info_title_level_1_text);
        // This setText overload takes a string resource ID and resolves it. All nine texts set
        // here are the same whatever the progress.
        rewardsInfoLev1.setText(StringResourceIds.rewards_info_title_level_1);
        final TextView rewardsInfoSubLev1 = (TextView) this.findViewById(
                IdIds.rewards_info_subtitle_level_1_text);
        rewardsInfoSubLev1.setText(StringResourceIds.rewards_info_subtitle_level_1);
        final TextView rewardsInfoDescLev1 = (TextView) this.findViewById(
                IdIds.rewards_info_description_level_1_text);
        rewardsInfoDescLev1.setText(StringResourceIds.rewards_info_description_level_1);
        final TextView rewardsInfoLev2 = (TextView) this.findViewById(IdIds.rewards_info_title_level_2_text);
        rewardsInfoLev2.setText(StringResourceIds.rewards_info_title_level_2);
        final TextView rewardsInfoSubLev2 = (TextView) this.findViewById(
                IdIds.rewards_info_subtitle_level_2_text);
        rewardsInfoSubLev2.setText(StringResourceIds.rewards_info_subtitle_level_2);
        final TextView rewardsInfoDescLev2 = (TextView) this.findViewById(
                IdIds.rewards_info_description_level_2_text);
        rewardsInfoDescLev2.setText(StringResourceIds.rewards_info_description_level_2);
        final TextView rewardsInfoLev3 = (TextView) this.findViewById(IdIds.rewards_info_title_level_3_text);
        rewardsInfoLev3.setText(StringResourceIds.rewards_info_title_level_3);
        final TextView rewardsInfoSubLev3 = (TextView) this.findViewById(
                IdIds.rewards_info_subtitle_level_3_text);
        rewardsInfoSubLev3.setText(StringResourceIds.rewards_info_subtitle_level_3);
        final TextView rewardsInfoDescLev3 = (TextView) this.findViewById(
                IdIds.rewards_info_description_level_3_text);
        rewardsInfoDescLev3.setText(StringResourceIds.rewards_info_description_level_3);

        final int currentLevel = progress.currentLevel();
        final String pointsCurrencyCode = progress.levelName;

        final long currentPoints = progress.currentPoints;
        final int[] thresholds = progress.thresholds;
        // thresholds[levelIndex] is the floor of the level that currentPoints falls in; the entry
        // after it, if there is one, is the target for the next level.
        final int levelIndex = LoyaltyProgress.levelIndex(currentPoints, thresholds);
        final int currentThreshold = thresholds[levelIndex];
        // For thresholds {0, 100, 250} with 130 points and levelIndex 1, the target is 250 and 120
        // points remain. When levelIndex is the last index, the current threshold is used instead;
        // with 300 points that gives 250 - 300 = -50.
        final long pointsToNext = (thresholds.length > levelIndex + 1
                ? thresholds[levelIndex + 1] : currentThreshold) - currentPoints;

        // The remaining points are formatted with levelName passed as the currency code, in the
        // same way as other point amounts.
        final String pointsFormat = MonetaryValue.formatDisplayAmount(
                context, pointsCurrencyCode, pointsToNext);
        String progressTextString;

        // Levels 0 to 2 name the next status by reading rewards_status_names at currentLevel + 1,
        // so level 2 needs that array to hold at least four entries. Level 3 and above fall to the
        // max-level text and ignore pointsToNext.
        if (currentLevel < 3) {
            final String nextLevelStatus = context.getResources().getStringArray(
                ArrayResources.rewards_status_names)[currentLevel + 1];
            // The format receives the formatted points first and the next status name second.
            progressTextString = context.getString(StringResourceIds.rewards_progress_indicator_text,
                    pointsFormat, nextLevelStatus);
        } else {
            progressTextString = context.getString(StringResourceIds.levelup_rewards_max_level_text);
        }

        progressTextLabel.setText(progressTextString);
    }

}
