/*
 * Gives Compose's Arrangement a vertical alignment through SpacingAlignmentCalculator. Given a
 * size and a layout direction, align returns the int computed by one of three Arrangement helpers,
 * chosen by kind, each of which receives the stored Alignment.Vertical.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpacingAlignment implements Arrangement.SpacingAlignmentCalculator {
    public final int $kind;
    public final Alignment.Vertical alignment;

    public SpacingAlignment(Alignment.Vertical alignment, int i) {
        super();
        this.$kind = i;
        this.alignment = alignment;
    }

    @Override
    public final int align(int size, LayoutDirection layoutDirection) {
        // Kind 2 and any unmatched value use the Arrangement.Absolute helper.
        switch (this.$kind) {
            case 0: {
                return Arrangement.a(this.alignment, size, layoutDirection);
            }
            case 1: {
                return Arrangement.d(this.alignment, size, layoutDirection);
            }
            default: {
                return Arrangement.Absolute.b(this.alignment, size, layoutDirection);
            }
        }
    }
}
