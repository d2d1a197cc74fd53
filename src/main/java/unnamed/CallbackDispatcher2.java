/*
 * Adapts one stored target object to many unrelated callback interfaces (Material views,
 * constraintlayout, Media3, AppAuth, Kotlin properties, OkHttp, Sentry, Google Tasks and
 * datatransport), so a single class can be handed wherever any of those listener types is
 * expected. Each interface method casts target to the type that method needs and passes it, with
 * the callback's own arguments, to a static helper. Where one interface serves several call sites,
 * the integer kind picks the branch; single-purpose methods ignore kind. Kind numbers are only
 * compared inside the method being called, so a kind is meaningful only together with the
 * interface the instance is used through.
 */
package unnamed;

import android.graphics.Canvas;
import android.text.StaticLayout;

import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.MotionMeasurer;
import androidx.constraintlayout.compose.State;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.ts.SeiReader;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.ImmutableList;
import com.torlavio.unfold.mediapicker.PickerActivity;
import com.torlavio.unfold.subscriptions.presentation.subscription.DeclarativeSubscriptionConfiguration;
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionActivity;
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowBottomSheetFragment;
import com.lorroza.android.auth.sentinel.RedeemSqspTokenAuthActivityCallback;

import io.sentry.ILogger;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.ScopeCallback;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.android.navigation.SentryNavigationListener;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.util.HintUtils;

import java.io.File;
import java.util.List;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

/**
 * Both fields are final and set only in the constructor, so an instance's dispatch choice never
 * changes after creation.
 */
public final class CallbackDispatcher2 implements MaterialShapeDrawable.OnCornerSizeChangeListener, TabLayoutMediator.TabConfigurationStrategy, FileDownloadTask.Callback, CorePixelDp, CanvasCompat.CanvasOperation, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, AuthorizationService.TokenResponseCallback, ReadOnlyProperty, ReorderingBufferQueue.OutputConsumer, Consumer, OnCompleteListener, StaticLayoutBuilderConfigurer, SynchronizationGuard.CriticalSection, EventListener.Factory, ScopeCallback, HintUtils.SentryHintFallback {
    // selects which call a callback with several variants forwards to
    public final int kind;
    /**
     * Object every callback hands on; its runtime type must match the cast in whichever method the
     * instance is invoked through. For example, toPixels with kind 0 needs a constraintlayout
     * State.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a target of the wrong type only fails later, with a
     * ClassCastException inside the callback.
     */
    public CallbackDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    public final void onCornerSizeChange(float cornerSize) {
        // Passes the new corner size straight to MaterialButton.b with the button target; kind is
        // not consulted.
        MaterialButton.b((MaterialButton) this.target, cornerSize);
    }

    @Override // androidx.constraintlayout.core.state.CorePixelDp
    public final float toPixels(float dp) {
        // Kind 3 treats target as a Compose Density and converts through MotionMeasurer.a. Every
        // other kind, for example 0, expects a constraintlayout State and calls State.a with the
        // value.
        switch (this.kind) {
            case 3:
                return MotionMeasurer.a(dp, (Density) this.target);
            default:
                return State.a((State) this.target, dp);
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Kind 1 binds tabs for the slideshow fragment and kind 5 for the picker activity. Any
        // other kind expects a DeclarativeSubscriptionConfiguration as target, which is handed to
        // a static method on SubscriptionActivity rather than to an activity instance.
        switch (this.kind) {
            case 1:
                MediaSlideshowBottomSheetFragment.bindTabTitle((MediaSlideshowBottomSheetFragment) this.target, tab, position);
                return;
            case 5:
                PickerActivity.applyPageTitle((PickerActivity) this.target, tab, position);
                return;
            default:
                SubscriptionActivity.setTabLabel((DeclarativeSubscriptionConfiguration) this.target, tab, position);
                return;
        }
    }

    /**
     * Target is read as a List and passed with the downloaded file to the companion's b.
     */
    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).b((List) this.target, file);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // Forwards the canvas with the NavigationView target; the helper receives the canvas the
        // operation is run on.
        NavigationView.a((NavigationView) this.target, canvas);
    }

    @Override // com.google.android.material.internal.StaticLayoutBuilderConfigurer
    public final void configure(StaticLayout.Builder builder) {
        // Hands the StaticLayout builder to TextInputLayout.b with the layout target, so that
        // helper can adjust the builder before it is built.
        TextInputLayout.b((TextInputLayout) this.target, builder);
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object value) {
        // Kind 14 passes each cue to SubtitleExtractor.a. Any other kind appends the cue directly
        // to an ImmutableList.Builder target, so cues accumulate in arrival order until the
        // builder is built. In both branches the value must be a CuesWithTiming.
        switch (this.kind) {
            case 14:
                SubtitleExtractor.a((SubtitleExtractor) this.target, (CuesWithTiming) value);
                return;
            default:
                ((ImmutableList.Builder) this.target).add((CuesWithTiming) value);
                return;
        }
    }

    @Override // androidx.media3.datasource.cache.CacheWriter.ProgressListener
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // All three progress figures go to ProgressiveDownloader.a unchanged, in the order the
        // cache writer reported them.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Target must be an ExtractorsFactory; a new extractor is produced per call for the given
        // player, with nothing cached here.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Target is the RandomTrackSelection.Factory, whose helper builds the selection from the
        // definition.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public final void consume(long presentationTimeUs, ParsableByteArray parsableByteArray) {
        // Passes the presentation time in microseconds and the payload buffer to SeiReader.a in
        // the order the reordering queue releases them.
        SeiReader.a((SeiReader) this.target, presentationTimeUs, parsableByteArray);
    }

    @Override // net.openid.appauth.AuthorizationService.TokenResponseCallback
    public final void onTokenRequestCompleted(TokenResponse tokenResponse, AuthorizationException authorizationException) {
        // Both the token response and the exception are handed over unchanged, leaving the handler
        // to decide which outcome occurred.
        RedeemSqspTokenAuthActivityCallback.handleTokenResult((RedeemSqspTokenAuthActivityCallback) this.target, tokenResponse, authorizationException);
    }

    @Override // kotlin.properties.ReadOnlyProperty
    public final Object getValue(Object thisRef, KProperty property) {
        // Target is passed untyped as the first argument, followed by the property owner and the
        // property descriptor.
        return SavedStateHandleSaverKt.d(this.target, thisRef, property);
    }

    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        // Target must be an EventListener; the returned listener comes from _UtilJvmKt.b for the
        // given call.
        return _UtilJvmKt.b((EventListener) this.target, call);
    }

    @Override // io.sentry.ScopeCallback
    public final void run(IScope scope) {
        // Kinds 23 and 24 hand the scope to the gesture and navigation listeners. Kind 25 expects
        // an ITransaction target and passes the scope first. Kind 26 goes to the buffer replay
        // strategy, and any other kind to the session replay strategy.
        switch (this.kind) {
            case 23:
                SentryGestureListener.c((SentryGestureListener) this.target, scope);
                return;
            case 24:
                SentryNavigationListener.b((SentryNavigationListener) this.target, scope);
                return;
            case 25:
                SentryNavigationListener.d(scope, (ITransaction) this.target);
                return;
            case 26:
                BufferCaptureStrategy.c((BufferCaptureStrategy) this.target, scope);
                return;
            default:
                SessionCaptureStrategy.d((SessionCaptureStrategy) this.target, scope);
                return;
        }
    }

    @Override // io.sentry.util.HintUtils.SentryHintFallback
    public final void accept(Object hint, Class hintClass) {
        // Kind 28 expects an ILogger target; any other kind expects a SentryNullableConsumer. The
        // hint and its class are passed unchanged either way.
        switch (this.kind) {
            case 28:
                HintUtils.a((ILogger) this.target, hint, hintClass);
                return;
            default:
                HintUtils.b((HintUtils.SentryNullableConsumer) this.target, hint, hintClass);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Target must be a CompletableDeferred; it is passed with the finished Task to TasksKt.b.
        TasksKt.b((CompletableDeferred) this.target, task);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Runs as the body given to a SynchronizationGuard, and the chosen call's result becomes
        // execute's return value. Kinds 18 and 19 call instance methods on the event and metrics
        // stores, kind 20 goes to Uploader.c, and any other kind to WorkInitializer.a.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 18:
                return ((EventStore) target).cleanUp();
            case 19:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 20:
                return Uploader.c((Uploader) target);
            default:
                return WorkInitializer.a((WorkInitializer) target);
        }
    }
}
