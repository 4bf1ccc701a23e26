package com.yourcompany.android.app;

import java.util.Comparator;

public final class PreviewSizeComparator implements Comparator {
	@Override
	public final int compare(Object lhs, Object rhs) {
		final PreviewSize lhsPreview = (PreviewSize)lhs;
		final PreviewSize rhsPreview = (PreviewSize)rhs;
		
		// Sort according to ascending ratio deltas to screen
		int result = Float.compare(lhsPreview.ratioDelta, rhsPreview.ratioDelta);
		
		// Ties go to the lower resolutionDelta, so a smaller preview sorts first.
		if (0 == result) {
			// Sort according to ascending resolution deltas to screen
			result = (lhsPreview.resolutionDelta < rhsPreview.resolutionDelta) ? -1 : (lhsPreview.resolutionDelta > rhsPreview.resolutionDelta) ? 1 : 0;
		}
		
		return result;
	}
	
	public PreviewSizeComparator() {
	}
}
