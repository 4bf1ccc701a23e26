package com.meldelia.levelup.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.yourcompany.android.app.ArrayResources;
import com.yourcompany.android.app.DrawableIds;
import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.LoyaltyProgress;
import com.yourcompany.android.app.ProgressView;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Shows one image per progress level, chosen from an array resource, plus a per-level background
 * flag and progress text lines.
 */
public class LoyaltyProgressImgView extends LinearLayout implements ProgressView {

    /**
     * Array of drawable resource IDs corresponding to loyalty progress levels.
     */
    private int[] levelDrawables;

    /**
     * Array of boolean values indicating whether the background image should be visible
     * for specific loyalty levels.
     */
    private boolean[] backgroundVisibility;

    /**
     * The progress image {@link ImageView}.
     */
    private ImageView progressImageView;

    /**
     * A {@link Bitmap} that corresponds to the currently displayed level.
     */
    private Bitmap currentBitmap;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The bitmap is recycled on detach. If the view is reattached it shows no image until
        // setData runs again.
        clearImage();
    }

    /**
     * @param context The context
     * @param attrs  AttributeSet
     * @param defStyle Style
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public LoyaltyProgressImgView(final Context context, final AttributeSet attrs,
                             final int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * @param context The context
     * @param attrs AttributeSet
     */
    public LoyaltyProgressImgView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoyaltyProgressImgView(final Context context) {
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

        inflater.inflate(LayoutResources.levelup_loyalty_img_progress_view, this, true);

        progressImageView = (ImageView) this.findViewById(IdIds.levelup_rewards_progress_image);

        // Load drawable resource IDs from array resource
        TypedArray levelDrawablesArray = this.getResources()
                .obtainTypedArray(ArrayResources.loyalty_progress_level_progress_drawables);
        levelDrawables = new int[levelDrawablesArray.length()];
        for (int index = 0; index < levelDrawables.length; index += 1) {
            // Entries that are not resources fall back to the first progress image.
            levelDrawables[index] = levelDrawablesArray.getResourceId(index,
                                                    DrawableIds.levelup_rewards_progress_image_0);
        }
        levelDrawablesArray.recycle();

        // Load boolean values for background visibility from array resource
        TypedArray backgroundVisibilityArray = this.getResources()
                .obtainTypedArray(ArrayResources.loyalty_progress_level_background_visibility);
        // This array can differ in length from levelDrawables. setRewardsProgress handles an index
        // past its end.
        backgroundVisibility = new boolean[backgroundVisibilityArray.length()];
        for (int index = 0; index < backgroundVisibility.length; index += 1) {
            backgroundVisibility[index] = backgroundVisibilityArray.getBoolean(index, false);
        }
        backgroundVisibilityArray.recycle();
    }

    // endregion

    /**
     * {@inheritDoc}
     * 
     * @see ProgressView#setData(com.yourcompany.android.app.LoyaltyProgress)
     */
    @Override
    public final void setData(final LoyaltyProgress progress) {
        setAvailableCredit(MonetaryValue.formatAmount(progress.context, progress.levelName,
                progress.levelMinPoints));
        setRewardsProgress(progress);
    }

    /**
     * Set the available credit string.
     * 
     * @param credit the amount of credit available, already formatted as a local currency.
     */
    private void setAvailableCredit(final String credit) {
        final TextView availCredit = (TextView) findViewById(IdIds.loyalty_available_credit);
        availCredit.setText(getContext().getString(StringResourceIds.levelup_rewards_available_credit, credit));
    }

    /**
     * Set the rewards progress text strings.
     *
     * @param progress The {@link LoyaltyProgress} instance that needs to have rewards
     * progress information applied to it.
     */
    protected void setRewardsProgress(final LoyaltyProgress progress) {
         //Currently spent portion of the progress bar
        final TextView currentSpend = (TextView) findViewById(
                IdIds.levelup_rewards_progress_current_spend);
        // The ratio is truncated to a whole percent. For example, 0.476 shows 47.
        currentSpend.setText(
                getResources().getString(
                        StringResourceIds.rewards_percent_format, (int) (progress.progressRatio * 100)));

        final TextView earnText = (TextView) findViewById(IdIds.levelup_rewards_progress_earn);
        earnText.setText(getContext().getString(StringResourceIds.rewards_progress_earn,
                MonetaryValue.formatDisplayAmount(progress.context, progress.levelName, progress.pointsToNext)));

        final TextView spendTotal = (TextView) findViewById(IdIds.levelup_rewards_progress_spend_total);
        spendTotal.setText(getContext().getString(StringResourceIds.rewards_progress_spend,
                MonetaryValue.formatDisplayAmount(progress.context, progress.levelName, progress.nextLevelPoints)));

        // Map the progress ratio (0 - 1) onto the available level drawables.
        // 100 % maps onto the last drawable.
        int logicalLevel = Math.min((int) (progress.progressRatio * levelDrawables.length),
                levelDrawables.length - 1);
        setImage(levelDrawables[logicalLevel]);

        // If backgroundVisibility is shorter than levelDrawables, the first flag is used for the
        // levels it lacks.
        try {
            findViewById(IdIds.levelup_rewards_progress_background_image)
                    .setVisibility(backgroundVisibility[logicalLevel] ? View.VISIBLE : View.INVISIBLE);
        } catch (ArrayIndexOutOfBoundsException ex) {
            findViewById(IdIds.levelup_rewards_progress_background_image)
                    .setVisibility(backgroundVisibility[0] ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Removes the current image and recycles the current bitmap.
     */
    private void clearImage() {
        // clearImage can run from onDetachedFromWindow, so both references are checked before use.
        if (null != progressImageView) {
            // The view drops the bitmap before it is recycled, so it never draws a recycled
            // bitmap.
            progressImageView.setImageBitmap(null);
        }

        if (null != currentBitmap) {
            currentBitmap.recycle();
        }

        currentBitmap = null;
    }

    /**
     * Sets the image to the new drawable resource ID.
     *
     * @param imageResId the drawable resource ID for the new image.
     */
    private void setImage(final int imageResId) {
        clearImage();
        // clearImage runs first, so only one decoded level bitmap is held at a time.
        currentBitmap = BitmapFactory.decodeResource(getResources(), imageResId);
        progressImageView.setImageBitmap(currentBitmap);
    }
}
