// Stand-in for com.miui.referrer.api.GetAppsReferrerDetails (Xiaomi's GetApps install referrer,
// not served by the registry): the referrer that the store hands over; this machine has none.
package com.miui.referrer.api;

public class GetAppsReferrerDetails {

    public String getInstallReferrer() {
        return null;
    }

    public String getInstallVersion() {
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0L;
    }

    public long getReferrerClickTimestampServerSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampServerSeconds() {
        return 0L;
    }
}
