/*
 * Binds a digital-downloads screen state and an integer to a composable lambda. When Compose calls
 * it with a Composer and flags, the selector chooses between the content and list composables, and
 * both receive the same state and stored integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState;

import kotlin.jvm.functions.Function2;

public final class DigitalDownloadsContent implements Function2 {
    // Selects which composable is rendered
    public final int variant;
    /**
     * Passed as the second argument to either composable; it is kept apart from the flags Compose
     * supplies at call time.
     */
    public final int changed;
    public final DigitalDownloadsScreenState state;

    /**
     * The selector is the last parameter, right after the stored integer, so the two ints are easy
     * to swap without any error.
     */
    public DigitalDownloadsContent(DigitalDownloadsScreenState digitalDownloadsScreenState, int i, int i2) {
        this.variant = i2;
        this.state = digitalDownloadsScreenState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return DigitalDownloadsScreenKt.digitalDownloadsContent(this.state, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DigitalDownloadsScreenKt.digitalDownloadsList(this.state, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
