/*
 * An Easing whose transform passes the input fraction to one of seven static curve functions:
 * kinds 0 to 5 go to EasingFunctionsKt, any other kind to EasingKt.a. The result is returned as
 * is.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

public final class EasingDispatcher implements Easing {
    public final int kind;

    public EasingDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final float transform(float f) {
        // The case order does not follow the letters, for example kind 1 calls e and kind 3 calls
        // b, so the mapping must be read case by case.
        switch (this.kind) {
            case 0:
                return EasingFunctionsKt.a(f);
            case 1:
                return EasingFunctionsKt.e(f);
            case 2:
                return EasingFunctionsKt.f(f);
            case 3:
                return EasingFunctionsKt.b(f);
            case 4:
                return EasingFunctionsKt.d(f);
            case 5:
                return EasingFunctionsKt.c(f);
            default:
                return EasingKt.a(f);
        }
    }
}
