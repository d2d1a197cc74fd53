/*
 * Wraps a target as a no-argument Kotlin function that passes it to one of two static functions of
 * its class. Index 0 picks the first function and any other value picks the second.
 */
package unnamed;

import bo.app.b;

import kotlin.jvm.functions.Function0;

public final class BrazeStateInvoker implements Function0 {
    // Selects which function is invoked on the target.
    public final int caseIndex;
    public final b target;

    public BrazeStateInvoker(b target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return b.a(this.target);
            default:
                return b.b(this.target);
        }
    }
}
