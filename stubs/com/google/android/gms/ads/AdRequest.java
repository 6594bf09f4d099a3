/*
 * Stand-in for the ads SDK of Google Play services, which no registry here serves: only the
 * members that the app calls. Not the real SDK.
 */
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/** A request for an ad, naming the devices that are to get test ads. */
public final class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    final Set<String> testDevices;

    private AdRequest(Set<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static final class Builder {
        private final Set<String> testDevices = new LinkedHashSet<String>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new LinkedHashSet<String>(testDevices));
        }
    }
}
