/*
 * Wraps a bo.app.oa instance as a no-argument function. On invoke it calls oa.b for kind 0, or
 * oa.a for any other kind, and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final bo.app.oa source;

    public ValueSupplier(bo.app.oa source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        bo.app.oa source = this.source;
        switch (kind) {
            case 0:
                return bo.app.oa.b(source);
            default:
                return bo.app.oa.a(source);
        }
    }
}
