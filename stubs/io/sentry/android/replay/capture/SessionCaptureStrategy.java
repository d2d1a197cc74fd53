// Stand-in for io.sentry.android.replay.capture.SessionCaptureStrategy of sentry-android-replay (not served by the
// registry): only the scope callback that the app calls, which clears the replay id when a session replay stops.
package io.sentry.android.replay.capture;

import io.sentry.IScope;
import io.sentry.protocol.SentryId;

public final class SessionCaptureStrategy {
    private SessionCaptureStrategy() {
    }

    public static void c(IScope scope) {
        scope.setReplayId(SentryId.EMPTY_ID);
    }
}
