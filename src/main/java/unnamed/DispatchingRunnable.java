/*
 * Packs a two-argument static call into a Runnable. The constructor captures two untyped values
 * and a type index. When run executes, it casts both values to the types the chosen target expects
 * and makes a single call. The thirty targets cover media metrics, media source events, view and
 * network observers, image and task libraries, cache removal, window layout, background work and
 * several app screens. Keeping the values and the index consistent is up to the caller: a
 * mismatched non-null value shows up only when run executes, as a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.room.TransactionExecutor;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;

import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.imagepipeline.core.PriorityThreadFactory;
import com.giphy.sdk.analytics.batching.PingbackSubmissionQueue;
import com.giphy.sdk.analytics.models.Session;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity;
import com.torlavio.unfold.databinding.FragmentUnfoldStickerListBinding;
import com.torlavio.unfold.fragments.TextureListFragment;
import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouState;
import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouView;
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchView;
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionFragment;
import com.torlavio.unfold.subscriptions.presentation.subscription.state.SubscriptionSectionBenefitsSlideState;
import com.torlavio.unfold.ui.contextmenu.ContextMenuView;
import com.torlavio.unfold.ui.projects.editor.ProjectEditorActivity;
import com.torlavio.unfold.ui.projects.editor.ProjectEditorManagerState;
import com.torlavio.unfold.ui.sticker.unfold.UnfoldStickerListFragment;
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerDialog;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

public final class DispatchingRunnable implements Runnable {
    /** Selects which call {@link #run()} makes with the two captured values. */
    public final int type;
    /**
     * Stays untyped so one class can serve every target; its runtime type depends on the type
     * index, for example a MediaMetricsListener for 0 to 3, a View for 5 and a Runnable for 27.
     */
    public final Object first;
    /**
     * The two values follow each target's parameter order, which does not always put the owning
     * object first: case 5 takes the View before the observer, and case 27 takes the Runnable
     * before the executor.
     */
    public final Object second;

    /**
     * Shortcut for the playback-error case: it fixes type to 1, matching the branch that casts the
     * second value to PlaybackErrorEvent.
     */
    public DispatchingRunnable(MediaMetricsListener listener, PlaybackErrorEvent event) {
        this.type = 1;
        this.first = listener;
        this.second = event;
    }

    /**
     * General constructor; the runtime types of the values must match the casts in the branch that
     * type selects.
     */
    public DispatchingRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            // Cases 0 to 3 pass a network event, a playback error, playback metrics and a playback
            // state event to the same MediaMetricsListener; they differ only in the event class.
            case 0:
                MediaMetricsListener.c((MediaMetricsListener) this.first, (NetworkEvent) this.second);
                return;
            case 1:
                MediaMetricsListener.a((MediaMetricsListener) this.first, (PlaybackErrorEvent) this.second);
                return;
            case 2:
                MediaMetricsListener.b((MediaMetricsListener) this.first, (PlaybackMetrics) this.second);
                return;
            case 3:
                MediaMetricsListener.e((MediaMetricsListener) this.first, (PlaybackStateEvent) this.second);
                return;
            // Case 4 pairs a consumer with a MediaSourceEventListener; cases 5 and 6 hand a View
            // or a Context to its observer.
            case 4:
                MediaSourceEventListener.EventDispatcher.a((Consumer) this.first, (MediaSourceEventListener) this.second);
                return;
            case 5:
                MetadataViewObserver.a((View) this.first, (MetadataViewObserver) this.second);
                return;
            case 6:
                NetworkTypeObserver.a((NetworkTypeObserver) this.first, (Context) this.second);
                return;
            // Case 7 calls OfflineLicenseHelper with a settable future, and case 8 passes the
            // captured string to the onboarding username update.
            case 7:
                OfflineLicenseHelper.b((OfflineLicenseHelper) this.first, (SettableFuture) this.second);
                return;
            case 8:
                OnboardingClaimUsernameActivity.updateUsername((OnboardingClaimUsernameActivity) this.first, (String) this.second);
                return;
            // Cases 9 to 13 pass a pingback session, a player bitmap, a preload timeline, a
            // thread-factory runnable, and a progress callback with its stream.
            case 9:
                PingbackSubmissionQueue.a((PingbackSubmissionQueue) this.first, (Session) this.second);
                return;
            case 10:
                PlayerView.a((PlayerView) this.first, (Bitmap) this.second);
                return;
            case 11:
                PreloadMediaSource.f((PreloadMediaSource) this.first, (Timeline) this.second);
                return;
            case 12:
                PriorityThreadFactory.a((PriorityThreadFactory) this.first, (Runnable) this.second);
                return;
            // updateContextMenu is static and takes only the menu view and the editor state, so no
            // activity reference is captured for this case.
            case 13:
                ProgressOutputStream.a((GraphRequestBatch.OnProgressCallback) this.first, (ProgressOutputStream) this.second);
                return;
            case 14:
                ProjectEditorActivity.updateContextMenu((ContextMenuView) this.first, (ProjectEditorManagerState) this.second);
                return;
            // Case 15 gives a cache removal notification to its listener, and case 16 gives a
            // Typeface to a font callback.
            case 15:
                RemovalListeners.a((RemovalListener) this.first, (RemovalNotification) this.second);
                return;
            case 16:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.first, (Typeface) this.second);
                return;
            // Case 17 renders a for-you state into its view, and case 18 restores quick-search
            // view state from a Parcelable.
            case 17:
                SduiForYouView.renderState((SduiForYouState) this.first, (SduiForYouView) this.second);
                return;
            case 18:
                SduiQuickSearchView.restoreState((SduiQuickSearchView) this.first, (Parcelable) this.second);
                return;
            // Cases 19 to 21 forward window layout info, a listenable future and a surface texture
            // to their owners.
            case 19:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.first, (WindowLayoutInfo) this.second);
                return;
            case 20:
                SimpleBasePlayer.d((SimpleBasePlayer) this.first, (ListenableFuture) this.second);
                return;
            case 21:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.first, (SurfaceTexture) this.second);
                return;
            // Case 22 shows a subscription benefits slide, and case 23 pairs a scheduled future
            // with a task completion source.
            case 22:
                SubscriptionSectionFragment.showBenefitsSlide((SubscriptionSectionFragment) this.first, (SubscriptionSectionBenefitsSlideState) this.second);
                return;
            case 23:
                Task.Companion.b((ScheduledFuture) this.first, (TaskCompletionSource) this.second);
                return;
            // Cases 24 to 28 cover a template picker smooth scroll, a texture list, a start-stop
            // token, a runnable for a transaction executor, and a URI for a service connection
            // pool.
            case 24:
                TemplatePickerDialog.startSmoothScroll((TemplatePickerDialog) this.first, (LinearSmoothScroller) this.second);
                return;
            case 25:
                TextureListFragment.submitTextures((TextureListFragment) this.first, (List) this.second);
                return;
            case 26:
                TimeLimiter.a((TimeLimiter) this.first, (StartStopToken) this.second);
                return;
            case 27:
                TransactionExecutor.a((Runnable) this.first, (TransactionExecutor) this.second);
                return;
            case 28:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.first, (Uri) this.second);
                return;
            // Any type outside 0 to 28 lands here and casts the first value to a sticker list
            // binding, so an unexpected index with other values fails with ClassCastException.
            default:
                UnfoldStickerListFragment.updateStickerList((FragmentUnfoldStickerListBinding) this.first, (UnfoldStickerListFragment) this.second);
                return;
        }
    }
}
