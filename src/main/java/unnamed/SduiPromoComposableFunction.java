/*
 * Two-argument function shaped like a Compose content lambda. invoke receives the Composer and an
 * Integer, then renders the stored promo state as card content for type 0, or as surface content
 * for any other type. The state is fixed at construction, so each call renders the same data.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo.SduiBiositesMakeYoursPromoCardViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo.SduiBiositesMakeYoursPromoState;

import kotlin.jvm.functions.Function2;

public final class SduiPromoComposableFunction implements Function2 {

    public final int type;

    public final SduiBiositesMakeYoursPromoState state;

    public SduiPromoComposableFunction(SduiBiositesMakeYoursPromoState sduiBiositesMakeYoursPromoState, int type) {
        this.type = type;
        this.state = sduiBiositesMakeYoursPromoState;
    }

    public final Object invoke(Object first, Object second) {
        int type = this.type;
        SduiBiositesMakeYoursPromoState sduiBiositesMakeYoursPromoState = this.state;
        Composer composer = (Composer) first;
        // Unboxing throws NullPointerException if the second argument is null, and
        // ClassCastException if it is not an Integer.
        int intValue = ((Integer) second).intValue();
        switch (type) {
            case 0:
                return SduiBiositesMakeYoursPromoCardViewKt.previewCardContent(sduiBiositesMakeYoursPromoState, composer, intValue);
            default:
                return SduiBiositesMakeYoursPromoCardViewKt.previewSurfaceContent(sduiBiositesMakeYoursPromoState, composer, intValue);
        }
    }
}
