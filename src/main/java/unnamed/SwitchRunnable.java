/*
 * Gathers thirty deferred actions from Compose, Media3, the Facebook SDK, Guava, RevenueCat and
 * the app's own screens into one Runnable, so each posted task is just a captured object and an
 * integer id. run casts the captured object to the type its branch expects and calls one static
 * method with it, discarding any return value. The id and target never change after construction.
 */
package unnamed;

import androidx.activity.ComponentDialog;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.dynamicanimation.animation.AnimationHandler;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.DefaultTimeBar;

import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.bolts.CancellationTokenSource;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.common.util.concurrent.ClosingFuture;
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselItemFragment;
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselItemFragment$setupWebView$2$1;
import com.torlavio.unfold.biosite.presentation.platform.extension.BottomSheetExtensionsKt;
import com.torlavio.unfold.databinding.FragmentBrandsStickerListBinding;
import com.torlavio.unfold.dialog.bottomsheet.BottomSheet;
import com.torlavio.unfold.fragments.color.ColorPaletteFragment;
import com.torlavio.unfold.ui.camera.CameraPreviewFragment;
import com.torlavio.unfold.ui.pro.category.BrandColorsFragment;
import com.torlavio.unfold.ui.pro.category.BrandStickersFragment;
import com.torlavio.unfold.ui.sticker.brands.BrandsStickerListFragment;
import com.torlavio.unfold.views.CameraGalleryView;
import com.revenuecat.purchases.amazon.AmazonBilling;

// Shared Runnable whose id selects which captured action runs.
public final class SwitchRunnable implements Runnable {

    /**
     * Chooses the branch; 0 to 28 each have their own case, and every other value, including 29
     * and negatives, runs the track selector branch.
     */
    public final int id;

    /**
     * Usually an instance of the class whose method runs, but some branches expect another type: a
     * FlushReason, a GraphRequest, a ListenerSet, a view binding or any AutoCloseable. A mismatch
     * throws ClassCastException only when run executes.
     */
    public final Object target;

    /**
     * For example, new SwitchRunnable(dialog, 24).run() calls ComponentDialog.b(dialog).
     */
    public SwitchRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        Object obj = this.target;
        // Cases follow the alphabetical order of the owning class name, so inserting one mid-list
        // would renumber later ids and break every existing construction that relies on them.
        switch (i) {
            case 0:
                AbstractComposeView.a((AbstractComposeView) obj);
                return;
            case 1:
                AdsMediaSource.d((AdsMediaSource) obj);
                return;
            case 2:
                AmazonBilling.a((AmazonBilling) obj);
                return;
            case 3:
                AndroidComposeViewAccessibilityDelegateCompat.a((AndroidComposeViewAccessibilityDelegateCompat) obj);
                return;
            case 4:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) obj);
                return;
            case 5:
                AnimationHandler.a((AnimationHandler) obj);
                return;
            case 6:
                // The target is only a flush reason; this class supplies no queue instance to the
                // static method.
                AppEventQueue.b((FlushReason) obj);
                return;
            case 7:
                // The target is a GraphRequest even though the method belongs to the conversions
                // transformer.
                AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) obj);
                return;
            case 8:
                AudioCapabilitiesReceiver.a((AudioCapabilitiesReceiver) obj);
                return;
            case 9:
                // Receives a ListenerSet rather than the audio output itself.
                AudioTrackAudioOutput.b((ListenerSet) obj);
                return;
            case 10:
                // This branch expects the fragment as target, not the nested listener object.
                BioSiteCarouselItemFragment$setupWebView$2$1.runPostedAction((BioSiteCarouselItemFragment) obj);
                return;
            case 11:
                BottomSheet.runPostedAction((BottomSheet) obj);
                return;
            case 12:
                BottomSheetExtensionsKt.runBody((SwitchingInvoker) obj);
                return;
            case 13:
                BrandColorsFragment.runPostedAction((BrandColorsFragment) obj);
                return;
            case 14:
                BrandStickersFragment.runPostedAction((BrandStickersFragment) obj);
                return;
            case 15:
                // Expects the list fragment's view binding, not the fragment.
                BrandsStickerListFragment.runPostedAction((FragmentBrandsStickerListBinding) obj);
                return;
            case 16:
                CameraGalleryView.runPostedAction((CameraGalleryView) obj);
                return;
            case 17:
                CameraPreviewFragment.hideSwipeTutorial((CameraPreviewFragment) obj);
                return;
            case 18:
                CancellationTokenSource.a((CancellationTokenSource) obj);
                return;
            case 19:
                Carousel.a((Carousel) obj);
                return;
            case 20:
                CarouselLayoutManager.a((CarouselLayoutManager) obj);
                return;
            case 21:
                // Accepts any AutoCloseable, so the target is not limited to one library type.
                ClosingFuture.a((AutoCloseable) obj);
                return;
            case 22:
                CodelessMatcher.a((CodelessMatcher) obj);
                return;
            case 23:
                ColorPaletteFragment.runPostedAction((ColorPaletteFragment) obj);
                return;
            case 24:
                ComponentDialog.b((ComponentDialog) obj);
                return;
            case 25:
                DefaultAnalyticsCollector.R((DefaultAnalyticsCollector) obj);
                return;
            case 26:
                DefaultAudioSink.b((DefaultAudioSink) obj);
                return;
            case 27:
                DefaultPreloadManager.m((DefaultPreloadManager) obj);
                return;
            case 28:
                DefaultTimeBar.b((DefaultTimeBar) obj);
                return;
            // Reached by id 29 and by every id without its own case.
            default:
                DefaultTrackSelector.c((DefaultTrackSelector) obj);
                return;
        }
    }
}
