/*
 * Packs two captured objects and a kind number into one Function3, so many unrelated
 * three-argument lambdas, mostly Compose content blocks, share this class. invoke switches on
 * kind, casts first and second to the types the chosen target expects, casts the three call
 * arguments too, and returns whatever the target returns. Most targets take a Composer and an
 * Integer as their last two arguments; cases 4, 12, 14, 24 and 26 take other types. Whoever
 * creates an instance must pair each kind with captured values of matching types and order,
 * because nothing checks them before the casts.
 */
package unnamed;

import android.text.Spannable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material.TabKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import coil3.compose.AsyncImagePainter;

import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks;
import com.torlavio.unfold.biosite.presentation.analytics.SocialGridAnalytics;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsTopLinksSectionKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsTopSocialGridSectionKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.content_creator_menu.compose.SubMenuOptionComponentContentKt;
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption;
import com.torlavio.unfold.fragments.filter.EffectItem;
import com.torlavio.unfold.fragments.filter.EffectListLayoutKt;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiBiositesAnalyticsCardItem;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsState;
import com.torlavio.unfold.sdui.presentation.nodes.browse.SduiBrowseAllView;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark.SduiFavoriteCoachmarkView;
import com.torlavio.unfold.sdui.presentation.nodes.local.content_error.SduiContentErrorView;
import com.torlavio.unfold.sdui.presentation.nodes.restore.SduiRestoreView;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.carousel.SduiSquarespaceProductCarouselState;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.carousel.SduiSquarespaceProductCarouselView;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductContentView;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.SduiSquarespaceProductView;
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerState;
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerView;
import com.torlavio.unfold.uicomponent.video_player.compose.RemoteVideoComposableKt;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneScopeKt;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

// Three-argument lambdas sharing one class; kind picks the target function.
public final class ScreenContentLambda8 implements Function3 {

    /**
     * Selects the target in invoke; 0 to 28 name specific cases and every other value runs
     * TabKt.b.
     */
    public final int kind;
    /**
     * First captured value; its required type depends on kind, for example a
     * SectionAcuityLinks.Link for kind 0 or a Map for kind 14.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind like first; for kinds 4 and 12 it is passed on uncast
     * as a plain Object.
     */
    public final Object second;

    /**
     * General constructor: the caller gives both captured values and the kind, and must order them
     * as the matching case casts them.
     */
    public ScreenContentLambda8(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind to 25 and stores the Function0 in second and the Function1 in first; case 25
     * reads them back in that crossed order, so the two must change together or the casts fail.
     */
    public ScreenContentLambda8(Function0 onPlay, Function1 controlsState) {
        this.kind = 25;
        this.second = onPlay;
        this.first = controlsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // An unlisted kind never throws here; it falls to the default, which casts first and
        // second to Function2 and fails with ClassCastException if they hold other types.
        switch (kind) {
            case 0:
                // Composable cases such as this one cast obj to a scope, obj2 to Composer and obj3
                // to Integer; a wrong runtime type throws ClassCastException before the target
                // runs.
                return AcuityLinksDetailScreenKt.f((SectionAcuityLinks.Link) first, (Function0) second, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return AnalyticsTopLinksSectionKt.b((List) first, (String) second, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return AnalyticsTopSocialGridSectionKt.a((LazyListState) first, (SocialGridAnalytics) second, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return BioSiteAnalyticsScreenKt.o((ClickAnalyticsPeriod.Type) first, (Function1) second, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                // Here and in case 12 the three call arguments are a Throwable, an untyped Object
                // and a CoroutineContext, and second is forwarded without a cast.
                return BufferedChannel.c((Function1) first, second, (Throwable) obj, obj2, (CoroutineContext) obj3);
            case 5:
                return ContextMenuUiKt.e((Function1) first, (ContextMenuColors) second, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return DigitalDownloadsScreenKt.n((DigitalDownloadsScreenState) first, (Function0) second, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 7:
                return EditBioSiteSectionManagerScreenKt.a((State) first, (MutableState) second, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 8:
                return EffectListLayoutKt.c((EffectItem) first, (Function1) second, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 9:
                return IndicationKt.b((Indication) first, (InteractionSource) second, (Modifier) obj, (Composer) obj2, (Integer) obj3);
            case 10:
                // Cases 10 and 11 share a target class but differ in the captured function: kind
                // 10 needs a Function3 in first, kind 11 a Function4; both take an Integer as obj.
                return LazyPlaneScopeKt.f((Function3) first, (List) second, (Integer) obj, (Composer) obj2, (Integer) obj3);
            case 11:
                return LazyPlaneScopeKt.b((Function4) first, (List) second, (Integer) obj, (Composer) obj2, (Integer) obj3);
            case 12:
                return MutexImpl.b((MutexImpl) first, second, (Throwable) obj, obj2, (CoroutineContext) obj3);
            case 13:
                return RemoteVideoComposableKt.e((String) first, (ContentScale) second, (AnimatedVisibilityScope) obj, (Composer) obj2, (Integer) obj3);
            case 14:
                // No Composer here: the call arguments are an Integer, a String and a NavType, and
                // first and second are a Map and a RouteBuilder.
                return RouteSerializerKt.a((Map) first, (RouteBuilder) second, (Integer) obj, (String) obj2, (NavType) obj3);
            case 15:
                return SduiBiositesAnalyticsCardsContainerKt.l((SduiBiositesAnalyticsCardItem) first, (SduiBiositesAnalyticsCardsState.CardText) second, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 16:
                // Cases 16 to 23 take a ComposeView as obj, but the order of node state and view
                // differs by case: 16, 20 and 23 put the state in first, while 17, 18, 19, 21 and
                // 22 put the view in first.
                return SduiBrowseAllView.c((SduiNodeState) first, (SduiBrowseAllView) second, (ComposeView) obj, (Composer) obj2, (Integer) obj3);
            case 17:
                return SduiContentErrorView.d((SduiContentErrorView) first, (SduiNodeState) second, (ComposeView) obj, (Composer) obj2, (Integer) obj3);
            case 18:
                return SduiFavoriteCoachmarkView.c((SduiFavoriteCoachmarkView) first, (SduiNodeState) second, (ComposeView) obj, (Composer) obj2, (Integer) obj3);
            case 19:
                return SduiRestoreView.d((SduiRestoreView) first, (SduiNodeState) second, (ComposeView) obj, (Composer) obj2, (Integer) obj3);
            case 20:
                return SduiSquarespaceProductCarouselView.c((SduiSquarespaceProductCarouselState) first, (SduiSquarespaceProductCarouselView) second, (ComposeView) obj, (Composer) obj2, (Integer) obj3);
            case 21:
                return SduiSquarespaceProductContentView.c((SduiSquarespaceProductContentView) first, (SduiNodeState) second, (ComposeView) obj, (Composer) obj2, (Integer) obj3);
            case 22:
                return SduiSquarespaceProductView.c((SduiSquarespaceProductView) first, (SduiNodeState) second, (ComposeView) obj, (Composer) obj2, (Integer) obj3);
            case 23:
                return SduiTabContainerView.e((SduiTabContainerState) first, (SduiTabContainerView) second, (ComposeView) obj, (Composer) obj2, (Integer) obj3);
            case 24:
                // This case takes a Path, a Size and a LayoutDirection as call arguments, with a
                // Density in first and an Animatable in second.
                return SearchBarKt.m((Density) first, (Animatable) second, (Path) obj, (Size)obj2, (LayoutDirection) obj3);
            case 25:
                return SelectionMagnifierKt.a((Function0) second, (Function1) first, (Modifier) obj, (Composer) obj2, (Integer) obj3);
            case 26:
                // Here first is a Spannable and second a Function4; the call arguments are a
                // SpanStyle and two Integers.
                return SpannableExtensions_androidKt.a((Spannable)first, (Function4)second, (SpanStyle) obj, (Integer) obj2, (Integer) obj3);
            case 27:
                // Kinds 27 and 28 call two different functions of SubMenuOptionComponentContentKt
                // with different captured types and scopes.
                return SubMenuOptionComponentContentKt.j((AsyncImagePainter) first, (Modifier) second, (AnimatedVisibilityScope) obj, (Composer) obj2, (Integer) obj3);
            case 28:
                return SubMenuOptionComponentContentKt.e((StartFromScratchSubOption) first, (State) second, (BoxScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                // Reached by kind 29 and by any value not handled above, including negatives; both
                // captured values must be Function2 instances.
                return TabKt.b((Function2) first, (Function2) second, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
