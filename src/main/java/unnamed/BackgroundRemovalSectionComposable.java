/*
 * Holds a screen state, two callbacks and a flag int, and when invoked with a Composer and an int
 * forwards all of them to one of three top-level Compose functions picked by the fixed variant.
 * Variant 0 goes to the controls function, 1 to the footer function and any other value to the
 * header function.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalControlsKt;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalFooterKt;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalHeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the background removal controls, footer or header, chosen by variant.
 */
public final class BackgroundRemovalSectionComposable implements Function2 {

    /**
     * Fixed at construction; only 0 and 1 are matched, so 2, -1 or 7 all select the header branch.
     */
    public final int variant;
    public final BackgroundRemovalScreenState state;
    public final Function0 onAction;
    public final Function0 onDismiss;
    /**
     * Passed through unchanged in each target, right after onDismiss and ahead of the Composer and
     * the int given to invoke.
     */
    public final int changedFlags;

    public BackgroundRemovalSectionComposable(BackgroundRemovalScreenState state, Function0 onAction, Function0 onDismiss, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerValue;
                // Unboxes the second argument; a null here throws NullPointerException before the
                // target runs.
                int changed = (int) changedValue;
                return BackgroundRemovalControlsKt.backgroundRemovalControlsUpdate(state, onAction, onDismiss, changedFlags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                int changed = (int) changedValue;
                return BackgroundRemovalFooterKt.updateFooter(state, onAction, onDismiss, changedFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerValue;
                int changed = (int) changedValue;
                return BackgroundRemovalHeaderKt.backgroundRemovalHeaderLambda(state, onAction, onDismiss, changedFlags, composer, changed);
            }
        }
    }
}
