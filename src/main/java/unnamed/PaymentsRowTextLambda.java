/*
 * Stores an AnnotatedString and a changed value so that a PaymentsRowComponentKt restart function
 * can be called again with the same text and the Composer that Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import com.torlavio.unfold.biosite.presentation.payments.PaymentsRowComponentKt;

import kotlin.jvm.functions.Function2;

/**
 * Lambda for restartable composable slot content.
 * Kind 0 restarts the onboarding button, any other kind the settings row.
 */
public final class PaymentsRowTextLambda implements Function2 {

    public final int kind;

    public final AnnotatedString text;
    /**
     * Forwarded as the restart function's int argument; this class never changes it.
     */
    public final int changed;

    public PaymentsRowTextLambda(AnnotatedString text, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (kind) {
            case 0 -> PaymentsRowComponentKt.restartPaymentSettingOnboardingButton(text, changed, (Composer) p1, (Integer) p2);
            // Any kind other than 0, such as 2 or -1, reaches restartPaymentSettingsRow instead of
            // failing.
            default -> PaymentsRowComponentKt.restartPaymentSettingsRow(text, changed, (Composer) p1, (Integer) p2);
        };
    }
}
