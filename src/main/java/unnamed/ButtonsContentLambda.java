/*
 * Holds a text label, a click callback and an int, and when invoked with a Composer and an int,
 * forwards all five values to one of eight screen functions chosen by caseIndex. It matches the
 * two-argument (Composer, Int) shape that Compose uses for composable lambdas, so one class serves
 * button and row composables from three screens. The label, callback and int are fixed at
 * construction, and only the Composer and the per-call int change between calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenKt;
import com.torlavio.unfold.product.component.ProductPreviewActionButtonsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonsContentLambda implements Function2 {
    /**
     * Picks the target: 0 to 6 each map to one function, and any other value, negatives included,
     * goes to the account header.
     */
    public final int caseIndex;
    public final String text;
    public final Function0 onClick;
    /**
     * Passed through unchanged as the third argument of every target, ahead of the Composer; it is
     * separate from the int that each call to invoke supplies.
     */
    public final int flags;

    public ButtonsContentLambda(String text, Function0 onClick, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) p1;
        // Unboxing throws NullPointerException for a null p2 and the cast throws
        // ClassCastException for a non-Integer, before any target runs.
        int intValue = (Integer) p2;
        switch (caseIndex) {
            case 0:
                return BioSiteAnalyticsScreenKt.restartAnalyticsSection(text,
                        onClick,
                        flags,
                        composer,
                        intValue);
            case 1:
                return ProductPreviewActionButtonsKt.restartPrimaryButton(text,
                        onClick,
                        flags,
                        composer,
                        intValue);
            case 2:
                return ProductPreviewActionButtonsKt.restartSecondaryButton(text,
                        onClick,
                        flags,
                        composer,
                        intValue);
            case 3:
                return ProductPreviewActionButtonsKt.restartTextButton(text,
                        onClick,
                        flags,
                        composer,
                        intValue);
            case 4:
                return UserAccountScreenKt.restartAccountTextRow(text,
                        onClick,
                        flags,
                        composer,
                        intValue);
            case 5:
                return UserAccountScreenKt.restartAccountButtonRow(text,
                        onClick,
                        flags,
                        composer,
                        intValue);
            case 6:
                return UserAccountScreenKt.restartAccountLinkRow(text,
                        onClick,
                        flags,
                        composer,
                        intValue);
            default:
                return UserAccountScreenKt.restartAccountHeader(text,
                        onClick,
                        flags,
                        composer,
                        intValue);
        }
    }
}
