/*
 * Holds a bo.app.t9 value and, when invoked, passes it to bo.app.ae.a for kind 0, bo.app.ee.a for
 * kind 1 or bo.app.l2.b for any other kind, returning that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class T9ResultSupplier implements Function0 {
    public final int kind;
    public final bo.app.t9 source;

    public T9ResultSupplier(bo.app.t9 t9, int i) {
        this.kind = i;
        this.source = t9;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return bo.app.ae.a(this.source);
            case 1:
                return bo.app.ee.a(this.source);
            default:
                return bo.app.l2.b(this.source);
        }
    }
}
