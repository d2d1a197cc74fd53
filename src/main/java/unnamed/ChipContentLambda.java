/*
 * Holds every argument of a Material3 chip call so the call can be replayed later as a Compose
 * Function2 taking a Composer and a changed-flags integer. The constructor captures the twelve
 * chip arguments plus a variant selector. invoke forwards them unchanged, together with the
 * runtime Composer and integer, to ChipKt.c or ChipKt.k. The fields are final, so every replay
 * reuses the same captured values.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {
    public final int variant;
    public final Function0 action;
    public final Function2 firstContent;
    public final Modifier modifier;
    public final boolean flag;
    public final Function2 secondContent;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    /**
     * These bit masks are captured at construction and passed through as they are. The integer
     * invoke receives is a separate argument appended after them, so the two sources must stay in
     * this order.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ChipContentLambda(Function0 action, Function2 firstContent, Modifier modifier, boolean flag,
            Function2 secondContent, Shape shape, ChipColors colors, ChipElevation elevation, BorderStroke border,
            MutableInteractionSource interactionSource, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.action = action;
        this.firstContent = firstContent;
        this.modifier = modifier;
        this.flag = flag;
        this.secondContent = secondContent;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // 0 selects ChipKt.c, and any other variant, such as 1 or -1, selects ChipKt.k with the
        // identical argument list.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Unboxing throws NullPointerException on a null second argument and
                // ClassCastException on a non-Integer one, before any chip code runs.
                int intValue = (Integer) changedArg;
                return ChipKt.c(action, firstContent, modifier, flag, secondContent, shape, colors, elevation, border,
                        interactionSource, changedFlags, defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ChipKt.k(action, firstContent, modifier, flag, secondContent, shape, colors, elevation, border,
                        interactionSource, changedFlags, defaultFlags, composer, intValue);
            }
        }
    }
}
