/*
 * Composable callback that stores one untyped object and an int and forwards them to one of 24
 * static functions. caseIndex picks the target: indexes 0 to 22 are listed and any other value
 * reaches the last one. When the runtime invokes it, the chosen branch casts the stored object to
 * the type its target expects. It then calls the target with that object, the stored int, the
 * first call argument and the unboxed second argument. The stored object's runtime class must
 * match the index, because each branch casts it to a different type.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.account.presentation.details.state.UserAccountScreenState;
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsGeneralSectionKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsSocialLinksSectionKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceViewModel;
import com.torlavio.unfold.biosite.presentation.components.BioSitesAnalyticsWidgetKt;
import com.torlavio.unfold.biosite.presentation.components.BioSitesAnalyticsWidgetState;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenPreviewProvider;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingDraftViewModel;
import com.torlavio.unfold.biosite.presentation.growth.EditUsernameFragment;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedViewModel;
import com.torlavio.unfold.dialog.compose.InfoPopupData;
import com.torlavio.unfold.dialog.compose.InfoPopupDialogKt;
import com.torlavio.unfold.library.design.compose.text.UnfoldTextFieldKt;
import com.torlavio.unfold.library.design.compose.text.UnfoldTextFieldPreviewProvider;
import com.torlavio.unfold.product.component.ProductPreviewActionButtonsKt;
import com.torlavio.unfold.product.component.ProductPreviewActionButtonsPreviewProvider;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesState;
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableRouteLambda implements Function2 {
    public final int caseIndex;
    public final int flags;
    /**
     * Kept as Object so one class can serve every branch; its runtime class must fit the cast in
     * the branch that caseIndex selects.
     */
    public final Object target;

    /**
     * Arguments arrive as (target, flags, index). Example: new ComposableRouteLambda(state, 0, 22)
     * later calls UserAccountScreenKt.renderPreview((UserAccountScreenState) state, 0, composer,
     * n).
     */
    public ComposableRouteLambda(Object obj, int i, int i2) {
        this.caseIndex = i2;
        this.target = obj;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        int i2 = this.flags;
        Object obj3 = this.target;
        // No cast happens until a branch runs. A wrong pairing of target and index therefore shows
        // up as ClassCastException at invocation, not at construction.
        switch (i) {
            case 0:
                // In every branch except 9, obj must be a Composer and obj2 a boxed Integer. A
                // null obj2 throws NullPointerException on unboxing.
                return AnalyticsGeneralSectionKt.updateAnalyticsGeneralSection((ClickAnalyticsPeriod) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // The stored object here is the ColumnScope receiver itself, passed on as the
                // first argument.
                return AnalyticsSocialLinksSectionKt.emptySocialLinksSectionContent((ColumnScope) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return BioSiteAudienceScreenRouterKt.bioSiteAudienceScreenRecompose((BioSiteAudienceViewModel.State) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return BioSitePaymentsScreenRouterKt.bioSitePaymentsScreenRouterPreviewRecompose((PaymentsReceivedViewModel.ScreenState) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return BioSitesAnalyticsWidgetKt.recomposeBioSitesAnalyticsWidgetPreview((BioSitesAnalyticsWidgetState) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                // Indexes 5, 7 and 20 each cast to a different app bar item class. The target's
                // exact class, not a shared type, decides which of these indexes is valid.
                return ClickableAppBarItem.a((ClickableAppBarItem) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return CoreTextFieldKt.g((TextFieldSelectionManager) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return CustomAppBarItem.b((CustomAppBarItem) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return DialogHostKt.b((DialogNavigator) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                // Unlike every other branch, this one casts the first call argument to Boolean
                // instead of Composer. A caller using index 9 must pass a Boolean there, or the
                // cast throws ClassCastException.
                return EditUsernameFragment.updateUsernameContent((EditUsernameFragment) obj3, i2, (Boolean) obj, ((Integer) obj2).intValue());
            case 10:
                return InfiniteTransition.a((InfiniteTransition) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return InfoPopupDialogKt.recomposePreviewContent((InfoPopupData) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                // Here the stored object is itself a Function3, handed on as the target's first
                // argument.
                return LazySaveableStateHolderKt.c((Function3) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return OfferingDraftScreenKt.redrawDraftScreenModel((OfferingDraftViewModel) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                // The cast is to the nested StateProvider type, not to
                // OfferingSectionEditorScreenPreviewProvider itself.
                return OfferingSectionEditorScreenKt.callPreviewProvider((OfferingSectionEditorScreenPreviewProvider.StateProvider) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return PagerLazyLayoutItemProvider.a((PagerLazyLayoutItemProvider) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ProductPreviewActionButtonsKt.invokeActionButtonsPreview((ProductPreviewActionButtonsPreviewProvider.State) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return SduiFavoriteTemplatesContainerKt.previewContainerWithChangedFlags((SduiFavoriteTemplatesState) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return SegmentedButtonDefaults.b((SegmentedButtonDefaults) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return TextLinkScope.m((TextLinkScope) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ToggleableAppBarItem.b((ToggleableAppBarItem) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return UnfoldTextFieldKt.renderPreview((UnfoldTextFieldPreviewProvider.State) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return UserAccountScreenKt.renderPreview((UserAccountScreenState) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for 23 and for any index not listed above, including negatives.
            default:
                return VideoTimelineEditorActivity.updateVideoTimelineEffects((VideoTimelineEditorActivity) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
