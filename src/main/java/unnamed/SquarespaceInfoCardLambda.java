/*
 * Holds a SduiSquarespaceInfoCardState and a changed value. Compose can then call one of two
 * SduiSquarespaceInfoCardKt functions with them plus its own Composer and Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoCardKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoCardState;

import kotlin.jvm.functions.Function2;

// The kind selects which info card composable is restarted
public final class SquarespaceInfoCardLambda implements Function2 {

    public final int kind;
    public final SduiSquarespaceInfoCardState state;
    /**
     * Passed unchanged as the int argument placed before the Composer.
     */
    public final int changed;

    public SquarespaceInfoCardLambda(SduiSquarespaceInfoCardState state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (kind) {
            case 0 -> SduiSquarespaceInfoCardKt.updateInfoCard(state, changed, (Composer) p1, (Integer) p2);
            // Kind 0 calls updateInfoCard; any other value, not only 1, reaches
            // updateBlendImageTextInfoCard.
            default -> SduiSquarespaceInfoCardKt.updateBlendImageTextInfoCard(state, changed, (Composer) p1, (Integer) p2);
        };
    }
}
