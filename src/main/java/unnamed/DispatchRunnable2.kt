/*
 * Defers a call with three captured arguments to one of thirty static functions, selected by an
 * integer kind. Wrapping it as a Runnable lets it be handed to any API that accepts Runnables. The
 * single constructor stores kind and the three values. run casts them to the types of the chosen
 * branch and invokes it with no per-call input. Any result of the called function is dropped,
 * since run returns Unit.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.KeyRequestInfo
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper
import com.android.billingclient.api.BillingClient
import com.appsflyer.internal.AFa1tSDK
import com.appsflyer.internal.AFd1wSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFj1rSDK
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.DelayProducer
import com.facebook.imagepipeline.producers.ProducerContext
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.Predicate
import com.google.common.collect.ImmutableMap
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.messaging.EnhancedIntentService
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.dialog.bottomsheet.BottomSheet
import com.torlavio.unfold.library.design.scroll.SingleFragmentViewPager
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView
import com.torlavio.unfold.views.UnfoldPageContainer
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.revenuecat.purchases.interfaces.Callback
import io.sentry.SentryOptions
import io.sentry.android.ndk.NdkScopeObserver
import io.sentry.android.replay.screenshot.PixelCopyStrategy
import io.sentry.android.replay.util.ExecutorsKt
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Runnable that passes three captured values to the implementation selected by [kind].
 */
class DispatchRunnable2 : Runnable {
    /**
     * Values 0 to 28 select a listed branch. Any other value runs ExecutorsKt.a with a Runnable,
     * SentryOptions and a String.
     */
    @JvmField val kind: Int
    /**
     * Captures are untyped, so a mismatch with the selected branch only shows up when run
     * executes, as a ClassCastException. null passes every cast because all casts are nullable.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        // This is the only constructor, so every call site names kind explicitly. Every branch
        // reads first, second and third in that order, so the slots must match the target's
        // parameter order.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun run() {
        // The switch is evaluated on each run. Posting the same instance again calls the same
        // target with the same captured values.
        when (kind) {
            // Branches 0 and 22 take the same slot types: a dispatcher, a Format and a
            // DecoderReuseEvaluation. 0 uses the audio listener dispatcher and 22 the video one.
            0 -> AudioRendererEventListener.EventDispatcher.i(first as AudioRendererEventListener.EventDispatcher?, second as Format?, third as DecoderReuseEvaluation?)
            1 -> AudioTrackAudioOutput.a(first as AudioTrack?, second as Handler?, third as ListenerSet<*>?)
            // Kinds 2 and 3 share the first two slot types. The third is a MediaSource for kind 2
            // and a Predicate for kind 3, so building with the wrong kind fails the cast at run
            // time.
            2 -> BasePreloadManager.e(first as BasePreloadManager<*>?, second as MediaItem?, third as MediaSource?)
            3 -> BasePreloadManager.c(first as BasePreloadManager<*>?, second as MediaItem?, third as Predicate<*>?)
            4 -> BottomSheet.onContainerReady(first as ViewGroup?, second as BottomSheet?, third as Function0<*>?)
            // Kinds 5 and 14 take the same shapes: a handler, a login request and a Bundle. They
            // differ only in the handler class.
            5 -> CustomTabLoginMethodHandler.c(first as CustomTabLoginMethodHandler?, second as LoginClient.Request?, third as Bundle?)
            6 -> DelayProducer.a(first as DelayProducer?, second as Consumer<*>?, third as ProducerContext?)
            7 -> DrmSessionEventListener.EventDispatcher.d(first as DrmSessionEventListener.EventDispatcher?, second as DrmSessionEventListener?, third as Exception?)
            8 -> DrmSessionEventListener.EventDispatcher.f(first as DrmSessionEventListener.EventDispatcher?, second as DrmSessionEventListener?, third as KeyRequestInfo?)
            9 -> EditActivity.onSubscriptionBadgeRenderRequiredAction(first as EditActivity?, second as SubscriptionBadgeView?, third as UnfoldPageContainer?)
            10 -> EnhancedIntentService.a(first as EnhancedIntentService?, second as Intent?, third as TaskCompletionSource<*>?)
            11 -> GoogleDeviceIdentifiersFetcher.a(first as GoogleDeviceIdentifiersFetcher?, second as Application?, third as Function1<*, *>?)
            12 -> InAppMessageImmersiveBaseView.d(first as View?, second as InAppMessageImmersiveBaseView?, third as ViewParent?)
            13 -> InAppPurchaseAutoLogger.a(first as Ref.ObjectRef<*>?, second as InAppPurchaseUtils.BillingClientVersion?, third as Context?)
            14 -> NativeAppLoginMethodHandler.c(first as NativeAppLoginMethodHandler?, second as LoginClient.Request?, third as Bundle?)
            15 -> Processor.c(first as Processor?, second as ListenableFuture<*>?, third as WorkerWrapper?)
            16 -> `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(first as BillingClient?, second as AtomicBoolean?, third as Callback<*>?)
            17 -> ServerSideAdInsertionMediaSource.a(first as ServerSideAdInsertionMediaSource?, second as ImmutableMap<*, *>?, third as Timeline?)
            18 -> SingleFragmentViewPager.addOrReplaceFragmentLater(first as SingleFragmentViewPager?, second as FragmentManager?, third as Fragment?)
            // The bolts TaskCompletionSource is written out in full because the short name is
            // imported for the Google tasks class used in branch 10.
            19 -> Task.Companion.a(first as CancellationToken?, second as com.facebook.bolts.TaskCompletionSource<*>?, third as Callable<*>?)
            20 -> Util.c(first as ListenableFuture<*>?, second as SettableFuture<*>?, third as AsyncFunction<*, *>?)
            // Kinds 20 and 21 both call Util but expect different slots. Kind 20 needs a future, a
            // settable future and an async function; kind 21 needs a settable future, a Runnable
            // and an uncast third value that accepts any type.
            21 -> Util.a(first as SettableFuture<*>?, second as Runnable?, third)
            22 -> VideoRendererEventListener.EventDispatcher.h(first as VideoRendererEventListener.EventDispatcher?, second as Format?, third as DecoderReuseEvaluation?)
            23 -> WorkLauncherImpl.a(first as WorkLauncherImpl?, second as StartStopToken?, third as WorkerParameters.RuntimeExtras?)
            24 -> AFa1tSDK.g(first as AFa1tSDK?, second as Context?, third as Intent?)
            25 -> AFd1wSDK.a(first as AFd1wSDK?, second as Throwable?, third as String?)
            26 -> AFj1rSDK.e(first as AFj1rSDK?, second as AFi1aSDK?, third as Runnable?)
            27 -> NdkScopeObserver.h(first as NdkScopeObserver?, second as ByteArray?, third as String?)
            28 -> PixelCopyStrategy.e(first as PixelCopyStrategy?, second as View?, third as List<*>?)
            else -> ExecutorsKt.a(first as Runnable?, second as SentryOptions?, third as String?)
        }
    }
}
