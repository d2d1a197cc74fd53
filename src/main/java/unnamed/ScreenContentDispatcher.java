/*
 * One three-argument Kotlin function type serves thirty unrelated call sites. The variant fixed at
 * construction picks one static function, and target supplies that function's bound first
 * argument. Most variants are Compose content calls whose arguments are a scope or view, a
 * Composer and an Integer. Others are measurement calls taking a MeasureScope, a Measurable and
 * Constraints, select calls on a channel or mutex, or route building. Each invoke casts target and
 * the three arguments to the types its branch needs and returns that function's result; instances
 * share no state.
 */
package unnamed;

import android.view.Surface;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.TabIndicatorScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.unit.Constraints;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsGeneralSectionKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsSocialLinksSectionKt;
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenState;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenState;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsView;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo.SduiBiositesMakeYoursPromoView;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselView;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesView;
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerView;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsState;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsView;
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarView;
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterView;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarView;
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselView;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneIntervalContent;
import com.torlavio.unfold.video.timeline.editor.presentation.component.livepreview.LivePreviewPlayer;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class ScreenContentDispatcher implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case, and every other
     * value, including 29 or a negative number, runs the SnackbarKt branch, which then expects
     * target to be a String.
     */
    public final int variant;
    /**
     * Typed as Object because its real type depends on variant, for example a MutableState for 0,
     * a List for 1, a BufferedChannel for 4 and a Function3 for 12. The cast in the matching
     * branch throws ClassCastException if the two disagree.
     */
    public final Object target;

    public ScreenContentDispatcher(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object p2) {
        switch (this.variant) {
            // Variants 0, 1, 6, 7, 8, 10, 14, 21 and the default render Compose content and
            // receive a layout or animation scope as the first argument.
            case 0: return AnalyticsGeneralSectionKt.ctrTooltipContent((MutableState) this.target, (AnimatedVisibilityScope) obj, (Composer) obj2, (Integer) p2);
            case 1: return AnalyticsSocialLinksSectionKt.analyticsSocialLinksSectionBody((List) this.target, (ColumnScope) obj, (Composer) obj2, (Integer) p2);
            // Variants 2 and 3 take measurement arguments (MeasureScope, Measurable, Constraints)
            // instead of a Composer, so they serve measurement, not composition.
            case 2: return AppBarKt.b((BottomAppBarScrollBehavior) this.target, (MeasureScope) obj, (Measurable) obj2, (Constraints) p2);
            case 3: return BasicTextFieldKt.e((TextLayoutState) this.target, (MeasureScope) obj, (Measurable) obj2, (Constraints) p2);
            // The second and third arguments pass through uncast, so any value types are accepted
            // at this level; variant 13 has the same shape.
            case 4: return BufferedChannel.b((BufferedChannel) this.target, (SelectInstance) obj, obj2, p2);
            // The two Integer casts and the Boolean cast accept null, so this code leaves null
            // checks to the callee.
            case 5: return CoreTextFieldSemanticsModifierNode.c((CoreTextFieldSemanticsModifierNode) this.target, (Integer) obj, (Integer) obj2, (Boolean) p2);
            case 6: return DigitalDownloadsOnboardingScreenKt.renderHeaderContent((DigitalDownloadsOnboardingScreenState) this.target, (BoxScope) obj, (Composer) obj2, (Integer) p2);
            case 7: return DigitalDownloadsScreenKt.renderDownloadsContent((DigitalDownloadsScreenState) this.target, (ColumnScope) obj, (Composer) obj2, (Integer) p2);
            case 8: return IconCatalogueScreenKt.renderIconCategory((AvailableIcon.Category) this.target, (LazyGridItemScope) obj, (Composer) obj2, (Integer) p2);
            // Here the first argument is an Integer rather than a scope, paired with the bound
            // Function2.
            case 9: return LazyPlaneIntervalContent.itemComposableLambda((Function2) this.target, (Integer) obj, (Composer) obj2, (Integer) p2);
            case 10: return LinkSectionEditorScreenKt.drawTabIndicator((EditBioSiteLinksViewModel.ScreenState) this.target, (TabIndicatorScope) obj, (Composer) obj2, (Integer) p2);
            // The only variant bound to a player; it takes a Surface and two Integers, with no
            // Composer.
            case 11: return LivePreviewPlayer.onSurfaceResized((LivePreviewPlayer) this.target, (Surface) obj, (Integer) obj2, (Integer) p2);
            // The first argument is passed uncast, so the bound Function3 receives whatever value
            // the caller supplies.
            case 12: return MovableContentKt.h((Function3) this.target, obj, (Composer) obj2, (Integer) p2);
            case 13: return MutexImpl.c((MutexImpl) this.target, (SelectInstance) obj, obj2, p2);
            case 14: return OfferingSectionEditorScreenKt.callOfferingsListHeader((OfferingSectionEditorScreenState.Resources) this.target, (LazyItemScope) obj, (Composer) obj2, (Integer) p2);
            // Route building takes an Integer, a String and a NavType; it is the only branch that
            // casts its second argument to String.
            case 15: return RouteSerializerKt.d((RouteBuilder) this.target, (Integer) obj, (String) obj2, (NavType) p2);
            // Variants 16 through 26, except 21, bind an Sdui view and receive a ComposeView, a
            // Composer and an Integer.
            case 16: return SduiBiositesAnalyticsCardsView.setupComposable((SduiBiositesAnalyticsCardsView) this.target, (ComposeView) obj, (Composer) obj2, (Integer) p2);
            case 17: return SduiBiositesMakeYoursPromoView.renderCard((SduiBiositesMakeYoursPromoView) this.target, (ComposeView) obj, (Composer) obj2, (Integer) p2);
            case 18: return SduiFanningCarouselView.renderContent((SduiFanningCarouselView) this.target, (ComposeView) obj, (Composer) obj2, (Integer) p2);
            case 19: return SduiFavoriteTemplatesView.setupContent((SduiFavoriteTemplatesView) this.target, (ComposeView) obj, (Composer) obj2, (Integer) p2);
            case 20: return SduiListContainerView.composeStateContent((SduiListContainerView) this.target, (ComposeView) obj, (Composer) obj2, (Integer) p2);
            case 21: return SduiRecentProjectsContainerKt.renderButtonContent((SduiRecentProjectsState.Button) this.target, (RowScope) obj, (Composer) obj2, (Integer) p2);
            case 22: return SduiRecentProjectsView.renderUpdatedState((SduiRecentProjectsView) this.target, (ComposeView) obj, (Composer) obj2, (Integer) p2);
            case 23: return SduiSearchBarView.composeSearchBar((SduiSearchBarView) this.target, (ComposeView) obj, (Composer) obj2, (Integer) p2);
            case 24: return SduiStudioFooterView.renderContent((SduiStudioFooterView) this.target, (ComposeView) obj, (Composer) obj2, (Integer) p2);
            case 25: return SduiStudioSliderBarView.renderSliderBarContent((SduiStudioSliderBarView) this.target, (ComposeView) obj, (Composer) obj2, (Integer) p2);
            case 26: return SduiToolsCarouselView.renderToolsCarousel((SduiToolsCarouselView) this.target, (ComposeView) obj, (Composer) obj2, (Integer) p2);
            // Takes a Modifier as the first argument instead of a scope or view.
            case 27: return SelectionManager_androidKt.d((SelectionManager) this.target, (Modifier) obj, (Composer) obj2, (Integer) p2);
            // Receives a Throwable, a Unit and a CoroutineContext, with no Composer involved.
            case 28: return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) this.target, (Throwable) obj, (Unit) obj2, (CoroutineContext) p2);
            // Default branch: target must be a String, so an instance built with an unlisted
            // variant and a non-String target fails only when it is invoked.
            default: return SnackbarKt.e((String) this.target, (RowScope) obj, (Composer) obj2, (Integer) p2);
        }
    }
}
