/*
 * Captures a flag, two callbacks and a change bitmask so that a composable helper can be invoked
 * later as a Compose content lambda taking a Composer and an Integer. classId 0 routes to the
 * audience member helper, and any other value routes to the digital downloads onboarding helper;
 * both receive the same captured values in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DownloadsOnboardingLambda implements Function2 {
    // Selects which composable the call is forwarded to.
    public final int classId;
    public final boolean flag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Compose change bitmask captured at creation and forwarded unchanged on every call, next to
     * the per-call value unboxed from p2.
     */
    public final int changed;

    public DownloadsOnboardingLambda(boolean flag, Function0 firstAction, Function0 secondAction, int changed, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                return AudienceMemberDetailsKt.updateDeleteConfirmation$lambda$9(this.flag, this.firstAction, this.secondAction, this.changed, (Composer) p1, ((Integer) p2).intValue());
            default:
                return DigitalDownloadsOnboardingScreenKt.renderConfirmationButtonRowContent$lambda$5(this.flag, this.firstAction, this.secondAction, this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
