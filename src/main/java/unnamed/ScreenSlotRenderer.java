/*
 * Captures three values so a four-argument content lambda can run later with a scope, a second
 * value, a Composer and an int. The lambda is either an animated-content body or a pager page
 * body. index picks one of four targets, and invoke casts the three stored Objects and the
 * incoming arguments to the types that target expects. The general constructor takes index from
 * the caller, while the list-and-pager constructor fixes it at 3.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorKt;
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;
import com.torlavio.unfold.library.design.compose.keyboard.Keyboard;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselViewKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScreenSlotRenderer implements Function4 {
    public final int index;
    /**
     * Untyped slots whose real types depend wholly on index; only the casts in invoke check them.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Callers must pair index with matching slot types. Index 0 needs a Function1, an
     * InputValidationResult and a Function2, and 1 needs three Function0 values. Index 2 needs a
     * ScreenState, an OfferingImporterViewModel and a Function0.
     */
    public ScreenSlotRenderer(Object first, Object second, Function function, int index) {
        this.index = index;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = function;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // For indices 0 to 2, p2 is an object, a Keyboard or a NavBackStackEntry. In the default
        // branch it is a boxed Integer that gets unboxed, so the type p2 must have changes with
        // index.
        switch (this.index) {
            case 0:
                return BioSiteSectionEditorKt.sectionEditorContent((Function1) this.firstArg, (InputValidationResult) this.secondArg, (Function2) this.thirdArg, (AnimatedContentScope) p1, (Keyboard) p2, (Composer) p3, ((Integer) p4).intValue());
            case 1:
                Function0 firstAction = (Function0) this.firstArg;
                Function0 secondAction = (Function0) this.secondArg;
                Function0 thirdAction = (Function0) this.thirdArg;
                return LinkedStoresOnboardingScreenKt.getStartedSquarespaceContent(firstAction, secondAction, thirdAction, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 2:
                return OfferingImporterScreenKt.storeSelectionContent((OfferingImporterViewModel.ScreenState) this.firstArg, (OfferingImporterViewModel) this.secondArg, (Function0) this.thirdArg, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            default:
                return SduiFanningCarouselViewKt.renderPagerPageContent((List) this.firstArg, (PagerState) this.secondArg, (Function1) this.thirdArg, (PagerScope) p1, ((Integer) p2).intValue(), (Composer) p3, ((Integer) p4).intValue());
        }
    }

    /**
     * Sets index to 3 itself; the general constructor reaches the same branch with any value
     * outside 0 to 2.
     */
    public ScreenSlotRenderer(List list, PagerState pagerState, Function1 function1) {
        this.index = 3;
        this.firstArg = list;
        this.secondArg = pagerState;
        this.thirdArg = function1;
    }
}
