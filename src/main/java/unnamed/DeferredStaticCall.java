/*
 * Runnable that holds a variant and four untyped arguments and, when run, casts the arguments to
 * the parameter types of one of fourteen static methods and calls it, ignoring any return value.
 * The same captured values are reused on every run, so running it twice repeats the call with
 * identical arguments. Each variant must be paired with arguments of the right types in the right
 * positions, since the casts only happen inside run and a mismatch throws ClassCastException
 * there, on whatever thread runs the task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.appsflyer.internal.AFd1zSDK;
import com.appsflyer.internal.AFj1rSDK;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.image.EncodedImage;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.common.base.Predicate;
import com.torlavio.unfold.fragments.LayoutItemPreviewFragment;
import com.torlavio.unfold.views.UnfoldPageContainer;

import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.SentryOptions;
import io.sentry.android.core.BuildInfoProvider;
import io.sentry.android.core.EnvelopeFileObserverIntegration;
import io.sentry.android.core.ScreenshotEventProcessor;
import io.sentry.android.core.internal.util.FirstDrawDoneListener;
import io.sentry.android.core.internal.util.ScreenshotUtils;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Runnable that runs one of several static calls, chosen by variant, with the four
 * captured arguments.
 */
public final class DeferredStaticCall implements Runnable {

    /**
     * Cases 0 to 12 each pick one target; 13 and any other value, negative included, reach the
     * default branch.
     */
    public final int variant;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DeferredStaticCall(int variant, Object arg0, Object arg1, Object arg2, Object arg3) {
        this.variant = variant;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                // Cases 0 and 1 share the manager, predicate and exception slots and differ only
                // in whether the second argument is a MediaItem or a MediaSource.
                BasePreloadManager.i((BasePreloadManager) arg0, (MediaItem) arg1, (Predicate) arg2, (PreloadException) arg3);
                break;
            }
            case 1: {
                BasePreloadManager.j((BasePreloadManager) arg0, (MediaSource) arg1, (Predicate) arg2, (PreloadException) arg3);
                break;
            }
            case 2: {
                // arg0 is passed without a cast, so any object, null included, is accepted in that
                // position for this case; the cache itself sits in arg1.
                BufferedDiskCache.c(arg0, (BufferedDiskCache) arg1, (CacheKey) arg2, (EncodedImage) arg3);
                break;
            }
            case 3: {
                DefaultScheduler.b((DefaultScheduler) arg0, (TransportContext) arg1, (TransportScheduleCallback) arg2, (EventInternal) arg3);
                break;
            }
            case 4: {
                // Cases 4 and 5 take the same argument shape: the wrapper, a Runnable, a product
                // type and a List.
                InAppPurchaseBillingClientWrapperV2V4.c((InAppPurchaseBillingClientWrapperV2V4) arg0, (Runnable) arg1, (InAppPurchaseUtils.IAPProductType) arg2, (List) arg3);
                break;
            }
            case 5: {
                InAppPurchaseBillingClientWrapperV5V7.b((InAppPurchaseBillingClientWrapperV5V7) arg0, (Runnable) arg1, (InAppPurchaseUtils.IAPProductType) arg2, (List) arg3);
                break;
            }
            case 6: {
                LayoutItemPreviewFragment.attachPageContainer((LayoutItemPreviewFragment) arg0, (UnfoldPageContainer) arg1, (Context) arg2, (ConstraintLayout) arg3);
                break;
            }
            case 7: {
                // Unlike most cases, the first argument here is a List rather than an instance of
                // the called class.
                Schedulers.b((List) arg0, (WorkGenerationalId) arg1, (Configuration) arg2, (WorkDatabase) arg3);
                break;
            }
            case 8: {
                // The String, ViewOnClickListener, String order of arg1 to arg3 matters: swapping
                // the two strings would pass both casts and hand them over in the wrong roles.
                ViewOnClickListener.a((JSONObject) arg0, (String) arg1, (ViewOnClickListener) arg2, (String) arg3);
                break;
            }
            case 9: {
                AFj1rSDK.c((AFj1rSDK) arg0, (Context) arg1, (Runnable) arg2, (AFd1zSDK) arg3);
                break;
            }
            case 10: {
                EnvelopeFileObserverIntegration.a((EnvelopeFileObserverIntegration) arg0, (IScopes) arg1, (SentryOptions) arg2, (String) arg3);
                break;
            }
            case 11: {
                ScreenshotEventProcessor.b((ScreenshotEventProcessor) arg0, (AtomicReference) arg1, (Activity) arg2, (CountDownLatch) arg3);
                break;
            }
            case 12: {
                FirstDrawDoneListener.a((Window) arg0, (Window.Callback) arg1, (Runnable) arg2, (BuildInfoProvider) arg3);
                break;
            }
            default: {
                // Every variant not matched above lands here, so a mistyped variant fails at the
                // View cast unless arg0 happens to be a View.
                ScreenshotUtils.a((View) arg0, (Canvas) arg1, (ILogger) arg2, (CountDownLatch) arg3);
                break;
            }
        }
    }
}
