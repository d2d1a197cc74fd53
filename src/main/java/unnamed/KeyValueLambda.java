/*
 * Defers a call on a captured k4 until invoke(). Modes 0 to 2 call k4.a, k4.b and k4.c, and any
 * other mode calls k4.d, each receiving the same instance.
 */
package unnamed;

import bo.app.k4;

import kotlin.jvm.functions.Function0;

public final class KeyValueLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int mode;
    public final k4 target;

    public KeyValueLambda(k4 target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        k4 target = this.target;
        switch (i) {
            case 0:
                return k4.a(target);
            case 1:
                return k4.b(target);
            case 2:
                return k4.c(target);
            default:
                return k4.d(target);
        }
    }
}
