/*
 * Adapts a SplitPairRule into a single-argument Predicate2 over android.util.Pair values, with
 * kind choosing between two EmbeddingAdapter checks.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.reflection.Predicate2;

public final class SplitPairPredicate implements Predicate2 {
    // selects which target this lambda forwards to
    public final int kind;
    public final SplitPairRule rule;

    public SplitPairPredicate(SplitPairRule splitPairRule, int i) {
        this.kind = i;
        this.rule = splitPairRule;
    }

    /**
     * Every argument is cast to Pair before the switch, so a non-Pair input throws
     * ClassCastException whatever the kind. Kind 0 calls f, and any other kind calls e.
     */
    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        SplitPairRule splitPairRule = this.rule;
        Pair pair = (Pair) obj;
        switch (i) {
            case 0:
                return EmbeddingAdapter.f(splitPairRule, pair);
            default:
                return EmbeddingAdapter.e(splitPairRule, pair);
        }
    }
}
