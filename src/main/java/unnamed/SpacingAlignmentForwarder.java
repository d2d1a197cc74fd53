/*
 * Implements Arrangement.SpacingAlignmentCalculator by forwarding to one of four static alignment
 * helpers, two on Arrangement and two on Arrangement.Absolute. The id chooses the helper, which
 * receives the captured horizontal alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpacingAlignmentForwarder implements Arrangement.SpacingAlignmentCalculator {
    public final int id;
    public final Alignment.Horizontal alignment;

    public SpacingAlignmentForwarder(Alignment.Horizontal horizontal, int id) {
        this.id = id;
        this.alignment = horizontal;
    }

    @Override
    public final int align(int arrangementStart, LayoutDirection layoutDirection) {
        int id = this.id;
        Alignment.Horizontal horizontal = this.alignment;
        // The result is whatever the chosen helper computes from the alignment, the arrangement
        // start and the layout direction. Ids above 2 all use Absolute.c.
        switch (id) {
            case 0:
                return Arrangement.b(horizontal, arrangementStart, layoutDirection);
            case 1:
                return Arrangement.c(horizontal, arrangementStart, layoutDirection);
            case 2:
                return Arrangement.Absolute.a(horizontal, arrangementStart, layoutDirection);
            default:
                return Arrangement.Absolute.c(horizontal, arrangementStart, layoutDirection);
        }
    }
}
