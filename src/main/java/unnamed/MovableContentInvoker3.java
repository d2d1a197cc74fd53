/*
 * Exposes a MovableContent as a four-argument function. Two content parameters, a Composer and an
 * Integer are forwarded to one of two MovableContentKt functions chosen by the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function4;

public final class MovableContentInvoker3 implements Function4 {
    public final int variant;
    public final MovableContent content;

    public MovableContentInvoker3(MovableContent movableContent, int i) {
        this.variant = i;
        this.content = movableContent;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object composerObject, Object changedObject) {
        int i = this.variant;
        MovableContent movableContent = this.content;
        // The composer cast and the unboxing run before the switch, so a bad third or fourth
        // argument fails the same way in both variants. The first two arguments pass through as
        // plain Objects.
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        switch (i) {
            case 0:
                return MovableContentKt.m(movableContent, first, second, composer, intValue);
            // Every variant other than 0 takes this branch.
            default:
                return MovableContentKt.e(movableContent, first, second, composer, intValue);
        }
    }
}
