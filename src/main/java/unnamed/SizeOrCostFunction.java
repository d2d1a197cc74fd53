/*
 * Provides a ToIntFunction whose int result comes from one of three sources chosen by the variant,
 * with no captured state.
 */
package unnamed;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.ToIntFunction;

import org.jsoup.select.Evaluator;

public final class SizeOrCostFunction implements ToIntFunction {
    public final int variant;

    public SizeOrCostFunction(int i) {
        this.variant = i;
    }

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 requires a jsoup Evaluator and returns its cost(); the other values
                // delegate to Guava multiset helpers.
                return ((Evaluator) obj).cost();
            case 1:
                return ImmutableMultiset.a(obj);
            default:
                // Any variant other than 0 or 1 lands here.
                return ImmutableSortedMultiset.d(obj);
        }
    }
}
