/*
 * Packs many unrelated three-argument callbacks into one Function3 class. The integer variant
 * fixed at construction picks a branch in invoke. That branch casts the three captured objects and
 * the three call arguments to the types its target expects, then forwards them. Most branches are
 * composable content callbacks that take a layout or item scope, a Composer and a boxed int;
 * branches 7, 8, 10 and 16 take other argument shapes. Nothing checks at construction that the
 * captures match the variant, so a mismatch only shows up as a ClassCastException when invoke
 * runs.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.AppBarKt;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleSizes;
import androidx.compose.material3.carousel.CarouselItemScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks;
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsGeneralSectionKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterViewModel;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedViewModel;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselViewKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.delete.VideoTimelineEditorConfirmTrackDeletionPromptKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelinePanelKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TrackState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsModifierPanelState;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsModifierPanelKt;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

public final class ComposableScreenLambda2 implements Function3 {
    /**
     * Chooses the branch in invoke: values 0 to 16 each have their own case, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int variant;
    /**
     * The three captures are untyped and their meaning depends on the variant; for example variant
     * 2 expects first and third to be Strings and second a MutableState, while variant 12 expects
     * a PagerState in first, a List in third and a Function1 in second.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Only branches that cast third to Function0 (0, 1, 4, 5, 6, 9, 15 and the default) can be
     * built through this overload, since the parameter type already fixes what third holds.
     */
    public ComposableScreenLambda2(int variant, Object first, Object second, Function0 third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Argument order here is first, variant, third, second, unlike the field order; swapping the
     * last two at a call site still compiles but sends the values to the wrong positions in the
     * target call.
     */
    public ComposableScreenLambda2(Object first, int variant, Object third, Object second) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes variant 1, whose branch passes third, second and first, in that order, as three
     * Function0 values to the list item content.
     */
    public ComposableScreenLambda2(Function0 third, Function0 second, Function0 first) {
        this.variant = 1;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Dispatches once per call and keeps no state between calls; in the composable branches p3 is
     * unboxed with intValue, so a null there throws NullPointerException before the target runs.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                // Like most branches, this one passes first, then third, then second, so the field
                // names do not reflect argument position in the target call.
                return AcuityLinksDetailScreenKt.linkDetailColumnContent((SectionAcuityLinks.Link) this.first, (Function0) this.third, (Function0) this.second, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return AcuityLinksListScreenKt.linkListItemContent((Function0) this.third, (Function0) this.second, (Function0) this.first, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 2:
                return AnalyticsGeneralSectionKt.generalSectionColumnContent((String) this.first, (String) this.third, (MutableState) this.second, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 3:
                return AppBarKt.b((Function2) this.first, (Function2) this.third, (Function3) this.second, (RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 4:
                return BioSitePaymentsScreenRouterKt.noPaymentSectionsItem((PaymentsReceivedViewModel.ScreenState.NoPaymentSections) this.first, (Function0) this.third, (Function1) this.second, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 5:
                return BioSitePaymentsScreenRouterKt.noOrdersItem((PaymentsReceivedViewModel.ScreenState.NoOrders) this.first, (Function0) this.third, (Function0) this.second, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 6:
                // Both first and second are cast to PaymentsOnboarding.Status, so two status
                // values reach the item along with the Function0 held in third.
                return BioSitePaymentsScreenRouterKt.onboardingStatusItem((PaymentsOnboarding.Status) this.first, (PaymentsOnboarding.Status) this.second, (Function0) this.third, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 7:
                // Not a composable branch: p1 is a Throwable, p3 a CoroutineContext, and p2 is
                // forwarded without any cast, as is first.
                BufferedChannel bufferedChannel = (BufferedChannel) this.third;
                SelectInstance selectInstance = (SelectInstance) this.second;
                Throwable cause = (Throwable) p1;
                CoroutineContext coroutineContext = (CoroutineContext) p3;
                return BufferedChannel.a(this.first, bufferedChannel, selectInstance, cause, p2, coroutineContext);
            case 8:
                // Takes geometry rather than a Composer: p1 a Path, p2 a Size and p3 a
                // LayoutDirection, alongside the captured CarouselItemScopeImpl, Shape and
                // Density.
                return CarouselItemScopeImpl.a((CarouselItemScopeImpl) this.first, (Shape) this.third, (Density) this.second, (Path) p1, (Size) p2, (LayoutDirection) p3);
            case 9:
                return DigitalDownloadsScreenKt.digitalDownloadsColumnContent((DigitalDownloadsScreenState) this.first, (Function1) this.second, (Function0) this.third, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 10:
                // The call arguments here are a MeasureScope, a Measurable and Constraints, passed
                // with the captured DragHandleSizes, State and MutableState.
                return DragHandleKt.f((DragHandleSizes) this.first, (State) this.third, (MutableState) this.second, (MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            case 11:
                return OfferingImporterScreenKt.importerBoxContent((OfferingImporterViewModel.ScreenState) this.first, (OfferingImporterViewModel) this.third, (State) this.second, (BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 12:
                return SduiFanningCarouselViewKt.fanningCarouselContent((PagerState) this.first, (List) this.third, (Function1) this.second, (BoxWithConstraintsScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 13:
                return SubcomposeAsyncImageKt.b((Function4) this.first, (Function4) this.third, (Function4) this.second, (SubcomposeAsyncImageScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 14:
                return TimelinePanelKt.trackBoxContent((TrackState) this.first, (Density) this.third, (MutableState) this.second, (BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 15:
                return VideoTimelineEditorConfirmTrackDeletionPromptKt.deletionPromptColumnContent((CoroutineScope) this.first, (AnchoredDraggableState) this.second, (Function0) this.third, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 16:
                // Here p1 is a Function2 rather than a scope, and second is a String while third
                // is a MutableState.
                return VideoTimelineEditorTopBarKt.topBarInnerContent((MutableInteractionSource) this.first, (MutableState) this.third, (String) this.second, (Function2) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                // Reached for variant 17 and for any value not matched above, so an out-of-range
                // variant becomes the transitions panel content instead of failing.
                return VideoTransitionsModifierPanelKt.transitionsPanelColumnContent((VideoTransitionsModifierPanelState) this.first, (Function1) this.second, (Function0) this.third, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
