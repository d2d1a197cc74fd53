/*
 * Holds a bo.app.re value and, when invoked, returns bo.app.re.a of it for kind 0 or bo.app.ue.b
 * of it for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReResultSupplier implements Function0 {
    public final int kind;
    public final bo.app.re source;

    public ReResultSupplier(bo.app.re re, int i) {
        this.kind = i;
        this.source = re;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return bo.app.re.a(this.source);
            default:
                return bo.app.ue.b(this.source);
        }
    }
}
