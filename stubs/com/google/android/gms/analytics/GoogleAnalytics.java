/*
 * Stand-in for the analytics SDK of Google Play services, which no registry here serves: only the
 * members that the app calls. Not the real SDK: it sends nothing anywhere.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker for the given tracker configuration resource. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
