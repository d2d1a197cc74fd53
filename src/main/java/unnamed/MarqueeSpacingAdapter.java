/*
 * Supplies a fixed float to Compose marquee spacing, delegating calculateSpacing to
 * BasicMarqueeKt.a for kind 0 or to MarqueeSpacing.Companion.a for any other kind.
 */
package unnamed;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class MarqueeSpacingAdapter implements MarqueeSpacing {
    public final int kind;
    public final float spacing;

    public MarqueeSpacingAdapter(float f, int i) {
        this.kind = i;
        this.spacing = f;
    }

    @Override // androidx.compose.foundation.MarqueeSpacing
    public final int calculateSpacing(Density density, int i, int i2) {
        int i3 = this.kind;
        float f = this.spacing;
        switch (i3) {
            case 0:
                return BasicMarqueeKt.a(f, density, i, i2);
            default:
                return MarqueeSpacing.Companion.a(f, density, i, i2);
        }
    }
}
