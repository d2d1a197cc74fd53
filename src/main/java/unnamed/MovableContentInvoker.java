/*
 * Captures a five-argument content function. On each three-argument call it casts the arguments to
 * a Triple, a Composer and an int, then forwards them with the content to one of two
 * MovableContentKt functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.Triple;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

// Forwards the captured movable content and the call arguments to the target chosen by kind.
public final class MovableContentInvoker implements Function3 {
    public final int kind;
    public final Function5 content;

    /**
     * Takes kind before content, the reverse of the other parameter orders in this package.
     */
    public MovableContentInvoker(int kind, Function5 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Triple p = (Triple) p1;
        Composer c = (Composer) p2;
        // Unboxing p3 throws NullPointerException if it is null, before either target runs.
        int i = (Integer) p3;
        Function5 content = this.content;
        switch (kind) {
            case 0:
                return MovableContentKt.i(content, p, c, i);
            default:
                return MovableContentKt.f(content, p, c, i);
        }
    }
}
