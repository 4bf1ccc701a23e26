// Stand-in for the analytics service's client: keeps the open session and the tagged events in
// memory and sends nothing.
package com.yourcompany.android.app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class EventHost {
    private static final String SESSION = "session";

    /** The open session's attributes under SESSION; absent while no session is open. */
    final Map store = new HashMap();

    /** Tagged events, each {name, attributes, attributes of the session it fell in}. */
    final List events = new ArrayList();

    static Map findOpenSession(Map store) {
        return (Map) store.get(SESSION);
    }

    void openSession(boolean resume, Map attributes) {
        if (findOpenSession(store) == null) {
            store.put(SESSION, attributes == null ? new TreeMap() : new TreeMap(attributes));
        }
    }

    void closeSession(Map attributes) {
        store.remove(SESSION);
    }

    void tagEvent(String event, Map attributes) {
        events.add(new Object[] { event, attributes, findOpenSession(store) });
    }

    void handleEvent(String event) {
        tagEvent(event, null);
    }

    void runTask(Runnable task) {
        task.run();
    }
}
