/*
 * Collapses thirty unrelated two-argument callbacks into one Kotlin Function2, selected by the
 * case index fixed at construction. The single untyped target is cast to whatever the chosen
 * branch needs, along with both call arguments. An instance built with a target that does not
 * match its index therefore fails with ClassCastException only when invoke runs. Branches cover
 * Compose internals, flow and date-time helpers, and app screens such as previews, keyboard
 * handling, list clicks and template selection.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import com.google.android.material.tabs.TabLayout;
import com.google.devtools.ksp.symbol.KSNode;
import com.torlavio.unfold.biosite.presentation.databinding.ActivityOnboardingClaimUsernameBinding;
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailBottomDialogFragment;
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisitesBottomDialogFragment;
import com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteBottomDialog;
import com.torlavio.unfold.config.processor.StatsigFeatureConfigProcessor;
import com.torlavio.unfold.dialog.compose.InfoPopupData;
import com.torlavio.unfold.dialog.compose.InfoPopupDialogKt;
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo;
import com.torlavio.unfold.fragments.color.PresetColorListFragment;
import com.torlavio.unfold.library.design.radiogroup.RadioGroup;
import com.torlavio.unfold.onboarding.OnboardingPageFragment;
import com.torlavio.unfold.product.component.ProductPreviewActionButtonsKt;
import com.torlavio.unfold.product.component.ProductPreviewActionButtonsPreviewProvider;
import com.torlavio.unfold.product.state.ProductPreviewTemplateState;
import com.torlavio.unfold.sdui.presentation.nodes.catalog.SduiCatalogView;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesState;
import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouView;
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipItemState;
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipView;
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductView;
import com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch.SduiStartFromScratchView;
import com.torlavio.unfold.uicomponent.templatepicker.favorite.TemplatePickerFavoriteFragment;
import com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageFragment;
import com.torlavio.unfold.uicomponent.video_player.VideoView;
import com.torlavio.unfold.views.text.TextColorsBaseComponentView;
import com.mellevik.templatedatakit.models.MediaPreview;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlinx.datetime.internal.format.SignedFormatStructure;

public final class SwitchingFunction2 implements Function2 {
    // Selects which target function the call is forwarded to.
    public final int caseIndex;
    /**
     * Typed as Object because its real type depends on caseIndex; for index 22 it is a
     * LayoutCoordinates, and for 9 a PresetColorListFragment.
     */
    public final Object target;

    public SwitchingFunction2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                // Branches whose first argument is a Composer (0, 4, 8, 10, 17, 24) forward the
                // Integer still boxed, so a null reaches the callee instead of failing in this
                // method.
                return InfoPopupDialogKt.previewContent((InfoPopupData) this.target, (Composer) p1, (Integer) p2);
            case 1:
                return LongPressTextDragObserverKt.a((TextDragObserver) this.target, (PointerInputChange) p1, (Offset) p2);
            case 2:
                // Cases 2 and 3 take the same IntSize and Constraints pair but target the Material
                // and Material 3 sheet states. Their two ModalBottomSheetKt classes share a simple
                // name, hence the fully qualified reference in case 3.
                return ModalBottomSheetKt.a((ModalBottomSheetState) this.target, (IntSize) p1, (Constraints) p2);
            case 3:
                return androidx.compose.material3.ModalBottomSheetKt.j((SheetState) this.target, (IntSize) p1, (Constraints) p2);
            case 4:
                return MovableContentKt.p((MovableContent) this.target, (Composer) p1, (Integer) p2);
            case 5:
                // Cases 5, 7 and 11 share the shape of a Boolean flag then an Integer, and the
                // target alone decides which screen reacts.
                return OnboardingClaimUsernameActivity.applyImeBottomPadding((ActivityOnboardingClaimUsernameBinding) this.target, (Boolean) p1, (Integer) p2);
            case 6:
                // Both call arguments are Integers here, unlike the Boolean-first branches around
                // it.
                return OnboardingPageFragment.onVideoSizeChanged((VideoView) this.target, (Integer) p1, (Integer) p2);
            case 7:
                return PaymentsProviderPrerequisitesBottomDialogFragment.onImeVisibilityChanged((PaymentsProviderPrerequisitesBottomDialogFragment) this.target, (Boolean) p1, (Integer) p2);
            case 8:
                return PaymentsReceivedDetailBottomDialogFragment.composeContent((PaymentsReceivedDetailBottomDialogFragment) this.target, (Composer) p1, (Integer) p2);
            case 9:
                // The radio group arrives as a call argument here, the reverse of case 12, where
                // the group is the target.
                return PresetColorListFragment.onCategoryButtonChecked((PresetColorListFragment) this.target, (RadioGroup) p1, (Integer) p2);
            case 10:
                return ProductPreviewActionButtonsKt.invokeActionButtonsPreviewContent((ProductPreviewActionButtonsPreviewProvider.State) this.target, (Composer) p1, (Integer) p2);
            case 11:
                return PublishBioSiteBottomDialog.onImeVisibilityChanged((PublishBioSiteBottomDialog) this.target, (Boolean) p1, (Integer) p2);
            case 12:
                // The target is the group, and the child view and its checked flag come from the
                // call.
                return RadioGroup.onChildCheckedChanged((RadioGroup) this.target, (View) p1, (Boolean) p2);
            case 13:
                // Argument order is Integer first, then CoroutineContext.Element.
                return SafeCollector_commonKt.a((SafeCollector) this.target, (Integer) p1, (CoroutineContext.Element) p2);
            case 14:
                // Cases 14 and 15 pass two boxed Floats straight through, so nulls are not
                // rejected here.
                return Scrollable2DNode.c((Scrollable2DNode) this.target, (Float) p1, (Float) p2);
            case 15:
                return ScrollableNode.c((ScrollableNode) this.target, (Float) p1, (Float) p2);
            case 16:
                // Cases 16, 18 and 20 each pass a MediaPreview with an Integer into the matching
                // SDUI view.
                return SduiCatalogView.onProductPreviewClicked((SduiCatalogView) this.target, (MediaPreview) p1, (Integer) p2);
            case 17:
                return SduiFavoriteTemplatesContainerKt.previewContainerScope((SduiFavoriteTemplatesState) this.target, (Composer) p1, (Integer) p2);
            case 18:
                return SduiForYouView.onProductClicked((SduiForYouView) this.target, (MediaPreview) p1, (Integer) p2);
            case 19:
                // Unlike its neighbours, this branch passes a String first and an item state
                // second.
                return SduiMembershipView.handleItemClicked((SduiMembershipView) this.target, (String) p1, (SduiMembershipItemState) p2);
            case 20:
                return SduiProductView.onPreviewClicked((SduiProductView) this.target, (MediaPreview) p1, (Integer) p2);
            case 21:
                return SduiStartFromScratchView.onItemClicked((SduiStartFromScratchView) this.target, (StartFromScratchTemplateInfo) p1, (Integer) p2);
            case 22:
                // The target is not the owning class: SelectionRegistrarImpl's function receives a
                // LayoutCoordinates target plus two Selectables.
                return SelectionRegistrarImpl.a((LayoutCoordinates) this.target, (Selectable) p1, (Selectable) p2);
            case 23:
                // The first argument is forwarded without a cast, so any object is accepted; only
                // the second must be a Boolean.
                return SignedFormatStructure.a((SignedFormatStructure) this.target, p1, (Boolean) p2);
            case 24:
                return SnackbarKt.k((SnackbarData) this.target, (Composer) p1, (Integer) p2);
            case 25:
                // The Set is raw, so its element type is not checked here.
                return SnapshotStateObserver.b((SnapshotStateObserver) this.target, (Set) p1, (Snapshot) p2);
            case 26:
                return StatsigFeatureConfigProcessor.compareNodes((StatsigFeatureConfigProcessor) this.target, (KSNode) p1, (KSNode) p2);
            case 27:
                // Cases 27 and 28 share one signature for two template picker fragments, so the
                // index must match the fragment passed as target.
                return TemplatePickerFavoriteFragment.onTemplateSelected((TemplatePickerFavoriteFragment) this.target, (ProductPreviewTemplateState) p1, (Integer) p2);
            case 28:
                return TemplatePickerPageFragment.onTemplateSelected((TemplatePickerPageFragment) this.target, (ProductPreviewTemplateState) p1, (Integer) p2);
            default:
                // Index 29 and any unlisted value reach this branch, which passes an Integer and a
                // TabLayout.Tab to the text colors view.
                return TextColorsBaseComponentView.onConfigureTab((TextColorsBaseComponentView) this.target, (Integer) p1, (TabLayout.Tab) p2);
        }
    }
}
