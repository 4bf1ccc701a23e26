/*
 * Main-thread handler step that shows a decoded result on the fragment only while it is resumed;
 * results that arrive while it is paused are dropped. The message code is not examined.
 */
package com.yourcompany.android.app;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;

final class ResultHandlerCallback implements Handler.Callback {
	final PreviewLoaderCallbacks owner;
	
	ResultHandlerCallback(PreviewLoaderCallbacks owner) {
		this.owner = owner;
	}
	
	@Override
	public final boolean handleMessage(Message message) {
		
		if (owner.fragment.isResumed()) {
			owner.fragment.displayResult((Result)message.obj);
		}
		
		return true;
	}
}
