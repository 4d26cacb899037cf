// Stand-in for com.adcolony.sdk.AdColonyZone: a zone id, valid when it was given to AdColony.configure.
package com.adcolony.sdk;

public class AdColonyZone {
    private final String zoneId;

    AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }

    public boolean isValid() {
        return AdColony.context != null && AdColony.zones.contains(zoneId);
    }
}
