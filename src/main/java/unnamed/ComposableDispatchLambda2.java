/*
 * Stores the arguments of one of six composable calls so Compose can run them later as a
 * two-argument function of a Composer and a boxed flags integer. Each constructor places its
 * arguments into the shared slots first to eighth. Four constructors set kind themselves, and the
 * general one takes kind from the caller. invoke casts each slot back to the type its target needs
 * and forwards the stored changedFlags and defaultFlags together with the incoming composer and
 * flags. Slot placement differs per kind, so a constructor and its matching case must change
 * together.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailScreenKt;
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel;
import com.torlavio.unfold.duration_picker.compose.VideoSegmentState;
import com.torlavio.unfold.duration_picker.compose.VideoSegmentWindowKt;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesContainerKt;

import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableDispatchLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. The typed constructors fix 2 to 5, so 0 and 1 can come only
     * from the general constructor. Any value outside 0 to 4 takes the navigation-rail branch.
     */
    public final int kind;
    /**
     * Untyped slots that each case casts to its own types, so a value of the wrong type throws
     * ClassCastException in invoke, not at construction. The eighth slot holds a Modifier for
     * every kind except 1, where it holds a callback.
     */
    public final Object eighth, first, second, third;
    /**
     * Typed as kotlin.Function, the common supertype of the Function0 to Function3 values the
     * constructors store here.
     */
    public final Function fourth;
    public final Object fifth, sixth, seventh;
    /**
     * Passed through unchanged as the two integers just before the composer in every target call.
     */
    public final int changedFlags, defaultFlags;

    /**
     * Builds kind 4. Slots do not follow parameter order: the Modifier goes to eighth, the action
     * to second and the first callback to third, which matches the casts in case 4.
     */
    public ComposableDispatchLambda2(VideoSegmentState videoSegmentState, Modifier modifier, Function1 firstCallback, Function3 firstSlot, Function3 secondSlot, Function0 action, Function1 secondCallback, Function1 thirdCallback, int changedFlags, int defaultFlags) {
        this.kind = 4;
        this.first = videoSegmentState;
        this.eighth = modifier;
        this.third = firstCallback;
        this.fourth = firstSlot;
        this.fifth = secondSlot;
        this.second = action;
        this.sixth = secondCallback;
        this.seventh = thirdCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The only way to get kinds 0 and 1. Arguments fill the slots in parameter order, and fifth to
     * seventh must be functions here.
     */
    public ComposableDispatchLambda2(Object first, Object second, Object third, Function fourth, Function fifth, Function sixth, Function seventh, Object eighth, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds kind 2. The Modifier goes to eighth and the Alignment to third, which leaves the four
     * mappers in fourth to seventh in order.
     */
    public ComposableDispatchLambda2(NavHostController navHostController, NavGraph navGraph, Modifier modifier, Alignment alignment, Function1 firstMapper, Function1 secondMapper, Function1 thirdMapper, Function1 fourthMapper, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.first = navHostController;
        this.second = navGraph;
        this.eighth = modifier;
        this.third = alignment;
        this.fourth = firstMapper;
        this.fifth = secondMapper;
        this.sixth = thirdMapper;
        this.seventh = fourthMapper;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds kind 3. The PaddingValues goes to seventh and the Modifier to eighth, the reverse of
     * their parameter order.
     */
    public ComposableDispatchLambda2(Map map, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, Function2 fifthSlot, Modifier modifier, PaddingValues paddingValues, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.first = map;
        this.second = firstSlot;
        this.third = secondSlot;
        this.fourth = thirdSlot;
        this.fifth = fourthSlot;
        this.sixth = fifthSlot;
        this.eighth = modifier;
        this.seventh = paddingValues;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds kind 5, which invoke reaches through its default branch.
     */
    public ComposableDispatchLambda2(Modifier modifier, WideNavigationRailState wideNavigationRailState, Shape shape, WideNavigationRailColors wideNavigationRailColors, Function2 firstSlot, WindowInsets windowInsets, Arrangement.Vertical vertical, Function2 secondSlot, int changedFlags, int defaultFlags) {
        this.kind = 5;
        this.eighth = modifier;
        this.first = wideNavigationRailState;
        this.second = shape;
        this.third = wideNavigationRailColors;
        this.fourth = firstSlot;
        this.fifth = windowInsets;
        this.sixth = vertical;
        this.seventh = secondSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                SectionAcuityLinks.Link link = (SectionAcuityLinks.Link) this.first;
                int acuityFlags = ((Integer) flagsArg).intValue();
                return AcuityLinksDetailScreenKt.renderAcuityLinkDetail(link, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, (Modifier) this.eighth, this.changedFlags, this.defaultFlags, (Composer) composerArg, acuityFlags);
            // Kind 1 reads eighth as a callback, not a Modifier, unlike every other branch.
            case 1:
                BioSiteAudienceViewModel bioSiteAudienceViewModel = (BioSiteAudienceViewModel) this.first;
                BioSiteViewModel bioSiteViewModel = (BioSiteViewModel) this.second;
                BioSite bioSite = (BioSite) this.third;
                Function2 audienceFirstSlot = (Function2) this.fourth;
                Function2 audienceSecondSlot = (Function2) this.fifth;
                Function2 audienceThirdSlot = (Function2) this.sixth;
                Function1 audienceFirstCallback = (Function1) this.seventh;
                Function1 audienceSecondCallback = (Function1) this.eighth;
                int audienceFlags = ((Integer) flagsArg).intValue();
                return BioSiteAudienceScreenRouterKt.renderAudienceScreen(bioSiteAudienceViewModel, bioSiteViewModel, bioSite, audienceFirstSlot, audienceSecondSlot, audienceThirdSlot, audienceFirstCallback, audienceSecondCallback, this.changedFlags, this.defaultFlags, (Composer) composerArg, audienceFlags);
            case 2:
                NavHostController navHostController = (NavHostController) this.first;
                NavGraph navGraph = (NavGraph) this.second;
                Modifier modifier = (Modifier) this.eighth;
                Alignment alignment = (Alignment) this.third;
                Function1 firstMapper = (Function1) this.fourth;
                Function1 secondMapper = (Function1) this.fifth;
                Function1 thirdMapper = (Function1) this.sixth;
                Function1 fourthMapper = (Function1) this.seventh;
                int navHostFlags = ((Integer) flagsArg).intValue();
                return NavHostKt.l(navHostController, navGraph, modifier, alignment, firstMapper, secondMapper, thirdMapper, fourthMapper, this.changedFlags, this.defaultFlags, (Composer) composerArg, navHostFlags);
            // Reads eighth before seventh so the call receives the modifier and then the padding.
            case 3:
                Map map = (Map) this.first;
                Function2 favoritesFirstSlot = (Function2) this.second;
                Function2 favoritesSecondSlot = (Function2) this.third;
                Function2 favoritesThirdSlot = (Function2) this.fourth;
                Function2 favoritesFourthSlot = (Function2) this.fifth;
                Function2 favoritesFifthSlot = (Function2) this.sixth;
                Modifier favoritesModifier = (Modifier) this.eighth;
                PaddingValues paddingValues = (PaddingValues) this.seventh;
                int favoritesFlags = ((Integer) flagsArg).intValue();
                return SduiFavoriteTemplatesContainerKt.favoritesContentWithChangedFlags(map, favoritesFirstSlot, favoritesSecondSlot, favoritesThirdSlot, favoritesFourthSlot, favoritesFifthSlot, favoritesModifier, paddingValues, this.changedFlags, this.defaultFlags, (Composer) composerArg, favoritesFlags);
            // Reads the action from second and the first callback from third, mirroring the kind 4
            // constructor.
            case 4:
                VideoSegmentState videoSegmentState = (VideoSegmentState) this.first;
                Modifier segmentModifier = (Modifier) this.eighth;
                Function1 segmentFirstCallback = (Function1) this.third;
                Function3 segmentFirstSlot = (Function3) this.fourth;
                Function3 segmentSecondSlot = (Function3) this.fifth;
                Function0 segmentAction = (Function0) this.second;
                Function1 segmentSecondCallback = (Function1) this.sixth;
                Function1 segmentThirdCallback = (Function1) this.seventh;
                int segmentFlags = ((Integer) flagsArg).intValue();
                return VideoSegmentWindowKt.renderVideoSegmentWindow(videoSegmentState, segmentModifier, segmentFirstCallback, segmentFirstSlot, segmentSecondSlot, segmentAction, segmentSecondCallback, segmentThirdCallback, this.changedFlags, this.defaultFlags, (Composer) composerArg, segmentFlags);
            // Any kind other than 0 to 4 lands here and has its slots cast as navigation-rail
            // arguments.
            default:
                Modifier railModifier = (Modifier) this.eighth;
                WideNavigationRailState wideNavigationRailState = (WideNavigationRailState) this.first;
                Shape shape = (Shape) this.second;
                WideNavigationRailColors wideNavigationRailColors = (WideNavigationRailColors) this.third;
                Function2 railFirstSlot = (Function2) this.fourth;
                WindowInsets windowInsets = (WindowInsets) this.fifth;
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.sixth;
                Function2 railSecondSlot = (Function2) this.seventh;
                int railFlags = ((Integer) flagsArg).intValue();
                return WideNavigationRailKt.g(railModifier, wideNavigationRailState, shape, wideNavigationRailColors, railFirstSlot, windowInsets, vertical, railSecondSlot, this.changedFlags, this.defaultFlags, (Composer) composerArg, railFlags);
        }
    }
}
