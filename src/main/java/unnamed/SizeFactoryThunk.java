/*
 * Delays a call on a single float until invoke, then returns whatever one of four static functions
 * produces for it. Those functions come from ProgressIndicatorKt, StyleOuterNode and SwitchKt.
 */
package unnamed;

import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.ProgressIndicatorKt;

import kotlin.jvm.functions.Function0;

// The kind selects which float computation is applied to the size
public final class SizeFactoryThunk implements Function0 {

    public final int kind;
    /**
     * Captured once, so repeated invokes pass the same value.
     */
    public final float size;

    public SizeFactoryThunk(float size, int kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> ProgressIndicatorKt.o(size);
            case 1 -> ProgressIndicatorKt.E(size);
            case 2 -> StyleOuterNode.f(size);
            // Kind 3 and every value outside 0 to 2 reach SwitchKt.b.
            default -> SwitchKt.b(size);
        };
    }
}
