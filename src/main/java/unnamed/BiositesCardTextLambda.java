/*
 * Holds a card list and a CardText style until Compose invokes this object with a Composer and an
 * Integer. It then passes all four values to one of four static functions of
 * SduiBiositesAnalyticsCardsContainerKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsState;

import java.util.List;

import kotlin.jvm.functions.Function2;

// The kind selects which card composable is restarted
public final class BiositesCardTextLambda implements Function2 {

    /**
     * Fixed at construction, so every invoke of one instance reaches the same target function.
     */
    public final int kind;
    public final List cards;
    public final SduiBiositesAnalyticsCardsState.CardText cardStyle;

    public BiositesCardTextLambda(List cards, SduiBiositesAnalyticsCardsState.CardText cardStyle, int kind) {
        this.kind = kind;
        this.cards = cards;
        this.cardStyle = cardStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0, 1 and 2 are listed; every other value, negative ones included, takes the
        // default branch, so no kind is rejected.
        return switch (kind) {
            // p1 and p2 are cast without checks; any other argument types throw ClassCastException
            // before the target runs.
            case 0 -> SduiBiositesAnalyticsCardsContainerKt.invokeCardPreviewContent(cards, cardStyle, (Composer) p1, (Integer) p2);
            case 1 -> SduiBiositesAnalyticsCardsContainerKt.invokeLoadedPreviewContent(cards, cardStyle, (Composer) p1, (Integer) p2);
            case 2 -> SduiBiositesAnalyticsCardsContainerKt.invokeLoadedPreviewSurface(cards, cardStyle, (Composer) p1, (Integer) p2);
            default -> SduiBiositesAnalyticsCardsContainerKt.invokeCardPreviewSurface(cards, cardStyle, (Composer) p1, (Integer) p2);
        };
    }
}
