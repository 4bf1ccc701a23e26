/*
 * Copies a Loyalty into plain fields for display, optionally together with a previous Loyalty. It
 * also reads the reward thresholds from an array resource, so currentLevel can turn the current
 * points into a level index.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.model.Loyalty;

public final class LoyaltyProgress {
  public final Context context;
  public final long currentPoints;
  public final int[] thresholds;
  public final Loyalty loyalty;
  public final String levelName;
  private final long unusedPoints;
  public final long levelMinPoints;
  public final long nextLevelPoints;
  public final float progressRatio;
  public final long pointsToNext;
  private final float previousProgressRatio;
  private final long previousPoints;

  public LoyaltyProgress(Context context, Loyalty loyalty) {
      this(context, loyalty, null);
  }

  public LoyaltyProgress(Context context, Loyalty loyalty, Loyalty previousLoyalty) {
      // Uses the application context, so an Activity is not held by this object.
      this.context = context.getApplicationContext();
      this.loyalty = loyalty;
      this.thresholds = this.context.getResources().getIntArray(ArrayResources.rewards_reward_thresholds);
      this.levelName = this.loyalty.getLevelValue().getFormattedAmount();
      this.unusedPoints = this.loyalty.getUnusedValue().getAmount();
      this.levelMinPoints = this.loyalty.getLevelValue().getAmount();
      this.nextLevelPoints = this.loyalty.getNextLevelValue().getAmount();
      this.pointsToNext = this.loyalty.getRemainingValue().getAmount();
      // Turns the percentage into a ratio from 0 to 1; for example, 45 gives 0.45.
      this.progressRatio = (float)this.loyalty.getProgressPercent() / 100.0f;
      this.currentPoints = this.loyalty.getCurrentValue().getAmount();
      // Without a previous Loyalty, the previous ratio and points both start at zero.
      if (previousLoyalty != null) {
          this.previousProgressRatio = (float)previousLoyalty.getProgressPercent() / 100.0f;
          this.previousPoints = previousLoyalty.getCurrentValue().getAmount();
      }
      else {
          this.previousProgressRatio = 0.0f;
          this.previousPoints = 0;
      }
  }

  public final int currentLevel() {
      return LoyaltyProgress.levelIndex(this.currentPoints, this.thresholds);
  }

  /**
   * Scans the whole array and returns the last index whose threshold is strictly below
   * currentPoints, or 0 if there is none or the array is empty; with {0, 100, 250}, 150 points
   * gives 1 and exactly 100 points gives 0.
   */
  public static int levelIndex(long currentPoints, int[] array) {
      int n = 0;
      for (int i = 0; i < array.length; ++i) {
          if (currentPoints <= array[i]) continue;
          n = i;
      }
      return n;
  }
}
