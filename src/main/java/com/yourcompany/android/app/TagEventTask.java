/*
 * Tags one event through host. If host.store has an open session, the event is tagged directly.
 * Otherwise a session is opened, the event is tagged and the session is closed, in that order. The
 * wrapping session receives only the session keys copied from params, while the event always gets
 * the full params map.
 */
package com.yourcompany.android.app;

import java.util.Map;
import java.util.TreeMap;

/**
 * Tags one event. When no session is open, it opens a session just for this event and closes it
 * again afterwards.
 */
final class TagEventTask implements Runnable {
	final EventHost host;
	final String event;
	final Map params;
	
	TagEventTask(EventHost host, String event, Map params) {
		this.host = host;
		this.event = event;
		this.params = params;
	}
	
	@Override
	public final void run() {
		// A null result from findOpenSession is the only case that opens a wrapping session.
		if (EventHost.findOpenSession(host.store) != null) {
			host.tagEvent(event, params);
		} else {
			// No open session: open one around the event, carrying over the session keys
			Map withoutNewParams = null;
			
			// Only the four session keys are copied into the wrapping session. Other params go to
			// the event alone. With none of the keys present, null is passed to both open and
			// close.
			if (null != params && (
					params.containsKey(ParamKeys.SESSION_KEY_1) || 
					params.containsKey(ParamKeys.SESSION_KEY_2) || 
					params.containsKey(ParamKeys.SESSION_KEY_3) || 
					params.containsKey(ParamKeys.SESSION_KEY_4))) {
				
				// A TreeMap keeps the copied keys sorted. Example: params {SESSION_KEY_2: a,
				// other: b} gives {SESSION_KEY_2: a} here.
				withoutNewParams = new TreeMap();
			
				if (params.containsKey(ParamKeys.SESSION_KEY_1)) {
					withoutNewParams.put(ParamKeys.SESSION_KEY_1, params.get(ParamKeys.SESSION_KEY_1));
				}
				
				if (params.containsKey(ParamKeys.SESSION_KEY_2)) {
					withoutNewParams.put(ParamKeys.SESSION_KEY_2, params.get(ParamKeys.SESSION_KEY_2));
				}
				
				if (params.containsKey(ParamKeys.SESSION_KEY_3)) {
					withoutNewParams.put(ParamKeys.SESSION_KEY_3, params.get(ParamKeys.SESSION_KEY_3));
				}
				
				if (params.containsKey(ParamKeys.SESSION_KEY_4)) {
					withoutNewParams.put(ParamKeys.SESSION_KEY_4, params.get(ParamKeys.SESSION_KEY_4));
				}
			}
				
			// Open and close take the same map, so the wrapping session carries exactly the copied
			// keys.
			host.openSession(false, withoutNewParams);
			// The event still receives params unfiltered, session keys included.
			host.tagEvent(event, params);
			host.closeSession(withoutNewParams);
		}
	}
}
