// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: events logged in memory, readable by tests.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<Map.Entry<String, Bundle>> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        // A null or empty name throws here, where Firebase Analytics drops such events; its other
        // name limits go unchecked.
        if (name == null || name.isEmpty()) throw new IllegalArgumentException("Event name is empty");
        events.add(new AbstractMap.SimpleImmutableEntry<>(name, params == null ? null : new Bundle(params)));
    }

    /** Stand-in only: the events logged so far, oldest first (name, copy of its parameters). */
    public synchronized List<Map.Entry<String, Bundle>> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
