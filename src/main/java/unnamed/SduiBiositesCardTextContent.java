/*
 * Renders one stored card text of the biosites analytics cards container through a single
 * Function2, letting the same text feed either the normal card content or one of three preview
 * variants. The selector chooses the function, and the Composer and integer passed at call time
 * are forwarded unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsState;

import kotlin.jvm.functions.Function2;

public final class SduiBiositesCardTextContent implements Function2 {
    public final int selector;
    public final SduiBiositesAnalyticsCardsState.CardText cardText;

    public SduiBiositesCardTextContent(SduiBiositesAnalyticsCardsState.CardText cardText, int i11) {
        this.selector = i11;
        this.cardText = cardText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            // Selector 0 is the live card content; 1 and 2 are the error preview surface and
            // content, and any other value falls to the loading preview surface, so there is no
            // loading preview content branch here.
            case 0:
                return SduiBiositesAnalyticsCardsContainerKt.cardTextContent(this.cardText, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SduiBiositesAnalyticsCardsContainerKt.invokeErrorPreviewSurface(this.cardText, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return SduiBiositesAnalyticsCardsContainerKt.invokeErrorPreviewContent(this.cardText, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SduiBiositesAnalyticsCardsContainerKt.invokeLoadingPreviewSurface(this.cardText, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
