/*
 * Captures two no-argument callbacks and an int, and when invoked with a Composer and an int,
 * forwards them to one of six composable screen functions chosen by caseIndex. Every target takes
 * the same five arguments in the same order, so the two callbacks must suit whichever screen the
 * index picks. The pairing of a Composer with an int follows the shape Compose uses for composable
 * lambdas.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.appointment.AppointmentScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsExplainerBottomSheetKt;
import com.torlavio.unfold.ui.root.RootAccessWarningScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    /**
     * 0 to 4 map one to one, and any other value, negatives included, reaches the account top bar.
     */
    public final int caseIndex;
    /**
     * Always passed first, with onDone second, so swapping them at construction swaps their roles
     * in the target.
     */
    public final Function0 onClose;
    public final Function0 onDone;
    public final int flags;

    public ScreenContentLambda3(Function0 onClose, Function0 onDone, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onClose = onClose;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) p1;
        // Unboxed once before the switch, so a null or non-Integer p2 fails for every branch, the
        // default one included.
        int intValue = (Integer) p2;
        switch (caseIndex) {
            case 0:
                return AppointmentScreenKt.restartAppointmentScreen(onClose,
                        onDone,
                        flags,
                        composer,
                        intValue);
            case 1:
                return DigitalDownloadsOnboardingScreenKt.restartOnboardingHeader(onClose,
                        onDone,
                        flags,
                        composer,
                        intValue);
            case 2:
                return DigitalDownloadsOnboardingScreenKt.restartOnboardingButtons(onClose,
                        onDone,
                        flags,
                        composer,
                        intValue);
            case 3:
                return EmailAutomationsExplainerBottomSheetKt.restartExplainerBottomSheet(onClose,
                        onDone,
                        flags,
                        composer,
                        intValue);
            case 4:
                return RootAccessWarningScreenKt.restartRootAccessWarningScreen(onClose,
                        onDone,
                        flags,
                        composer,
                        intValue);
            default:
                return UserAccountScreenKt.restartAccountTopBar(onClose, onDone, flags, composer, intValue);
        }
    }
}
