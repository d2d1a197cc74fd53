// Stand-in for com.miui.referrer.api.GetAppsReferrerStateListener (Xiaomi's GetApps install
// referrer, not served by the registry): what AppsFlyer's start hears back from the client.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
