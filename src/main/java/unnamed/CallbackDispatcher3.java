/*
 * Packs two captured values and an int kind into one object that can stand in for fifteen callback
 * interfaces used by media playback, Compose, messaging, analytics, SQLite and work scheduling
 * code. Each interface method casts first and second to the types its target expects. It forwards
 * them, with the callback's own arguments, to a single static method, and returns that method's
 * result where the interface has one. Six methods branch on kind to choose among targets; the
 * other nine ignore it. Fields are final, so repeated calls see the same captured values.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkerKt;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.cache.common.WriterCallback;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.messaging.EnhancedIntentService;
import com.torlavio.unfold.monitoring.metadata.SentryMonitorMetadata;
import com.torlavio.unfold.planner.presentation.databinding.FragmentInstagramMediaBinding;
import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment;
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType;
import com.torlavio.unfold.ui.brandkitv2.seeall.SeeAllAssetsActivity;
import com.torlavio.unfold.util.review.InAppReview;

import io.sentry.IScope;
import io.sentry.ScopeCallback;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Deferred;

import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

/**
 * Which interface is in use is decided by where the instance is passed, so kind, first and second
 * have to suit that interface; the casts, not the constructor, detect a mismatch.
 */
public final class CallbackDispatcher3 implements WriterCallback, ViewIndexingTrigger.OnShakeListener, CallbackToFutureAdapter.Resolver, SafeStmtPtr.SafePtrIntFunction, ListenerSet.Event, OnApplyWindowInsetsListener, OnCompleteListener, PlatformServiceClient.CompletedListener, Consumer, SwipeRefreshLayout.OnRefreshListener, FileDownloadTask.Callback, ScopeCallback, SlotTableEditor.VisitSlotsInRememberOrderCallback, TextRangeScopeMeasurePolicy, SynchronizationGuard.CriticalSection {
    /**
     * Read only by the six switching methods; an unmatched value never fails by itself but falls
     * into that method's default branch and its casts.
     */
    public final int kind;
    /**
     * Usually the receiver or leading argument of the target; for the ListenerSet kinds 4 to 13 it
     * is the event time.
     */
    public final Object first;
    public final Object second;

    /**
     * Kind comes last here though it is the first field; swapped objects go unnoticed until a
     * callback fires and a cast throws ClassCastException.
     */
    public CallbackDispatcher3(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        int i = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Kind 18 expects an ads media source, an ad playback state and an HLS interstitials
        // listener; any other kind casts first to an event dispatcher, second to MediaLoadData and
        // the listener to MediaSourceEventListener.
        switch (i) {
            case 18:
                HlsInterstitialsAdsLoader.b((AdsMediaSource) firstValue, (AdPlaybackState) secondValue, (HlsInterstitialsAdsLoader.Listener) listener);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) firstValue, (MediaLoadData) secondValue, (MediaSourceEventListener) listener);
                return;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 2 passes a Deferred with second left uncast; any other kind passes an Executor and
        // a Function0 to WorkerKt.c.
        switch (this.kind) {
            case 2:
                return CoroutineAdapterKt.a((Deferred) this.first, this.second, completer);
            default:
                return WorkerKt.c((Executor) this.first, (Function0) this.second, completer);
        }
    }

    /**
     * Ignores kind; the bundle from the completed call is forwarded after the stored handler and
     * login request.
     */
    @Override // com.facebook.internal.PlatformServiceClient.CompletedListener
    public final void completed(Bundle bundle) {
        GetTokenLoginMethodHandler.c((GetTokenLoginMethodHandler) this.first, (LoginClient.Request) this.second, bundle);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        int i = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Kind 27 gives the uploader an Iterable and any other kind a HashMap; the helper's result
        // is returned.
        switch (i) {
            case 27:
                return Uploader.e((Uploader) firstValue, (Iterable) secondValue);
            default:
                return Uploader.h((Uploader) firstValue, (HashMap) secondValue);
        }
    }

    /**
     * The listener set may call this once per listener; because first and second are final, every
     * listener receives the same event time and payload.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int i = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Each kind from 4 to 13 implies one payload type; kind 9, for example, casts second to
        // Tracks and calls DefaultAnalyticsCollector.w(eventTime, tracks, listener).
        switch (i) {
            case 4:
                DefaultAnalyticsCollector.H((AnalyticsListener.EventTime) firstValue, (PlaybackParameters) secondValue, (AnalyticsListener) listener);
                return;
            case 5:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) firstValue, (TrackSelectionParameters) secondValue, (AnalyticsListener) listener);
                return;
            case 6:
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) firstValue, (Player.Commands) secondValue, (AnalyticsListener) listener);
                return;
            case 7:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) firstValue, (AudioAttributes) secondValue, (AnalyticsListener) listener);
                return;
            case 8:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) firstValue, (Metadata) secondValue, (AnalyticsListener) listener);
                return;
            case 9:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) firstValue, (Tracks) secondValue, (AnalyticsListener) listener);
                return;
            case 10:
                DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) firstValue, (KeyRequestInfo) secondValue, (AnalyticsListener) listener);
                return;
            case 11:
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) firstValue, (List) secondValue, (AnalyticsListener) listener);
                return;
            case 12:
                DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) firstValue, (DeviceInfo) secondValue, (AnalyticsListener) listener);
                return;
            case 13:
                DefaultAnalyticsCollector.p((AnalyticsListener.EventTime) firstValue, (VideoSize) secondValue, (AnalyticsListener) listener);
                return;
            // Any kind outside 4 to 13 lands here and casts second to CueGroup, so a wrong kind
            // shows up as a ClassCastException here.
            default:
                DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) firstValue, (CueGroup) secondValue, (AnalyticsListener) listener);
                return;
        }
    }

    /**
     * Ignores kind and returns TextLinkScope.k's result for the stored scope and range.
     */
    @Override // androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
    public final TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textRangeLayoutMeasureScope) {
        return TextLinkScope.k((TextLinkScope) this.first, (AnnotatedString.Range) this.second, textRangeLayoutMeasureScope);
    }

    /**
     * The view held in second is passed ahead of the view the insets arrived on; the returned
     * insets come from the wrapper's helper unchanged.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return DefaultInAppMessageViewWrapper.b((DefaultInAppMessageViewWrapper) this.first, (View) this.second, view, windowInsetsCompat);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Kind 16 gives the messaging service its stored Intent along with the task; any other
        // kind treats first as a ReviewManager and second as the Activity for the review handler.
        switch (i) {
            case 16:
                EnhancedIntentService.b((EnhancedIntentService) firstValue, (Intent) secondValue, task);
                return;
            default:
                InAppReview.onReviewRequestComplete((ReviewManager) firstValue, (Activity) secondValue, task);
                return;
        }
    }

    /**
     * Ignores kind; the downloaded file follows the stored task handler and model.
     */
    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a((ModelManager.TaskHandler) this.first, (Model) this.second, file);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i = this.kind;
        Object firstValue = this.first;
        Object secondValue = this.second;
        // Kind 20 passes the Instagram media fragment and its view binding; any other kind casts
        // first to SeeAllAssetsActivity and second to BrandKitAssetType.
        switch (i) {
            case 20:
                InstagramMediaFragment.onMediaRefresh((InstagramMediaFragment) firstValue, (FragmentInstagramMediaBinding) secondValue);
                return;
            default:
                SeeAllAssetsActivity.onAssetsRefresh((SeeAllAssetsActivity) firstValue, (BrandKitAssetType) secondValue);
                return;
        }
    }

    /**
     * Ignores kind; first must be the fetched app settings and second a String, and both are
     * forwarded on each shake.
     */
    @Override // com.facebook.appevents.codeless.ViewIndexingTrigger.OnShakeListener
    public final void onShake() {
        CodelessManager.b((FetchedAppSettings) this.first, (String) this.second);
    }

    /**
     * The caller supplies the live DB and pointer; the stored DB and Object[] are passed ahead of
     * them, and the helper's int is returned as is.
     */
    @Override // org.sqlite.core.SafeStmtPtr.SafePtrIntFunction
    public final int run_2(DB db, long pointer) {
        return DB.c((DB) this.first, (Object[]) this.second, db, pointer);
    }

    /**
     * First must be a String, while second is passed uncast, so a value of any type is accepted
     * here.
     */
    @Override // io.sentry.ScopeCallback
    public final void run(IScope iScope) {
        SentryMonitorMetadata.applyToScope((String) this.first, this.second, iScope);
    }

    /**
     * Receives a group, slot and value from the editor's visit; the stored editor and remember
     * manager go first, and the helper's boolean is returned.
     */
    @Override // androidx.compose.runtime.composer.linkbuffer.SlotTableEditor.VisitSlotsInRememberOrderCallback
    public final boolean visit(int group, int slot, Object value) {
        return SlotTableEditorKt.a((SlotTableEditor) this.first, (RememberManager) this.second, group, slot, value);
    }

    /**
     * Unlike most methods here, the helper's owner sits in second and the EncodedImage in first;
     * an IOException from the helper reaches the caller.
     */
    @Override // com.facebook.cache.common.WriterCallback
    public final void write(OutputStream outputStream) throws IOException {
        BufferedDiskCache.a((EncodedImage) this.first, (BufferedDiskCache) this.second, outputStream);
    }
}
