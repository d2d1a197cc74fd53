/*
 * Captures a bo.app.hd instance and a long time value and, on invoke, passes both to static method
 * a for kind 0 or to b for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Calls the target chosen by kind with the captured source and time.
public final class HdActionSupplier implements Function0 {
    public final int kind;
    public final bo.app.hd source;
    public final long time;

    public HdActionSupplier(bo.app.hd source, long time, int kind) {
        this.kind = kind;
        this.source = source;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return bo.app.hd.a(source, time);
            default:
                return bo.app.hd.b(source, time);
        }
    }
}
