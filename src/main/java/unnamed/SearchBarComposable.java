/*
 * Captures every parameter of a search bar call so that it can be run later as a Composer and
 * changed-flags function, the shape Compose uses for composable content. Both branches pass the
 * same eleven stored values positionally, followed by the composer and flags, and differ only in
 * which SearchBarKt entry point they call. Because every field is final, each call through this
 * object reuses the values captured at construction.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarComposable implements Function2 {
    public final int kind;
    public final SearchBarState searchBarState;
    public final Function2 contentSlot;
    public final Modifier modifier;
    public final Shape shape;
    public final SearchBarColors colors;
    public final float leadingInset;
    public final float trailingInset;
    public final PopupProperties properties;
    public final Function3 windowContent;
    public final int inputType;
    public final int imeAction;
    /**
     * kind is the last parameter. The eleven before it must come in exactly the order the
     * SearchBarKt methods take them, because the fields are forwarded by position.
     */
    public SearchBarComposable(final SearchBarState searchBarState, final Function2 contentSlot, final Modifier modifier, final Shape shape, final SearchBarColors colors, final float leadingInset, final float trailingInset, final PopupProperties properties, final Function3 windowContent, final int inputType, final int imeAction, final int kind) {
        this.kind = kind;
        this.searchBarState = searchBarState;
        this.contentSlot = contentSlot;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.leadingInset = leadingInset;
        this.trailingInset = trailingInset;
        this.properties = properties;
        this.windowContent = windowContent;
        this.inputType = inputType;
        this.imeAction = imeAction;
    }
    
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.kind) {
            default: {
                // Any kind other than 0, including negatives, takes this branch.
                return SearchBarKt.f(this.searchBarState, this.contentSlot, this.modifier, this.shape, this.colors, this.leadingInset, this.trailingInset, this.properties, this.windowContent, this.inputType, this.imeAction, (Composer)composer, (Integer)changed);
            }
            case 0: {
                return SearchBarKt.o(this.searchBarState, this.contentSlot, this.modifier, this.shape, this.colors, this.leadingInset, this.trailingInset, this.properties, this.windowContent, this.inputType, this.imeAction, (Composer)composer, (Integer)changed);
            }
        }
    }
}
