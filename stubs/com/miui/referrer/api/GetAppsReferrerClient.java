// Stand-in for com.miui.referrer.api.GetAppsReferrerClient (Xiaomi's GetApps install referrer,
// not served by the registry). No GetApps store runs on this machine, so, as the real client does
// where the store is missing, a connection answers that the service is unavailable and the client
// never becomes ready.
package com.miui.referrer.api;

import android.content.Context;

public class GetAppsReferrerClient {

    public static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("The GetApps referrer service is not connected");
    }

    public void endConnection() {
    }

    public static final class Companion {

        Companion() {
        }

        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {

        Builder() {
        }

        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
