/*
 * Binds a c7 instance and a long to a no-argument callback. When invoked, it passes both to one of
 * four static c7 methods picked by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LongValueInvoker implements Function0 {
    public final int kind;
    public final long value;
    public final bo.app.c7 source;

    public LongValueInvoker(bo.app.c7 source, long j, int i) {
        this.kind = i;
        this.source = source;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        long j = this.value;
        bo.app.c7 source = this.source;
        // Kinds 0, 1 and 2 map to c, a and d. Kind 3 and every other value reach b.
        switch (i) {
            case 0:
                return bo.app.c7.c(source, j);
            case 1:
                return bo.app.c7.a(source, j);
            case 2:
                return bo.app.c7.d(source, j);
            default:
                return bo.app.c7.b(source, j);
        }
    }
}
