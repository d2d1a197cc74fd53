/*
 * Bundles two stored arguments, two integer flag words and a selector so that one Function2 object
 * can stand for many different Compose calls. When invoked with a Composer and a boxed Integer,
 * invoke switches on kind, casts firstArg and secondArg back to the types that case's target
 * expects, and forwards them with changed and changedDefault. The constructor used decides which
 * field each argument lands in, so it must match the case that reads them. The BaseViewModel
 * constructor puts the view model in secondArg, not firstArg.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentManager;

import com.torlavio.unfold.app_review.AppReviewBottomSheetLayoutKt;
import com.torlavio.unfold.architecture.BaseViewModel;
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState;
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalViewModel;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalHeaderKt;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreenKt;
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore;
import com.torlavio.unfold.biosite.presentation.carousel.ViewBasedBioSiteCarouselContentKt;
import com.torlavio.unfold.biosite.presentation.components.BioSitesAnalyticsWidgetKt;
import com.torlavio.unfold.biosite.presentation.components.BioSitesAnalyticsWidgetState;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.SectionManagerItem;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingRoute;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;
import com.torlavio.unfold.content_creator_menu.compose.SubMenuOptionComponentContentKt;
import com.torlavio.unfold.duration_picker.components.timeline.TimelineState;
import com.torlavio.unfold.duration_picker.compose.ThumbnailTimelineKt;
import com.torlavio.unfold.library.design.compose.theme.UnfoldThemeKt;
import com.torlavio.unfold.library.design.compose.theme.UnfoldThemeViewModel;
import com.torlavio.unfold.navigation_header.NavigationHeaderKt;
import com.torlavio.unfold.navigation_header.NavigationHeaderState;
import com.torlavio.unfold.projects.domain.entities.ProjectInfo;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsContainerKt;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneItemProvider;
import com.torlavio.unfold.video.timeline.editor.presentation.component.livepreview.LivePreviewPlayer;
import com.torlavio.unfold.video.timeline.editor.presentation.component.livepreview.LivePreviewSurfaceKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.delete.VideoTimelineEditorConfirmTrackDeletionPromptKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.delete.VideoTimelineEditorConfirmTrackDeletionPromptViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.error.VideoTimelineEditorErrorOverlayKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.error.VideoTimelineEditorErrorOverlayViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.loading.VideoTimelineEditorLoadingOverlayKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.loading.VideoTimelineEditorLoadingOverlayViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.TrackPreviewState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.VideoTimelineEditorTimelineKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.VideoTimelineEditorTimelineViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarViewModel;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingViewModel;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.VideoMusicScrubbingBottomSheetLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeScreenInvoker implements Function2 {
    /**
     * Flag word forwarded unchanged to every target. It is the third argument in most cases but
     * the second in the item-provider cases 7 and 13.
     */
    public final int changed;
    /**
     * Second flag word, forwarded right after the stored arguments and just before the Composer in
     * every case, including 7 and 13 where it follows secondArg.
     */
    public final int changedDefault;
    /**
     * Untyped slot whose real type depends on kind. For example, it is a Function0 in case 0, an
     * item provider in 7 and 13, and a Modifier in 15, 18 to 23 and 25 to 27; a wrong type fails
     * only when invoke casts it.
     */
    public final Object firstArg;
    /**
     * Untyped slot holding a Modifier, a function, or a view model depending on kind. In cases 7
     * and 13 it is passed through as a plain Object without any cast.
     */
    public final Object secondArg;
    // Selects which composable is re-invoked
    public final int kind;


    /**
     * Stores each argument in the field of the same name without checks. A wrong-typed argument
     * surfaces later as a ClassCastException in invoke, and a null is passed on to the target.
     */
    public ComposeScreenInvoker(int changed, Object firstArg, Object secondArg, int changedDefault, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }


    /**
     * Fits cases 7 and 13. The provider goes into firstArg and the object into secondArg, and the
     * parameter order (provider, changed, object) mirrors how those targets take their arguments.
     */
    public ComposeScreenInvoker(LazyLayoutItemProvider lazyLayoutItemProvider, int changed, Object obj, int changedDefault, int kind) {
        this.kind = kind;
        this.firstArg = lazyLayoutItemProvider;
        this.changed = changed;
        this.secondArg = obj;
        this.changedDefault = changedDefault;
    }


    /**
     * Fits cases 4 and 8. The view model goes into secondArg and the callback into firstArg, the
     * reverse of the parameter order, and those two cases read them back the same way.
     */
    public ComposeScreenInvoker(BaseViewModel baseViewModel, Function0 function0, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.secondArg = baseViewModel;
        this.firstArg = function0;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }


    /**
     * obj must be the Composer and obj2 a boxed Integer. A null obj2 throws NullPointerException
     * on unboxing, and the returned value is whatever the selected target returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 27 each map to one target. Any other value, including a negative one, falls
        // to the default case.
        switch (this.kind) {
            case 0:
                // Both stored arguments are read as no-argument callbacks, with firstArg passed
                // before secondArg.
                return AppReviewBottomSheetLayoutKt.recomposeAppReviewBottomSheetLayout((Function0) this.firstArg, (Function0) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return BackgroundRemovalHeaderKt.remainingCutoutsDisplayLambda((BackgroundRemovalScreenState) this.firstArg, (Modifier) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // secondArg must be a one-argument function; it is forwarded after the background
                // removal view model.
                return BackgroundRemovalScreenKt.renderScreenFromModel((BackgroundRemovalViewModel) this.firstArg, (Function1) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return BioSitesAnalyticsWidgetKt.recomposeBioSitesAnalyticsWidget((BioSitesAnalyticsWidgetState) this.firstArg, (Modifier) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // Reads secondArg as the view model and firstArg as the callback, matching the
                // swapped storage of the BaseViewModel constructor.
                return DigitalDownloadsScreenKt.recomposeDigitalDownloadsScreen((DigitalDownloadsViewModel) this.secondArg, (Function0) this.firstArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return EditBioSiteSectionManagerScreenKt.bioSiteSectionManagerScreen((EditBioSiteSectionManagerViewModel) this.firstArg, (Function1) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return EditBioSiteSectionManagerScreenKt.availableSectionHeaderContent((SectionManagerItem.Header) this.firstArg, (Modifier) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                // Unlike the screen cases, changed goes second and secondArg is passed uncast.
                // This case therefore relies on the layout set up by the LazyLayoutItemProvider
                // constructor.
                return LazyPlaneItemProvider.updateItem((LazyPlaneItemProvider) this.firstArg, this.changed, this.secondArg, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return LinkPaywallEditorScreenKt.invokeLinkPaywallEditorScreen((EditBioSiteLinksViewModel) this.secondArg, (Function0) this.firstArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return LinkedStoresOnboardingScreenKt.updateLinkedStoresOnboardingScreenHeader((LinkedStoresOnboardingRoute) this.firstArg, (Modifier) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return LivePreviewSurfaceKt.showLivePreviewSurface((LivePreviewPlayer) this.firstArg, (Modifier) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return NavigationHeaderKt.recomposeMenuItemBadge((NavigationHeaderState.MenuItemBadgeComponent) this.firstArg, (Modifier) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return OfferingSectionEditorScreenKt.callConnectedStoreItem((LinkedStore) this.firstArg, (Modifier) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                // Same argument shape as case 7, with the pager's provider: firstArg, changed,
                // secondArg and changedDefault, in that order.
                return PagerLazyLayoutItemProvider.b((PagerLazyLayoutItemProvider) this.firstArg, this.changed, this.secondArg, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return SduiRecentProjectsContainerKt.recomposeRecentProjectItem((ProjectInfo) this.firstArg, (Modifier) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                // Here the Modifier is firstArg and secondArg must be a three-argument function,
                // so a caller needs the general constructor with that order.
                return SubMenuOptionComponentContentKt.renderBox((Modifier) this.firstArg, (Function3) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ThumbnailTimelineKt.recomposeThumbnailTimeline((TimelineState) this.firstArg, (Modifier) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                // secondArg must be a two-argument function; it is handed to the theme target
                // together with the theme view model in firstArg.
                return UnfoldThemeKt.rerunUnfoldThemeWithModel((UnfoldThemeViewModel) this.firstArg, (Function2) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                // From here to case 27, except 24, the Modifier is firstArg and the view model
                // secondArg. This is the reverse of the cases that take a state followed by a
                // Modifier.
                return VideoMusicScrubbingBottomSheetLayoutKt.renderVideoMusicScrubbingBottomSheetLayout((Modifier) this.firstArg, (VideoMusicScrubbingViewModel) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return VideoTimelineEditorBottomMenuKt.VideoTimelineEditorBottomMenuWithViewModel((Modifier) this.firstArg, (VideoTimelineEditorBottomMenuViewModel) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return VideoTimelineEditorConfirmTrackDeletionPromptKt.promptWithViewModelRestart((Modifier) this.firstArg, (VideoTimelineEditorConfirmTrackDeletionPromptViewModel) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return VideoTimelineEditorErrorOverlayKt.recomposeOverlayWithViewModel((Modifier) this.firstArg, (VideoTimelineEditorErrorOverlayViewModel) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return VideoTimelineEditorLoadingOverlayKt.recomposeOverlay((Modifier) this.firstArg, (VideoTimelineEditorLoadingOverlayViewModel) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return VideoTimelineEditorProjectPreviewKt.previewViewModelRecompose((Modifier) this.firstArg, (VideoTimelineEditorProjectPreviewViewModel) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                // Breaks the surrounding pattern: a track preview state comes first and the
                // Modifier second.
                return VideoTimelineEditorReorderMenuKt.showTrackDurationBox((TrackPreviewState) this.firstArg, (Modifier) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return VideoTimelineEditorReorderMenuKt.showReorderMenuForViewModel((Modifier) this.firstArg, (VideoTimelineEditorReorderMenuViewModel) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return VideoTimelineEditorTimelineKt.recomposeVideoTimelineEditorTimeline((Modifier) this.firstArg, (VideoTimelineEditorTimelineViewModel) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return VideoTimelineEditorTopBarKt.renderTopBar((Modifier) this.firstArg, (VideoTimelineEditorTopBarViewModel) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Catches every kind outside 0 to 27. firstArg must then be a FragmentManager, so
                // an unexpected kind with other arguments throws ClassCastException instead of
                // being ignored.
                return ViewBasedBioSiteCarouselContentKt.recomposeCarouselContent((FragmentManager) this.firstArg, (Modifier) this.secondArg, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
