/*
 * Maps each DistanceUnit ordinal to a fixed case number from 1 to 4, so a switch can branch on
 * numbers that stay stable even if the enum's order changes.
 */
package com.yourcompany.android.app;

import com.meldelia.levelup.core.util.DistanceUtil;

// Ordinal lookup table for switches over DistanceUtil.DistanceUnit.
public final class DistanceUnitSwitchMap {
    /**
     * Sized from values() when the class loads; any ordinal not assigned below stays 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$com$meldelia$levelup$core$util$DistanceUtil$DistanceUnit = new int[DistanceUtil.DistanceUnit.values().length];

    static {
        // Each assignment has its own guard, so a constant missing at run time throws a
        // NoSuchFieldError that is swallowed, leaving only that slot at 0.
        try {
            $SwitchMap$com$meldelia$levelup$core$util$DistanceUtil$DistanceUnit[DistanceUtil.DistanceUnit.KILOMETER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$meldelia$levelup$core$util$DistanceUtil$DistanceUnit[DistanceUtil.DistanceUnit.METER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$meldelia$levelup$core$util$DistanceUtil$DistanceUnit[DistanceUtil.DistanceUnit.MILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$meldelia$levelup$core$util$DistanceUtil$DistanceUnit[DistanceUtil.DistanceUnit.FOOT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
