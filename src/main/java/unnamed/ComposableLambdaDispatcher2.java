/*
 * Acts as one shared three-argument Kotlin function for thirty branches of Compose lambdas, chosen
 * by the integer mode fixed at construction. invoke casts its three untyped arguments to the types
 * the selected target expects and returns whatever that target returns. A caller must therefore
 * pass arguments matching the mode, or a ClassCastException is thrown. Modes 0 to 2 take a
 * MeasureScope, a Measurable and Constraints, as a layout measure block does. Every other mode
 * takes a receiver scope or value, a Composer and an Integer.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt;
import androidx.compose.foundation.text.ComposableSingletons$CoreTextFieldKt;
import androidx.compose.material.ComposableSingletons$AppBarKt;
import androidx.compose.material.ComposableSingletons$BackdropScaffoldKt;
import androidx.compose.material.ComposableSingletons$BottomSheetScaffoldKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.torlavio.unfold.biosite.presentation.audience.ComposableSingletons$BioSiteAudienceScreenKt;
import com.torlavio.unfold.biosite.presentation.audience.ComposableSingletons$BioSiteAudienceScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.auth.ComposableSingletons$AccountVerificationScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.ComposableSingletons$EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.biosite.presentation.emailautomations.ComposableSingletons$EmailAutomationsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.payments.ComposableSingletons$BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.render.ComposableSingletons$BioSiteHtmlRendererKt;
import com.torlavio.unfold.ui.edit.duration.ComposableSingletons$EditPageDurationBottomSheetLayoutKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaDispatcher2 implements Function3 {
    /**
     * Selects the branch of invoke. Being final, it means an instance always dispatches to the
     * same target.
     */
    public final int mode;

    /**
     * No range check is made. Any int is accepted, and values outside 0 to 28 fall through to the
     * default branch.
     */
    public ComposableLambdaDispatcher2(int i) {
        this.mode = i;
    }

    /**
     * Arguments are cast, not checked. A null argument passes its cast and reaches the target as
     * null, while a wrong type fails here before any target runs.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.mode) {
            // Modes 0 and 1 both target AccessibilityUtilKt with identical argument order. Only
            // the static method differs, so swapping the two mode numbers swaps which method runs.
            case 0: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                return AccessibilityUtilKt.f(measureScope, measurable, constraints);
            }
            case 1: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                return AccessibilityUtilKt.d(measureScope, measurable, constraints);
            }
            // Mode 2 has the same measure signature but delegates to BadgeKt. All three measure
            // modes can therefore be handed to the same kind of caller.
            case 2: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                return BadgeKt.c(measureScope, measurable, constraints);
            }
            // From here on the third argument is an Integer passed through boxed. The target
            // receives the same Integer object rather than an unboxed int.
            case 3: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$AccountVerificationScreenKt.i(animatedVisibilityScope, composer, changed);
            }
            // Modes 4 and 5 both take a RowScope and call the AppBarKt singletons b and a
            // respectively. This reverses the letter order relative to the mode numbers, which
            // matters when renumbering.
            case 4: {
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$AppBarKt.b(rowScope, composer, changed);
            }
            case 5: {
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$AppBarKt.a(rowScope, composer, changed);
            }
            // SnackbarHostState receivers appear in modes 6 and 20, each sent to a different
            // scaffold's singleton class.
            case 6: {
                SnackbarHostState snackbarHostState = (SnackbarHostState) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$BackdropScaffoldKt.a(snackbarHostState, composer, changed);
            }
            // Modes 7 to 10 take a Function2 first, yet pass it last. The target order is
            // composer, Integer, function, so these branches must not be copied from their
            // neighbours.
            case 7: {
                Function2 function = (Function2) first;
                Composer composer = (Composer) second;
                return ComposableSingletons$BasicTextFieldKt.c(composer, (Integer) third, function);
            }
            case 8: {
                Function2 function = (Function2) first;
                Composer composer = (Composer) second;
                return ComposableSingletons$BasicTextFieldKt.d(composer, (Integer) third, function);
            }
            case 9: {
                Function2 function = (Function2) first;
                Composer composer = (Composer) second;
                return ComposableSingletons$BasicTextFieldKt.a(composer, (Integer) third, function);
            }
            case 10: {
                Function2 function = (Function2) first;
                Composer composer = (Composer) second;
                return ComposableSingletons$BasicTextFieldKt.b(composer, (Integer) third, function);
            }
            // Modes 11 to 14, 17 to 19, 23 to 25, 28 and the default all take a LazyItemScope, the
            // receiver that lazy list item content gets.
            case 11: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$BioSiteAudienceScreenKt.k(lazyItemScope, composer, changed);
            }
            // Modes 11 and 12 use BioSiteAudienceScreenKt, while 13 and 14 use the separate router
            // class with methods a and c.
            case 12: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$BioSiteAudienceScreenKt.m(lazyItemScope, composer, changed);
            }
            case 13: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$BioSiteAudienceScreenRouterKt.a(lazyItemScope, composer, changed);
            }
            case 14: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$BioSiteAudienceScreenRouterKt.c(lazyItemScope, composer, changed);
            }
            // Modes 15 and 16 both go to BioSiteHtmlRendererKt with an AnimatedVisibilityScope.
            // Modes 3, 26 and 27 take the same receiver type for their own classes.
            case 15: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$BioSiteHtmlRendererKt.a(animatedVisibilityScope, composer, changed);
            }
            case 16: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$BioSiteHtmlRendererKt.b(animatedVisibilityScope, composer, changed);
            }
            case 17: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$BioSitePaymentsScreenRouterKt.c(lazyItemScope, composer, changed);
            }
            case 18: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$BioSitePaymentsScreenRouterKt.e(lazyItemScope, composer, changed);
            }
            case 19: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$BioSitePaymentsScreenRouterKt.a(lazyItemScope, composer, changed);
            }
            case 20: {
                SnackbarHostState snackbarHostState = (SnackbarHostState) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$BottomSheetScaffoldKt.c(snackbarHostState, composer, changed);
            }
            // Mode 21 is the only branch whose first argument is ContextMenuColors.
            case 21: {
                ContextMenuColors contextMenuColors = (ContextMenuColors) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$ContextMenuUiKt.a(contextMenuColors, composer, changed);
            }
            // Mode 22 follows the same reordering as modes 7 to 10, with the Function2 passed
            // last.
            case 22: {
                Function2 function = (Function2) first;
                Composer composer = (Composer) second;
                return ComposableSingletons$CoreTextFieldKt.a(composer, (Integer) third, function);
            }
            case 23: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$EditBioSiteSectionManagerScreenKt.e(lazyItemScope, composer, changed);
            }
            case 24: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$EditBioSiteSectionManagerScreenKt.c(lazyItemScope, composer, changed);
            }
            case 25: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$EditBioSiteSectionManagerScreenKt.b(lazyItemScope, composer, changed);
            }
            // Mode 26 shares EditBioSiteSectionManagerScreenKt with modes 23 to 25. Unlike them,
            // it takes an AnimatedVisibilityScope rather than a LazyItemScope, so its caller must
            // supply the other receiver type.
            case 26: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$EditBioSiteSectionManagerScreenKt.f(animatedVisibilityScope, composer, changed);
            }
            case 27: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$EditPageDurationBottomSheetLayoutKt.b(animatedVisibilityScope, composer, changed);
            }
            case 28: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$EmailAutomationsScreenRouterKt.a(lazyItemScope, composer, changed);
            }
            // Catches mode 29 and every other value outside 0 to 28, including negatives, and
            // treats the arguments as a LazyItemScope lambda. An unexpected mode therefore only
            // surfaces as a ClassCastException when the first argument is not a LazyItemScope.
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                Integer changed = (Integer) third;
                return ComposableSingletons$EmailAutomationsScreenRouterKt.b(lazyItemScope, composer, changed);
            }
        }
    }
}
