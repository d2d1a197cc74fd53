/*
 * Function0 that evaluates a boolean about a captured Animatable through one of two SearchBarKt
 * methods, t for kind 0 and d otherwise, and returns it boxed as a Boolean.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SearchBarKt;

import kotlin.jvm.functions.Function0;

public final class SearchBarAnimationCheck implements Function0 {
    public final int kind;
    public final Animatable animatable;

    public SearchBarAnimationCheck(Animatable animatable, int i) {
        this.kind = i;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Animatable animatable = this.animatable;
        switch (i) {
            case 0:
                return Boolean.valueOf(SearchBarKt.t(animatable));
            default:
                return Boolean.valueOf(SearchBarKt.d(animatable));
        }
    }
}
