/*
 * Wraps a Pair and an int so that a Compose caller can run one of four
 * SduiBiositesAnalyticsCardsContainerKt functions through the Function2 interface. The constructor
 * fixes the choice, the pair and the changed value. invoke() receives the Composer and an Integer
 * of flags, passes all four values on, and returns whatever the chosen function returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsContainerKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class CardsContainerComposable implements Function2 {
    // Selects which preview function invoke() calls.
    public final int kind;
    public final Pair pair;
    public final int changed;

    /**
     * The arguments come in a different order from the fields: the middle int is stored as changed
     * and the last as kind, so new CardsContainerComposable(p, 5, 2) selects kind 2 and passes 5
     * as changed.
     */
    public CardsContainerComposable(Pair pair, int i, int i2) {
        this.kind = i2;
        this.pair = pair;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Pair pair = this.pair;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if flagsArg is null, and the cast throws
        // ClassCastException if flagsArg is not an Integer.
        int intValue = ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                return SduiBiositesAnalyticsCardsContainerKt.invokeErrorPreview(pair, changed, composer, intValue);
            case 1:
                return SduiBiositesAnalyticsCardsContainerKt.invokeLoadedPreview(pair, changed, composer, intValue);
            case 2:
                return SduiBiositesAnalyticsCardsContainerKt.invokeLoadingPreview(pair, changed, composer, intValue);
            // Any kind other than 0, 1 or 2, negative values included, lands here, so kind 3 and
            // kind 99 both call invokeCardPreview.
            default:
                return SduiBiositesAnalyticsCardsContainerKt.invokeCardPreview(pair, changed, composer, intValue);
        }
    }
}
