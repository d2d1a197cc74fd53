/*
 * Exposes a captured MovableContent as a five-argument Kotlin function. invoke() passes the first
 * three arguments through untyped, casts the fourth to Composer and unboxes the fifth Integer,
 * then calls MovableContentKt.j in mode 0 or MovableContentKt.l otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function5;

public final class MovableContentLambda2 implements Function5 {
    /**
     * Holds the MovableContent passed first to both calls; the branch is chosen by switchingField.
     */
    public final MovableContent mode;
    // Selects which call invoke() makes.
    public final int switchingField;

    public MovableContentLambda2(MovableContent movableContent, int i) {
        this.switchingField = i;
        this.mode = movableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.switchingField) {
            case 0:
                // A null fifth argument throws NullPointerException when it is unboxed.
                return MovableContentKt.j(this.mode, obj, obj2, obj3, (Composer) obj4, ((Integer) obj5).intValue());
            default:
                return MovableContentKt.l(this.mode, obj, obj2, obj3, (Composer) obj4, ((Integer) obj5).intValue());
        }
    }
}
