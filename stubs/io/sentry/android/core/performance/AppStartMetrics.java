// Stand-in for io.sentry.android.core.performance.AppStartMetrics of sentry-android-core (not served by the
// registry): only the two application hooks that the app calls; it notes when the application's onCreate
// started and ended, and reports nothing.
package io.sentry.android.core.performance;

import android.app.Application;
import android.os.SystemClock;

public final class AppStartMetrics {
    private static volatile long applicationCreateStartedAt;
    private static volatile long applicationCreateEndedAt;

    private AppStartMetrics() {
    }

    public static void onApplicationCreate(Application application) {
        applicationCreateStartedAt = SystemClock.uptimeMillis();
    }

    public static void onApplicationPostCreate(Application application) {
        applicationCreateEndedAt = SystemClock.uptimeMillis();
    }
}
