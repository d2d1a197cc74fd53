/*
 * Defers one of two single-argument calls on a captured Kotlin Pair until invoke and returns that
 * call's result. Type 0 uses ComponentRegistry.Builder, and any other value uses UtilsKt.
 */
package unnamed;

import coil3.ComponentRegistry;
import coil3.util.UtilsKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class CoilPairFunction implements Function0 {
    /** Selects which call {@link #invoke()} makes with the pair. */
    public final int type;
    public final Pair pair;

    public CoilPairFunction(Pair pair, int type) {
        this.type = type;
        this.pair = pair;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ComponentRegistry.Builder.a(this.pair);
            default:
                return UtilsKt.a(this.pair);
        }
    }
}
