/*
 * Adapts two float ranges into a Compose Function2 that takes a Composer and an Integer. It
 * forwards both, along with the two ranges, to one of two centered slider preview functions. Code
 * 0 picks the surface preview; any other code picks the column content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.library.design.compose.slider.CenteredSliderKt;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ClosedRangePairFunction2 implements Function2 {
    public final ClosedFloatingPointRange firstRange;
    public final ClosedFloatingPointRange secondRange;
    public final int kind;
    /**
     * Casts the arguments to Composer and Integer, so passing other types throws
     * ClassCastException. The ranges always go first, in the order they were stored.
     */
    @Override public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        switch (kind) {
            case 0: return CenteredSliderKt.previewSurface(this.firstRange, this.secondRange, (Composer) obj, (Integer) obj2);
            default: return CenteredSliderKt.previewColumnContent(this.firstRange, this.secondRange, (Composer) obj, (Integer) obj2);
        }
    }
    /**
     * The first argument becomes firstRange and the second becomes secondRange, so swapping them
     * at the call site swaps them in both previews.
     */
    public ClosedRangePairFunction2(ClosedFloatingPointRange closedFloatingPointRange, ClosedFloatingPointRange closedFloatingPointRange2, int kind) {
        this.kind = kind;
        this.firstRange = closedFloatingPointRange;
        this.secondRange = closedFloatingPointRange2;
    }
}
