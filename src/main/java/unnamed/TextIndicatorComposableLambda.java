/*
 * Captures a String, a Modifier and two ints, and on invoke forwards them with the supplied
 * Composer and int to one of two composable functions. Variant 0 reaches the effect list text, and
 * any other value reaches the no-more-pages indicator.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.presentation.home.TabContentNoMorePagesIndicatorKt;
import com.torlavio.unfold.fragments.filter.EffectListLayoutKt;

import kotlin.jvm.functions.Function2;

public final class TextIndicatorComposableLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Variant is the last argument; text and modifier are stored as given, with no null handling.
     */
    public TextIndicatorComposableLambda(String text, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            // Both branches unbox p2, so a null int argument throws NullPointerException, and both
            // pass the four captures ahead of the Composer.
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return EffectListLayoutKt.effectListTextRestart(this.text, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return TabContentNoMorePagesIndicatorKt.noMorePagesIndicatorRestart(this.text, this.modifier, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
