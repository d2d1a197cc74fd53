/*
 * Holds a captured Exception until invoked, then passes it to one of three static helpers picked
 * by kind: 0 for BrazeImageUtils.t, 1 for bo.app.g.a and any other value for bo.app.j6.a.
 */
package unnamed;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class ExceptionSupplier implements Function0 {
    public final int kind;
    public final Exception exception;

    public ExceptionSupplier(Exception exc, int i) {
        this.kind = i;
        this.exception = exc;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeImageUtils.t(this.exception);
            case 1:
                return bo.app.g.a(this.exception);
            default:
                return bo.app.j6.a(this.exception);
        }
    }
}
