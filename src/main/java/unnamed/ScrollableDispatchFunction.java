/*
 * Acts as a stateless Function1 for thirty unrelated single-argument callbacks. The only state is
 * the mode, which picks a static function; invoke casts its argument to that function's parameter
 * type and returns the result. Twenty of the branches call server-driven UI node code. The rest
 * call Compose scrolling, semantics and selection helpers, a section-type check and kotlinx
 * serialization descriptor builders. Because nothing else is held, two instances with the same
 * mode behave identically.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.SecureTextFieldKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.projects.domain.entities.ProjectInfo;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiBrowseAllItem;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiBrowseAllModel;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiListContainerModel;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiQuickSearchModel;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiQuickSearchShortcut;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiSquarespaceProductCarouselModel;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiTabContainerModel;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiTabContentContainerModel;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerView;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoFooterCardKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoFooterCardState;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoHeaderCardKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoHeaderCardState;
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterKt;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarButtonState;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarKt;
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class ScrollableDispatchFunction implements Function1 {
    /**
     * The sole state of this class. It selects the branch in invoke and cannot change after
     * construction.
     */
    public final int mode;

    public ScrollableDispatchFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast inside each branch to that branch's type, so a wrong argument fails
        // only in the branch taken. For example, mode 8 expects a Map and hands it to
        // SduiListContainerView.onHeightsChanged.
        switch (mode) {
            case 0:
                return ScrollableKt.a((PointerType) value);
            // Modes 1–3, 5–6, 11, 16–17 and 20 all take a String; they differ only in which
            // function receives it.
            case 1:
                return SduiBiositesAnalyticsCardsContainerKt.onAnalyticsCardsPrimaryText((String) value);
            case 2:
                return SduiBiositesAnalyticsCardsContainerKt.onAnalyticsCardsSecondaryText((String) value);
            case 3:
                return SduiBiositesAnalyticsCardsContainerKt.onAnalyticsCardsTertiaryText((String) value);
            case 4:
                return SduiBrowseAllModel.mapBrowseAllItem((SduiBrowseAllItem) value);
            case 5:
                return SduiFanningCarouselViewKt.onFanningCarouselItemText((String) value);
            case 6:
                return SduiFanningCarouselViewKt.onFanningCarouselActionText((String) value);
            // Modes 7 and 15 both take an SduiNodeModel but send it to different model classes, so
            // the mode, not the argument type, decides the mapping.
            case 7:
                return SduiListContainerModel.mapListContainerNode((SduiNodeModel) value);
            case 8:
                return SduiListContainerView.onHeightsChanged((Map) value);
            case 9:
                return SduiQuickSearchModel.mapQuickSearchShortcut((SduiQuickSearchShortcut) value);
            case 10:
                return SduiRecentProjectsContainerKt.onRecentProjectSelected((ProjectInfo) value);
            case 11:
                return SduiRecentProjectsContainerKt.onRecentProjectsText((String) value);
            case 12:
                return SduiRecentProjectsContainerKt.withRecentProjectsContext((Context) value);
            case 13:
                return SduiSquarespaceInfoFooterCardKt.onFooterCardState((SduiSquarespaceInfoFooterCardState) value);
            case 14:
                return SduiSquarespaceInfoHeaderCardKt.onHeaderCardState((SduiSquarespaceInfoHeaderCardState) value);
            case 15:
                return SduiSquarespaceProductCarouselModel.mapProductCarouselNode((SduiNodeModel) value);
            case 16:
                return SduiStudioFooterKt.onStudioFooterText((String) value);
            case 17:
                return SduiStudioFooterKt.onStudioFooterLinkText((String) value);
            case 18:
                return SduiStudioSliderBarKt.onSliderBarButton((SduiStudioSliderBarButtonState) value);
            case 19:
                return SduiTabContainerModel.mapTabContent((SduiTabContentContainerModel) value);
            case 20:
                return SduiToolsCarouselKt.onToolsCarouselText((String) value);
            // Mode 21 passes a RemoteFeatureConfigProvider to SectionType.alwaysEnabled.
            case 21:
                return SectionType.alwaysEnabled((RemoteFeatureConfigProvider) value);
            // Modes 22–24 all take a SemanticsPropertyReceiver but call three different library
            // helpers.
            case 22:
                return SecureTextFieldKt.b((SemanticsPropertyReceiver) value);
            case 23:
                return SegmentedButtonKt.j((SemanticsPropertyReceiver) value);
            case 24:
                return SelectableGroupKt.a((SemanticsPropertyReceiver) value);
            case 25:
                return SelectionMagnifierKt.b((Offset) value);
            case 26:
                return SelectionMagnifierKt.d((AnimationVector2D) value);
            case 27:
                return SelectionRegistrarImpl.c((Long) value);
            // Modes 28 and 29 both take a ClassSerialDescriptorBuilder: 28 calls
            // SerialDescriptorsKt.b and the default calls SerialDescriptorsKt.a.
            case 28:
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder) value);
            // Mode 29 and every unlisted mode, including negatives, end here.
            default:
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) value);
        }
    }
}
