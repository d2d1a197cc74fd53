/*
 * Defers one of six static calls that take a stored id object and a long until invoke() runs, then
 * returns that call's result; one constructor takes the mode and the other fixes it at 2.
 */
package unnamed;

import bo.app.c7;
import bo.app.fd;
import bo.app.hd;
import bo.app.id;
import bo.app.of;

import kotlin.jvm.functions.Function0;

public final class SwitchedIdLongInvoker implements Function0 {
    // Selects which call invoke() makes.
    public final int mode;
    public final long value;
    public final id target;

    public SwitchedIdLongInvoker(id target, long value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        long value = this.value;
        id target = this.target;
        // Only the mode 2 call takes the long first; 5 and any unmatched value call of.c.
        switch (mode) {
            case 0:
                return c7.a(target, value);
            case 1:
                return fd.a(target, value);
            case 2:
                return hd.b(value, target);
            case 3:
                return id.a(target, value);
            case 4:
                return of.b(target, value);
            default:
                return of.c(target, value);
        }
    }

    /**
     * Takes its arguments in the (value, target) order that hd.b uses and always sets mode 2, so
     * an instance built here only ever calls hd.b.
     */
    public SwitchedIdLongInvoker(long value, id target) {
        this.mode = 2;
        this.value = value;
        this.target = target;
    }
}
