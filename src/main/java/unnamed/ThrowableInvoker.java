/*
 * Holds a Throwable so it can be passed later, through a no-argument Kotlin function, to one of
 * two static functions. Index 0 uses the Braze class's function and any other index uses the other
 * one.
 */
package unnamed;

import bo.app.e2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class ThrowableInvoker implements Function0 {
    // Selects which function receives the throwable.
    public final int caseIndex;
    public final Throwable throwable;

    public ThrowableInvoker(Throwable throwable, int caseIndex) {
        this.caseIndex = caseIndex;
        this.throwable = throwable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return Braze.q(this.throwable);
            default:
                return e2.b(this.throwable);
        }
    }
}
