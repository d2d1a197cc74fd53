/*
 * Captures two WhenToOutput values and a boolean and applies them to a
 * DateTimeFormatBuilder.WithUtcOffset passed in later, delegating to UtcOffsetFormatKt: selector 0
 * calls j, any other value calls f.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UtcOffsetFormatKt;
import kotlinx.datetime.format.WhenToOutput;

public final class UtcOffsetFormatLambda implements Function1 {
    public final int selector;
    public final WhenToOutput firstOutput;
    public final boolean flag;
    public final WhenToOutput secondOutput;

    public UtcOffsetFormatLambda(final WhenToOutput firstOutput, final boolean flag, final WhenToOutput secondOutput, final int selector) {
        this.selector = selector;
        this.firstOutput = firstOutput;
        this.flag = flag;
        this.secondOutput = secondOutput;
    }

    @Override
    public final Object invoke(final Object o) {
        final int selector = this.selector;
        final WhenToOutput secondOutput = this.secondOutput;
        final boolean flag = this.flag;
        final WhenToOutput firstOutput = this.firstOutput;
        // The builder is cast before the switch, so an argument that is not a WithUtcOffset throws
        // ClassCastException for every selector.
        final DateTimeFormatBuilder.WithUtcOffset withUtcOffset = (DateTimeFormatBuilder.WithUtcOffset)o;
        switch (selector) {
            default: {
                // Both targets receive the stored values in constructor order with the builder
                // last.
                return UtcOffsetFormatKt.f(firstOutput, flag, secondOutput, withUtcOffset);
            }
            case 0: {
                return UtcOffsetFormatKt.j(firstOutput, flag, secondOutput, withUtcOffset);
            }
        }
    }
}
