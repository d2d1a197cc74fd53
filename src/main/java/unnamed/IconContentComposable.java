/*
 * Stores the arguments of one of three composable calls, two icon variants and a text-field
 * helper, and replays them when invoked with a Composer and a boxed int.
 */
package unnamed;

import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class IconContentComposable implements Function2 {
    /**
     * The three Object fields change meaning with kind: for kind 2 they hold the TextStyle, the
     * Float and the inner Function2, not an icon, a description and a Modifier.
     */
    public final Object content;
    public final Object description;
    public final Object modifier;
    public final long color;
    public final int changed;
    public final int defaultFlags;
    // Selects which composable invoke() forwards to.
    public final int kind;

    /**
     * Always sets kind 2, so invoke() takes the default branch and casts the fields back to their
     * text-field types.
     */
    public IconContentComposable(long color, TextStyle textStyle, Float alpha, Function2 innerContent, int changed, int defaultFlags) {
        this.kind = 2;
        this.color = color;
        this.content = textStyle;
        this.description = alpha;
        this.modifier = innerContent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Only kinds 0 and 1 fit these argument types, with content an ImageVector for 0 and an
     * ImageBitmap for 1.
     */
    public IconContentComposable(Object content, String description, Modifier modifier, long color, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.description = description;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                return IconKt.d((ImageVector) this.content, (String) this.description, (Modifier) this.modifier, this.color, this.changed, this.defaultFlags, composer, intValue);
            case 1:
                return IconKt.e((ImageBitmap) this.content, (String) this.description, (Modifier) this.modifier, this.color, this.changed, this.defaultFlags, composer, intValue);
            default:
                return TextFieldImplKt.d(this.color, (TextStyle) this.content, (Float) this.description, (Function2) this.modifier, this.changed, this.defaultFlags, composer, intValue);
        }
    }
}
