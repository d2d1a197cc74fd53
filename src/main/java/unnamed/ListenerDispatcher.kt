/*
 * Implements ten callback interfaces in one class, so that a single object can be registered
 * wherever any one of them is expected. Each override casts the captured first, second and third
 * values to the types its target needs, then forwards them, along with the callback's own
 * arguments, to one function. Only attachCompleter and the general accept read kind to choose
 * between targets. The four fields are never changed after construction. A captured value of the
 * wrong type fails with ClassCastException, and a null where a non-null type is cast fails with
 * NullPointerException, but only when that callback actually fires.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.AdViewProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.transition.FragmentTransitionSupport
import androidx.transition.Transition
import androidx.work.b
import androidx.work.d
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlavio.unfold.android.util.extension.InitialMargin
import com.torlavio.unfold.android.util.extension.InitialPadding
import com.torlavio.unfold.android.util.extension.dispatchWindowInsets
import com.torlavio.unfold.backgroundpicker.BackgroundPickerFragment
import com.torlavio.unfold.backgroundpicker.databinding.FragmentBackgroundPickerBinding
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.okhttp.SentryOkHttpInterceptor
import io.sentry.util.network.NetworkBody
import io.sentry.util.network.NetworkDetailCaptureUtils
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import okhttp3.Request
import java.util.concurrent.Executor

/** Shared listener for several callback interfaces; [kind] picks the call where one interface serves several uses. */
public class ListenerDispatcher(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : TabLayoutMediator.TabConfigurationStrategy,
    IWebViewClientStateListener,
    SynchronizationGuard.CriticalSection<Any?>,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.TextTrackInfo>,
    CancellationSignal.OnCancelListener,
    Consumer<Any?>,
    OnApplyWindowInsetsListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    Scope.IWithTransaction,
    NetworkDetailCaptureUtils.NetworkBodyExtractor<Any?> {
    /**
     * Returns whatever dispatchWindowInsets produces from the Function4 in first and the initial
     * padding and margin in second and third, so any consuming or passing on of the insets is
     * decided there.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat = dispatchWindowInsets(first as Function4<*, *, *, *, *>, second as InitialPadding, third as InitialMargin, view, windowInsets)

    /**
     * Kind 8 is the only value that picks d, which takes an Executor, a String and a Function0.
     * Every other kind, including unexpected ones, falls to b, which takes a coroutine context, a
     * start mode and a Function2. The returned object is what CallbackToFutureAdapter uses as the
     * future's debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        8 -> d(first as Executor, second as String, third as Function0<*>, completer)
        else -> b(first as CoroutineContext, second as CoroutineStart, third as Function2<*, *, *>, completer)
    }

    /**
     * TabLayoutMediator calls this once for each tab with its zero-based position, and the same
     * binding, fragment and list are reused on every call.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        BackgroundPickerFragment.configureTabView(first as FragmentBackgroundPickerBinding, second as BackgroundPickerFragment, third as List<*>, tab, position)
    }

    /**
     * DefaultTrackSelector calls this while collecting text track candidates for one renderer and
     * track group. The two captured Strings may be null and are forwarded unchanged.
     */
    override fun create(rendererIndex: Int, group: TrackGroup, tracks: IntArray): List<DefaultTrackSelector.TextTrackInfo> = DefaultTrackSelector.g(first as DefaultTrackSelector.Parameters, second as String?, third as String?, rendererIndex, group, tracks)

    /**
     * Runs while SynchronizationGuard holds its guard, and the forwarded call's result becomes the
     * result of the critical section.
     */
    override fun execute(): Any? = DefaultScheduler.a(first as DefaultScheduler, second as TransportContext, third as EventInternal)

    override fun onPageFinished() {
        // The message wrapper may be null, but a null Activity fails the cast with
        // NullPointerException before the call is made.
        BrazeInAppMessageManager.K(first as IInAppMessageViewWrapper?, second as BrazeInAppMessageManager, third as Activity)
    }

    override fun accept(transaction: ITransaction?) {
        // The transaction that Scope hands in, which may be null, is passed last, after the
        // transaction captured in third, so the callee receives both.
        SentryGestureListener.b(first as SentryGestureListener, second as IScope?, third as ITransaction?, transaction)
    }

    /**
     * Second is a mutable Ref.ObjectRef box, so anything the callee stores in it is visible to
     * every other holder of that box.
     */
    override fun extract(request: Any?): NetworkBody? = SentryOkHttpInterceptor.d(first as Request.Builder, second as Ref.ObjectRef<*>, third as SentryOkHttpInterceptor, request as Request)

    override fun accept(value: Any?) {
        // Kinds 5 and 6 read the consumed value as an HlsInterstitialsAdsLoader.Listener, and any
        // other kind reads it as a MediaSourceEventListener.
        when (kind) {
            // Second is forwarded without a cast, so its type is left to the callee.
            5 -> HlsInterstitialsAdsLoader.h(first as AdsMediaSource, second, third as Timeline, value as HlsInterstitialsAdsLoader.Listener)
            // Has the same listener shape as kind 5, but takes a media item and an ad view
            // provider instead of an ads source and a timeline.
            6 -> HlsInterstitialsAdsLoader.a(first as MediaItem, second, third as AdViewProvider, value as HlsInterstitialsAdsLoader.Listener)
            else -> MediaSourceEventListener.EventDispatcher.d(first as MediaSourceEventListener.EventDispatcher, second as MediaSource.MediaPeriodId, third as MediaLoadData, value as MediaSourceEventListener)
        }
    }

    override fun onCancel() {
        // CancellationSignal runs this when it is cancelled, or right away if it was already
        // cancelled when the listener was set.
        FragmentTransitionSupport.a(first as Runnable, second as Transition, third as Runnable)
    }
}
