/*
 * Packs thirty no-argument deferred calls into one Function0. The mode chosen at construction
 * picks a static call, and the single stored receiver is cast to that call's parameter type and
 * passed as its only argument. The call's result is returned from invoke(). Because the receiver
 * is held as Object, a receiver of the wrong type for its mode is only caught, as a
 * ClassCastException, when invoke() runs. Nothing is cached, so each invoke() repeats the call.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.navigation.NavBackStackEntry;
import androidx.room.coroutines.PassthroughConnectionPool;

import coil3.ImageLoader;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.torlavio.unfold.android.util.navigation.NestedNavHostFragment;
import com.torlavio.unfold.announcement.component.onboard.OnBoardAnnouncementSurface;
import com.torlavio.unfold.authentication.social.OAuthDialog;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenState;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity;
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameViewModel;
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisitesBottomDialogFragment;
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderFragment;
import com.torlavio.unfold.data.sounds.OrmLiteSoundsDatabaseBridge;
import com.torlavio.unfold.library.design.compose.text.PrefixTransformation;
import com.torlavio.unfold.library.design.scroll.NestedScrollableHost;
import com.torlavio.unfold.planner.data.media.PlannerMediaRepositoryImpl;
import com.torlavio.unfold.product.component.PreviewMediaView;
import com.torlavio.unfold.product.component.ProductPreviewActionButtonsKt;
import com.torlavio.unfold.product.preview.ProductPreviewRouterViewModel;
import com.torlavio.unfold.ui.previewdynamicstreamview.PreviewDynamicStreamView;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuViewModel;
import com.torlavio.unfold.video_template.player.ProgressiveBufferingReader;
import com.torlavio.unfold.video_template.renderer.drawing.vfx.progress.NaiveKeyframeProgressCalculator;
import com.torlavio.unfold.video_template.renderer.node.OutputBufferSinkNode;
import com.torlavio.unfold.video_template.renderer.node.PixelEffectRenderNode;

import io.ktor.http.content.MultipartJvmKt;
import io.ktor.http.content.PartData;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation;
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;
import kotlinx.serialization.PolymorphicSerializer;

import okhttp3.Call;

public final class SwitchedObjectInvoker implements Function0 {
    // Selects which call invoke() makes; receiver is cast to the type that call expects.
    public final int mode;
    /**
     * Its type depends on mode, from library objects such as an ImageLoader (mode 5) or an okhttp
     * Call.Factory (mode 10) to app classes such as OAuthDialog (mode 7).
     */
    public final Object receiver;

    /**
     * No check ties the receiver to the mode here, so a mismatch surfaces on the first invoke(),
     * not at construction.
     */
    public SwitchedObjectInvoker(Object receiver, int mode) {
        this.mode = mode;
        this.receiver = receiver;
    }

    /**
     * Returns the chosen call's result without inspecting it; any exception from that call reaches
     * the caller, since nothing here catches it.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        Object receiver = this.receiver;
        // Values 0 to 28 each have a branch; 29 and every unmatched value, e.g. 35 or -2, use the
        // default and need a ProjectBottomButtonMenuViewModel receiver.
        switch (mode) {
            case 0:
                // Casts to the nested PartData.FileItem, so a PartData of any other subtype fails
                // the cast even though it is a PartData.
                return MultipartJvmKt.a((PartData.FileItem) receiver);
            case 1:
                return NaiveKeyframeProgressCalculator.calculateProgress((NaiveKeyframeProgressCalculator) receiver);
            case 2:
                return NavBackStackEntry.a((NavBackStackEntry) receiver);
            case 3:
                return NestedNavHostFragment.resolveNavHost((NestedNavHostFragment) receiver);
            case 4:
                return NestedScrollableHost.findChildScrollable((NestedScrollableHost) receiver);
            case 5:
                // In modes 5, 8 and 10 the receiver is not an instance of the called class: an
                // ImageLoader goes to NetworkFetcher.Factory.a, a SnapshotStateMap to
                // OfferingImporterScreenKt and a Call.Factory to OkHttpNetworkFetcher.i.
                return NetworkFetcher.Factory.a((ImageLoader) receiver);
            case 6:
                return NumberSpanParserOperation.c((NumberSpanParserOperation) receiver);
            case 7:
                return OAuthDialog.handleDialogAction((OAuthDialog) receiver);
            case 8:
                return OfferingImporterScreenKt.countSelectedProducts((SnapshotStateMap) receiver);
            case 9:
                // Mode 9 likewise takes the OfferingSectionEditorScreenState itself rather than an
                // object of the called class.
                return OfferingSectionEditorScreenKt.countTabs((OfferingSectionEditorScreenState) receiver);
            case 10:
                // The receiver is cast to okhttp's Call.Factory interface, so any implementation
                // of it, such as an OkHttpClient, fits mode 10.
                return OkHttpNetworkFetcher.i((Call.Factory) receiver);
            case 11:
                return OnBackPressedDispatcher.a((OnBackPressedDispatcher) receiver);
            case 12:
                return OnBoardAnnouncementSurface.showNextFromTooltip((OnBoardAnnouncementSurface) receiver);
            case 13:
                return OnboardingClaimUsernameActivity.claimIfEnabled((OnboardingClaimUsernameActivity) receiver);
            case 14:
                return OnboardingClaimUsernameViewModel.createCheckHandleAvailabilityDebounce((OnboardingClaimUsernameViewModel) receiver);
            case 15:
                return OrmLiteSoundsDatabaseBridge.isAudiioProviderEnabledFor((OrmLiteSoundsDatabaseBridge) receiver);
            case 16:
                return OutputBufferSinkNode.passthroughPassOf((OutputBufferSinkNode) receiver);
            case 17:
                return PassthroughConnectionPool.a((PassthroughConnectionPool) receiver);
            case 18:
                return PaymentsProviderFragment.resolveSectionNavigator((PaymentsProviderFragment) receiver);
            case 19:
                return PaymentsProviderPrerequisitesBottomDialogFragment.onAuthSuccessful((PaymentsProviderPrerequisitesBottomDialogFragment) receiver);
            case 20:
                return PixelEffectRenderNode.recognizedChildBehaviorsOf((PixelEffectRenderNode) receiver);
            case 21:
                return PlainStringParserOperation.a((PlainStringParserOperation) receiver);
            case 22:
                return PlannerMediaRepositoryImpl.loadMedia((PlannerMediaRepositoryImpl) receiver);
            case 23:
                return PolymorphicSerializer.a((PolymorphicSerializer) receiver);
            case 24:
                return PrefixTransformation.computePrefix((PrefixTransformation) receiver);
            case 25:
                return PreviewDynamicStreamView.refreshStream((PreviewDynamicStreamView) receiver);
            case 26:
                return PreviewMediaView.onVideoFirstFrameRendered((PreviewMediaView) receiver);
            case 27:
                // Pairs ProductPreviewActionButtonsKt with a ProductPreviewRouterViewModel
                // receiver, so the view model is the object to store for mode 27.
                return ProductPreviewActionButtonsKt.invokeDownloadAnimationFinished((ProductPreviewRouterViewModel) receiver);
            case 28:
                return ProgressiveBufferingReader.readBuffered((ProgressiveBufferingReader) receiver);
            default:
                return ProjectBottomButtonMenuViewModel.getMenuStateOf((ProjectBottomButtonMenuViewModel) receiver);
        }
    }
}
