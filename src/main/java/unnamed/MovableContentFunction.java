package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function6;

/**
 * The first four arguments pass through without a cast; only composer and changed are converted.
 * Id 0 calls MovableContentKt.o, any other id MovableContentKt.c.
 */
public final class MovableContentFunction implements Function6 {
    public final int id;
    public final MovableContent content;

    public MovableContentFunction(MovableContent content, int id) {
        this.id = id;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object composer, Object changed) {
        switch (this.id) {
            case 0:
                // changed is unboxed, so a null there throws NullPointerException.
                return MovableContentKt.o(this.content, first, second, third, fourth, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MovableContentKt.c(this.content, first, second, third, fourth, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
