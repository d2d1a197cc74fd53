/*
 * Defers one of two static y1 calls, each taking a stored long and y1 instance, until invoke()
 * runs, then returns that call's result.
 */
package unnamed;

import bo.app.y1;

import kotlin.jvm.functions.Function0;

public final class SwitchedLongInvoker implements Function0 {
    // Selects which call invoke() makes.
    public final int mode;
    public final long value;
    public final y1 target;

    public SwitchedLongInvoker(long value, y1 target, int mode) {
        this.mode = mode;
        this.value = value;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        y1 target = this.target;
        long value = this.value;
        // Mode 0 calls a and every other value calls b; the long is passed first in both cases.
        switch (mode) {
            case 0:
                return y1.a(value, target);
            default:
                return y1.b(value, target);
        }
    }
}
