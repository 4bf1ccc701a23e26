package com.yourcompany.android.app;

/**
 * Thin wrapper over zxing's Result.
 */
public final class Result {
	private final com.google.zxing.Result result;

	public Result(com.google.zxing.Result result) {
		this.result = result;
	}

	public final String getText() {
		return result.getText();
	}
}
