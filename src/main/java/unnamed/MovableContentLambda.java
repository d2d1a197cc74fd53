/*
 * Adapts a six-argument content function to Compose's three-argument form. At call time it passes
 * the function, the argument array, the Composer and the int to MovableContentKt.d for index 0 or
 * to MovableContentKt.n otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

public final class MovableContentLambda implements Function3 {
    public final int caseIndex;
    public final Function6 content;

    public MovableContentLambda(Function6 function6, int i) {
        this.caseIndex = i;
        this.content = function6;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        // All three parameters are cast before the switch, so a wrong type fails on either index
        // before any call is made.
        Object[] args = (Object[]) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        Function6 function6 = this.content;
        switch (this.caseIndex) {
            case 0:
                return MovableContentKt.d(function6, args, composer, intValue);
            default:
                return MovableContentKt.n(function6, args, composer, intValue);
        }
    }
}
