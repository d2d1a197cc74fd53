/*
 * Adapts a MovableContent into a three-argument function. It forwards the value, Composer and int
 * to MovableContentKt.b for kind 0, or to MovableContentKt.g for every other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;

public final class MovableContentInvoker2 implements Function3 {
    public final int kind;
    public final MovableContent content;

    public MovableContentInvoker2(MovableContent movableContent, int i) {
        this.kind = i;
        this.content = movableContent;
    }

    @Override
    public final Object invoke(Object value, Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return MovableContentKt.b(this.content, value, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MovableContentKt.g(this.content, value, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
