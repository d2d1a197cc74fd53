/*
 * Binds an o6 instance to one of four static o6 routines chosen by index and returns that
 * routine's result on invoke.
 */
package unnamed;

import bo.app.o6;

import kotlin.jvm.functions.Function0;

public final class SessionStateProvider implements Function0 {
    public final int index;
    public final o6 source;

    public SessionStateProvider(o6 source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        o6 source = this.source;
        // Indices 0 to 2 pick b, c and d, and 3 and every other value reach a.
        switch (index) {
            case 0:
                return o6.b(source);
            case 1:
                return o6.c(source);
            case 2:
                return o6.d(source);
            default:
                return o6.a(source);
        }
    }
}
