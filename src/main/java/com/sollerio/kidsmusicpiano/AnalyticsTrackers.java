/*
 * Keeps one process-wide analytics tracker and sends instrument-selection events through it;
 * initialize builds the tracker from the app_tracker configuration resource.
 */
package com.sollerio.kidsmusicpiano;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * The app's one analytics tracker; initialize must run before anything is tracked.
 */
public final class AnalyticsTrackers {

    private static Tracker tracker;

    private AnalyticsTrackers() {
    }

    public static synchronized void initialize(Context context) {
        // Later calls keep the first tracker; synchronized stops two callers from each building
        // one.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.app_tracker);
        }
    }

    public static void trackInstrumentSelection(String name) {
        // The name goes in as the event label; category and action stay fixed.
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Instrument")
                .setAction("Select")
                .setLabel(name)
                .build());
    }
}
