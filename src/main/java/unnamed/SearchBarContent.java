/*
 * Captures every argument of a search bar composable so it can be re-invoked later as a
 * two-argument Kotlin function taking a Composer and an Integer. invoke unboxes that Integer and
 * passes all twelve stored values, plus the Composer and the int. They go to SearchBarKt.b in mode
 * 0 or SearchBarKt.j otherwise, in the same order in both branches.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarContent implements Function2 {
    public final int mode;
    public final SearchBarState state;
    public final Function3 contentFunction;
    /**
     * sizeFlags and extraFlags pass through untouched as the two int arguments that precede the
     * Composer.
     */
    public final int sizeFlags;
    public final int extraFlags;
    public final Function2 secondaryContent;
    public final SearchBarColors colors;
    public final float insetEnd;
    public final Function2 content;
    public final float insetStart;
    public final Shape shape;
    public final Modifier modifier;
    public final DialogProperties dialogProperties;

    /**
     * Parameters arrive in the order the SearchBarKt calls use, which differs from the field
     * declaration order. mode comes last and only selects the target.
     */
    public SearchBarContent(SearchBarState state, Function2 content, Modifier modifier, Shape shape, SearchBarColors colors, float insetStart, float insetEnd, Function2 secondaryContent, DialogProperties dialogProperties, Function3 contentFunction, int sizeFlags, int extraFlags, int mode) {
        this.mode = mode;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.insetStart = insetStart;
        this.insetEnd = insetEnd;
        this.secondaryContent = secondaryContent;
        this.dialogProperties = dialogProperties;
        this.contentFunction = contentFunction;
        this.sizeFlags = sizeFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) first;
                // Unboxing throws NullPointerException if the second argument is null, and
                // ClassCastException if it is not an Integer.
                int changed = ((Integer) second).intValue();
                return SearchBarKt.b(this.state, this.content, this.modifier, this.shape, this.colors, insetStart, insetEnd, secondaryContent, this.dialogProperties, this.contentFunction, this.sizeFlags, extraFlags, composer, changed);
            }
            // Every mode other than 0, negatives included, calls j with exactly the same arguments
            // as mode 0.
            default: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                return SearchBarKt.j(this.state, this.content, this.modifier, this.shape, this.colors, insetStart, insetEnd, secondaryContent, this.dialogProperties, this.contentFunction, this.sizeFlags, extraFlags, composer, changed);
            }
        }
    }
}
