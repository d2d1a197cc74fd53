/*
 * Gives a Runnable for each of twenty-four no-argument static calls across several libraries, so
 * code that schedules Runnables can run any of them by number. The instance holds no state beyond
 * the variant. Each run makes exactly one call and returns, and nothing here checks or limits how
 * often a variant runs.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import com.appsflyer.internal.AFj1rSDK;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.AnimationCoordinator;
import com.facebook.internal.NativeProtocol;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import io.sentry.android.core.internal.util.AndroidThreadChecker;
import io.sentry.android.ndk.SentryNdk;

public final class SdkInitTask implements Runnable {
    /**
     * Values 0 through 22 each map to their own call; 23 and every value outside that range,
     * negative ones included, go to SentryNdk.a.
     */
    public final int variant;

    public SdkInitTask(int i) {
        this.variant = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Several neighbouring numbers reach different methods of one class: 1 and 2, 6 and 7, 8
        // and 9, 12 and 13, and 15 to 17. Renumbering a case changes which sibling method runs for
        // callers that already hold that number.
        switch (this.variant) {
            case 0:
                ANRDetector.a();
                return;
            case 1:
                ActivityLifecycleTracker.e();
                return;
            case 2:
                ActivityLifecycleTracker.a();
                return;
            case 3:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 4:
                AnalyticsUserIDStore.a();
                return;
            case 5:
                AndroidComposeView.Companion.a();
                return;
            case 6:
                AnimationCoordinator.a();
                return;
            case 7:
                AnimationCoordinator.c();
                return;
            case 8:
                AppEventQueue.f();
                return;
            case 9:
                AppEventQueue.c();
                return;
            case 10:
                AppEventsLoggerImpl.Companion.a();
                return;
            case 11:
                DefaultInAppMessageViewWrapper.s();
                return;
            case 12:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            case 13:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 14:
                MetadataIndexer.a();
                return;
            case 15:
                ModelManager.c();
                return;
            case 16:
                ModelManager.b();
                return;
            case 17:
                ModelManager.a();
                return;
            case 18:
                NativeProtocol.a();
                return;
            case 19:
                SuggestedEventsManager.a();
                return;
            case 20:
                UserDataStore.c();
                return;
            case 21:
                AFj1rSDK.a();
                return;
            case 22:
                AndroidThreadChecker.a();
                return;
            // A new numbered case added above takes that number away from this branch, which now
            // catches 23 and every unlisted value.
            default:
                SentryNdk.a();
                return;
        }
    }
}
