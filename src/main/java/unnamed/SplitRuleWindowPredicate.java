/*
 * Window-embedding predicate that tests WindowMetrics against a captured split rule and Context
 * through EmbeddingAdapter and returns the resulting boolean.
 */
package unnamed;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.embedding.SplitPinRule;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.embedding.SplitRule;
import androidx.window.reflection.Predicate2;

public final class SplitRuleWindowPredicate implements Predicate2 {
    public final int kind;
    /**
     * Declared as the SplitRule supertype but cast by kind: SplitPinRule for 0,
     * SplitPlaceholderRule for 1 and SplitPairRule for any other value. A rule of the wrong
     * subtype throws ClassCastException on the first test.
     */
    public final SplitRule rule;
    public final Context context;

    public SplitRuleWindowPredicate(SplitRule splitRule, Context context, int i) {
        this.kind = i;
        this.rule = splitRule;
        this.context = context;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.j((SplitPinRule) this.rule, this.context, (WindowMetrics) obj);
            case 1:
                return EmbeddingAdapter.c((SplitPlaceholderRule) this.rule, this.context, (WindowMetrics) obj);
            default:
                return EmbeddingAdapter.g((SplitPairRule) this.rule, this.context, (WindowMetrics) obj);
        }
    }
}
