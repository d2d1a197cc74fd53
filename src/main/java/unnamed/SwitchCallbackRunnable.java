/*
 * Wraps a single target object so that a later run call performs one of thirty actions on it, with
 * id choosing the action and therefore the type target must have. Most ids cast target and pass it
 * to a static helper on its own class or a related one, while ids 11 and 16 call an instance
 * method directly. run returns nothing and catches nothing, so any exception from the chosen
 * action reaches whoever executes the runnable.
 */
package unnamed;

import androidx.compose.material.ripple.RippleHostView;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.MetadataRetrieverInternal;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.work.ListenableFutureKt;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher$fetchWithRequest$1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.torlavio.filtersframework.preview.PreviewHandler;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.LinkedSocialGridFragment;
import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteFragment;
import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteFragment$loadPublishedBioSite$2$1;
import com.torlavio.unfold.fragments.color.PresetColorListFragment;
import com.torlavio.unfold.library.design.scroll.SingleFragmentViewPager;
import com.torlavio.unfold.mediapicker.PickerActivity;
import com.torlavio.unfold.util.MediaExportUtil;
import com.torlavio.unfold.views.StickerView;
import com.torlavio.unfold.views.covers.MediaControlCover;
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper;
import com.lorroza.android.tracker2.apptrackers.SessionManager;

import java.io.InputStream;

import kotlinx.coroutines.Job;

import okhttp3.Call;

import okio.Source;

// Several single-target runnables merged into one class; id selects which body runs.
public final class SwitchCallbackRunnable implements Runnable {
    public final int id;
    /**
     * Declared as Object because its required type varies by id; a mismatched pair compiles and
     * only fails with ClassCastException when run executes, e.g. a StickerView with id 6 fails the
     * MaterialButton cast.
     */
    public final Object target;

    @Override
    public final void run() {
        // Case numbers follow the called class names alphabetically from LinkedSocialGridFragment
        // to StickerView, and any id outside 0 to 28, such as 30, lands on the StickerView
        // default.
        switch (this.id) {
            case 0:
                LinkedSocialGridFragment.runPendingUpdate((LinkedSocialGridFragment)this.target);
                break;
            case 1:
                // Not every target is a view or fragment: ids 1 to 4 and 12 expect a coroutine
                // Job, a Lottie JsonReader, an okio Source, an InputStream or an OkHttp Call.
                ListenableFutureKt.e((Job)this.target);
                break;
            case 2:
                // Ids 2, 3 and 4 call three different LottieCompositionFactory members, one per
                // input type, so the target type and the id must agree.
                LottieCompositionFactory.m((JsonReader)this.target);
                break;
            case 3:
                LottieCompositionFactory.a((Source)this.target);
                break;
            case 4:
                LottieCompositionFactory.r((InputStream)this.target);
                break;
            case 5:
                LottieTask.a((LottieTask)this.target);
                break;
            case 6:
                MaterialButton.a((MaterialButton)this.target);
                break;
            case 7:
                MaterialTimePicker.b((MaterialTimePicker)this.target);
                break;
            case 8:
                MediaControlCover.notifyActiveStatusChanged((MediaControlCover)this.target);
                break;
            case 9:
                MediaExportUtil.runExportStep((MediaExportUtil)this.target);
                break;
            case 10:
                MetadataRetrieverInternal.c((MetadataRetrieverInternal)this.target);
                break;
            // Calls the public orchestrator method directly on the target, so no helper sits
            // between run and the start of listening.
            case 11:
                ((MaterialBackOrchestrator)this.target).startListeningForBackCallbacksWithPriorityOverlay();
                break;
            case 12:
                OkHttpNetworkFetcher$fetchWithRequest$1.a((Call)this.target);
                break;
            case 13:
                PickerActivity.hidePopupMessageNow((PickerActivity)this.target);
                break;
            case 14:
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper)this.target);
                break;
            case 15:
                PlayerControlView.b((PlayerControlView)this.target);
                break;
            // Asks the PlayerView to redraw through the standard View.invalidate, which Android
            // requires to be called on the UI thread.
            case 16:
                ((PlayerView)this.target).invalidate();
                break;
            case 17:
                PreCacheHelper.a((PreCacheHelper)this.target);
                break;
            case 18:
                PresetColorListFragment.selectFirstCategory((PresetColorListFragment)this.target);
                break;
            case 19:
                PreviewHandler.runPreviewUpdate((PreviewHandler)this.target);
                break;
            case 20:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner)this.target);
                break;
            case 21:
                RippleHostView.a((RippleHostView)this.target);
                break;
            // The helper is a member of RoomTrackingLiveData$observer$1 but takes the
            // RoomTrackingLiveData itself, so target must be the live data, not its observer.
            case 22:
                RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData)this.target);
                break;
            case 23:
                SearchBar.a((SearchBar)this.target);
                break;
            case 24:
                SessionManager.runSessionCheck((SessionManager)this.target);
                break;
            // Likewise the helper sits on a nested class of ShareBioSiteFragment while the target
            // is the fragment itself.
            case 25:
                ShareBioSiteFragment$loadPublishedBioSite$2$1.hideProgress((ShareBioSiteFragment)this.target);
                break;
            case 26:
                SimulatedStoreBillingWrapper.a((SimulatedStoreBillingWrapper)this.target);
                break;
            case 27:
                SingleFragmentViewPager.refreshPageIndicatorLater((SingleFragmentViewPager)this.target);
                break;
            case 28:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView)this.target);
                break;
            default:
                StickerView.refreshStickerImage((StickerView)this.target);
                break;
        }
    }

    public SwitchCallbackRunnable(final Object target, final int id) {
        this.id = id;
        this.target = target;
    }
}
