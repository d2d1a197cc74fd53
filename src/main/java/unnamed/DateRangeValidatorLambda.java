/*
 * Captures a Function2 and a Long for a DateRangeInputKt helper, then passes both with the date
 * argument once invoke runs; selector 0 calls c, and any other value calls a.
 */
package unnamed;

import androidx.compose.material3.DateRangeInputKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangeValidatorLambda implements Function1 {
    public final int selector; // picks which DateRangeInputKt call invoke makes
    public final Function2 function;
    public final Long value;

    public DateRangeValidatorLambda(Function2 function, Long value, int selector) {
        this.function = function;
        this.value = value;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object date) {
        if (selector == 0) {
            // The invoke argument must be a Long or null, or the cast throws ClassCastException.
            return DateRangeInputKt.c(function, value, (Long) date);
        }
        return DateRangeInputKt.a(function, value, (Long) date);
    }
}
