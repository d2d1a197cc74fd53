/*
 * Adapts an ActivityRule to the Predicate2 interface, so one class can test either an Activity or
 * an Intent against that rule, with the variant chosen once at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.ActivityRule;
import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.reflection.Predicate2;

public final class ActivityRuleLambda implements Predicate2 {
    public final int variant;

    public final ActivityRule rule;

    public ActivityRuleLambda(ActivityRule activityRule, int i) {
        super();
        this.variant = i;
        this.rule = activityRule;
    }

    @Override
    public final boolean test(Object p1) {
        // Variant 0 casts the argument to Activity; any other value casts it to Intent, so the
        // wrong argument type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return EmbeddingAdapter.d(this.rule, (Activity) p1);
            default:
                return EmbeddingAdapter.b(this.rule, (Intent) p1);
        }
    }
}
