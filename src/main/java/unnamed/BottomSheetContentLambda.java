/*
 * Captures two no-argument actions and forwards them, with a scope, a Composer and a boxed int, to
 * one of several bottom-sheet or screen content functions chosen by classId. The first argument's
 * cast depends on the case. Four targets take a ColumnScope and one takes an
 * AnimatedVisibilityScope, so the caller must pass a scope that matches the classId the object was
 * built with.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.app_review.AppReviewBottomSheetLayoutKt;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.appointment.AppointmentScreenKt;
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsExplainerBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BottomSheetContentLambda implements Function3 {
    public final int classId;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * The third constructor argument becomes classId. Values 0 to 3 select a specific target, and
     * any other value selects the email automations explainer sheet.
     */
    public BottomSheetContentLambda(Function0 primaryAction, Function0 secondaryAction, int i) {
        this.classId = i;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                return AppReviewBottomSheetLayoutKt.appReviewSheetContent(this.primaryAction, this.secondaryAction, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return AppointmentScreenKt.appointmentSheetContent(this.primaryAction, this.secondaryAction, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return BackgroundRemovalScreenKt.removalOptionsContent(this.primaryAction, this.secondaryAction, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                // Only this case casts the first argument to AnimatedVisibilityScope; passing a
                // ColumnScope here throws ClassCastException.
                return BackgroundRemovalScreenKt.removalAnimatedContent(this.primaryAction, this.secondaryAction, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return EmailAutomationsExplainerBottomSheetKt.explainerSheetContent(this.primaryAction, this.secondaryAction, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
