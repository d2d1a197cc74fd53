/*
 * Holds three long values and, on invoke, hands them in the same order to one of two static
 * routines, picked by index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimeWindowLambda implements Function0 {
    public final int index;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;

    public TimeWindowLambda(int index, long firstValue, long secondValue, long thirdValue) {
        this.index = index;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 goes to f2.a, and any other index, negatives included, goes to jg.a; both
        // receive the three values unchanged.
        switch (this.index) {
            case 0:
                return bo.app.f2.a(this.firstValue, this.secondValue, this.thirdValue);
            default:
                return bo.app.jg.a(this.firstValue, this.secondValue, this.thirdValue);
        }
    }
}
