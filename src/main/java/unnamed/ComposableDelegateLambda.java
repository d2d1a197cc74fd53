/*
 * Composable callback that stores a Modifier and two ints and forwards them to one of twelve
 * static Compose functions. The runtime invokes it with a Composer and an int, and caseIndex picks
 * the target: indexes 0 to 10 each have their own target and any other value reaches the last one.
 * Every branch passes the arguments in the same order: modifier, flags, defaults, composer, call
 * int. A new target therefore has to accept that shape.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.presentation.components.SectionLoadingIndicatorKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;
import com.torlavio.unfold.content_creator_menu.compose.SubMenuOptionComponentContentKt;
import com.torlavio.unfold.library.design.compose.progress.UnfoldLoadingOverlayKt;
import com.torlavio.unfold.planner.presentation.deprecation.PlannerDeprecationBannerKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.screen.VideoTimelineScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposableDelegateLambda implements Function2 {
    public final int caseIndex;
    /**
     * Holds the Modifier that every branch passes as the first argument.
     */
    public final Modifier color;
    public final int flags;
    // Passed after flags to every target; the Composer call's own int comes last.
    public final int defaults;

    /**
     * The constructor's order differs from the call order: the last int selects the target and the
     * first two become flags and defaults. Example: new ComposableDelegateLambda(m, 1, 0, 3) later
     * calls currentSectionsEmptyPlaceholderContent(m, 1, 0, composer, n).
     */
    public ComposableDelegateLambda(Modifier modifier, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.color = modifier;
        this.flags = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Modifier modifier = this.color;
        int i2 = this.flags;
        // The casts assume the caller passes a Composer first and a boxed Integer second. Other
        // types throw ClassCastException, and a null second argument throws NullPointerException
        // on unboxing.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return AndroidCursorHandle_androidKt.d(modifier, i2, this.defaults, composer, intValue);
            case 1:
                return DigitalDownloadsOnboardingScreenKt.renderSqspUpsellHeader(modifier, i2, this.defaults, composer, intValue);
            case 2:
                return DigitalDownloadsOnboardingScreenKt.renderAssetTypeSelectionHeader(modifier, i2, this.defaults, composer, intValue);
            case 3:
                return EditBioSiteSectionManagerScreenKt.currentSectionsEmptyPlaceholderContent(modifier, i2, this.defaults, composer, intValue);
            case 4:
                return LinkedStoresOnboardingScreenKt.updateProviderSelectionHeader(modifier, i2, this.defaults, composer, intValue);
            case 5:
                return LinkedStoresOnboardingScreenKt.updateGetStartedWithSquarespaceHeader(modifier, i2, this.defaults, composer, intValue);
            case 6:
                return PlannerDeprecationBannerKt.updateBannerScope(modifier, i2, this.defaults, composer, intValue);
            case 7:
                return SectionLoadingIndicatorKt.sectionLoadingIndicatorUpdate(modifier, i2, this.defaults, composer, intValue);
            case 8:
                return SubMenuOptionComponentContentKt.renderBetaFlag(modifier, i2, this.defaults, composer, intValue);
            case 9:
                return UnfoldLoadingOverlayKt.lottieAnimationContent(modifier, i2, this.defaults, composer, intValue);
            case 10:
                return VideoTimelineScreenKt.renderScreenLambda(modifier, i2, this.defaults, composer, intValue);
            // Every index outside 0 to 10, negatives included, lands here.
            default:
                return VideoTimelineScreenKt.renderScreenContentLambda(modifier, i2, this.defaults, composer, intValue);
        }
    }
}
