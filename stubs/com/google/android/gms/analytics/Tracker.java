/*
 * Stand-in for the analytics SDK of Google Play services, which no registry here serves: only the
 * members that the app calls. Not the real SDK: it sends nothing anywhere.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/** Records each hit it is sent in the log, under the tag "Tracker". */
public class Tracker {

    Tracker() {
    }

    public void send(Map<String, String> params) {
        Log.i("Tracker", "hit " + params);
    }
}
