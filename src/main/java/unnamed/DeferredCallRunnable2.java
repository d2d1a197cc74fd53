/*
 * Packages a target, an argument and a selector so that a static call can be handed around as a
 * Runnable and made later. run() casts both stored objects to the types the selected branch
 * expects and passes them on. A mismatched pair throws ClassCastException only when run, not when
 * built. No field is ever reassigned, so an instance performs the same call each time it runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.media3.common.Timeline;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.amazon.device.iap.model.RequestId;
import com.android.billingclient.api.BillingResult;
import com.braze.ui.banners.BannerView;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.giphy.sdk.core.network.api.CompletionHandler;
import com.giphy.sdk.core.threading.ApiTask;
import com.google.common.base.Function;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselItemFragment$setupWebView$2$1;
import com.torlavio.unfold.coachmark.CoachmarkView;
import com.torlavio.unfold.library.design.touchdelegate.CompositeTouchDelegateKt;
import com.torlavio.unfold.models.Constraints;
import com.torlavio.unfold.ui.contextmenu.ContextMenuView;
import com.torlavio.unfold.ui.contextmenu.databinding.ContextMenuViewBinding;
import com.torlavio.unfold.ui.projects.engine.behaviour.ComponentPlaceholderBehaviour;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.amazon.handler.ProductDataHandler;
import com.revenuecat.purchases.amazon.handler.UserDataHandler;
import com.revenuecat.purchases.google.BillingWrapper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCallRunnable2 implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 28 are explicit; any other value takes the default.
     */
    public final int callType;

    /**
     * Passed as the first parameter in every branch except 23, where it must be a String and is
     * passed second, after the Bundle argument.
     */
    public final Object target;

    /**
     * Declared as Object so one class can carry strings, callbacks, exceptions, views or data
     * objects. In case 4 it is passed through without a cast.
     */
    public final Object argument;

    /**
     * Parameter order differs from field order: target, then argument, then selector.
     */
    public DeferredCallRunnable2(Object target, Object argument, int callType) {
        this.callType = callType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Holds branch 0, casting the fields to the handler and its RequestId; sendUserData does the
     * same for branch 1.
     */
    private final void sendProductData() {
        ProductDataHandler.a((ProductDataHandler) this.target, (RequestId) this.argument);
    }

    private final void sendUserData() {
        UserDataHandler.a((UserDataHandler) this.target, (RequestId) this.argument);
    }

    /**
     * Copies the fields into locals once, then dispatches. Each branch returns right after its
     * single call, so none falls through to the next.
     */
    public final void run() {
        int type = this.callType;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                sendProductData();
                return;
            case 1:
                sendUserData();
                return;
            case 2:
                AccessTokenManager.e((AccessTokenManager) target, (AccessToken.AccessTokenRefreshCallback) argument);
                return;
            case 3:
                AdsMediaSource.c((AdsMediaSource) target, (Timeline) argument);
                return;
            // Cases 4 to 6 all take a CompletionHandler as target and differ only in the argument:
            // a plain result object, an ExecutionException, or any Throwable. Case 7 swaps roles,
            // with the ApiTask as target and the handler as argument.
            case 4:
                ApiTask.d((CompletionHandler) target, argument);
                return;
            case 5:
                ApiTask.c((CompletionHandler) target, (ExecutionException) argument);
                return;
            case 6:
                ApiTask.b((CompletionHandler) target, (Throwable) argument);
                return;
            case 7:
                ApiTask.a((ApiTask) target, (CompletionHandler) argument);
                return;
            // Cases 8 and 9 both key by an AccessTokenAppIdPair, paired either with a single
            // AppEvent or with a whole SessionEventsState.
            case 8:
                AppEventQueue.d((AccessTokenAppIdPair) target, (AppEvent) argument);
                return;
            case 9:
                AppEventQueue.a((AccessTokenAppIdPair) target, (SessionEventsState) argument);
                return;
            case 10:
                AppEventsLoggerImpl.Companion.b((Context) target, (AppEventsLoggerImpl) argument);
                return;
            case 11:
                AudioManagerCompat.a((Context) target, (ConditionVariable) argument);
                return;
            case 12:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) target, (CodecParameters) argument);
                return;
            case 13:
                AudioRendererEventListener.EventDispatcher.n((AudioRendererEventListener.EventDispatcher) target, (String) argument);
                return;
            case 14:
                BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) target, (Function) argument);
                return;
            case 15:
                BannerView.f((BannerView) target, (String) argument);
                return;
            // Cases 16 and 17 both reach BillingWrapper with different pairs: a BillingResult with
            // its wrapper, or a Function1 callback with a PurchasesError.
            case 16:
                BillingWrapper.c((BillingResult) target, (BillingWrapper) argument);
                return;
            case 17:
                BillingWrapper.e((Function1) target, (PurchasesError) argument);
                return;
            case 18:
                BioSiteCarouselItemFragment$setupWebView$2$1.runOnWebView((BioSiteCarouselItemFragment$setupWebView$2$1) target, (WebView) argument);
                return;
            case 19:
                Callables.a((Supplier) target, (Runnable) argument);
                return;
            // Cases 20 and 21 both reach CancelWorkRunnable, one with a manager and a work UUID,
            // the other with the database and the manager.
            case 20:
                CancelWorkRunnable.d((WorkManagerImpl) target, (UUID) argument);
                return;
            case 21:
                CancelWorkRunnable.f((WorkDatabase) target, (WorkManagerImpl) argument);
                return;
            case 22:
                CoachmarkView.removeFromParentAndInvoke((CoachmarkView) target, (Function0) argument);
                return;
            case 23:
                // This is the only branch that reverses the order: the String target is passed
                // after the Bundle argument.
                String value = (String) target;
                CodelessLoggingEventListener.a((Bundle) argument, value);
                return;
            case 24:
                ComponentActivity.d((ComponentActivity) target, (OnBackPressedDispatcher) argument);
                return;
            case 25:
                ComponentPlaceholderBehaviour.applyConstraints((View) target, (Constraints) argument);
                return;
            case 26:
                CompositeTouchDelegateKt.invokeOnView((View) target, (Function1) argument);
                return;
            case 27:
                ConstraintTracker.a((List) target, (ConstraintTracker) argument);
                return;
            case 28:
                ContextMenuView.keepOptionsOnScreen((ContextMenuView) target, (ContextMenuViewBinding) argument);
                return;
            // Default catches 29 and every unmatched value, such as -1. It expects a message view
            // wrapper and a ViewGroup.
            default:
                DefaultInAppMessageViewWrapper$open$2.b((DefaultInAppMessageViewWrapper) target, (ViewGroup) argument);
                return;
        }
    }
}
