/*
 * Renders a stored action of the product content CTA state inside either the info footer card or
 * the info header card, through one Function2 whose selector chooses the card. The Composer and
 * integer arguments pass straight through to the chosen function.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoFooterCardKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoHeaderCardKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductContentCtaState;

import kotlin.jvm.functions.Function2;

public final class SduiSquarespaceCtaContent implements Function2 {
    public final int selector;
    public final SduiSquarespaceProductContentCtaState.Action action;

    public SduiSquarespaceCtaContent(SduiSquarespaceProductContentCtaState.Action action, int i11) {
        this.selector = i11;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            // Selector 0 targets the footer card; any other value targets the header card, each
            // receiving the same action instance.
            case 0:
                return SduiSquarespaceInfoFooterCardKt.footerCardContent(this.action, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SduiSquarespaceInfoHeaderCardKt.headerCardContent(this.action, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
