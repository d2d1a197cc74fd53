/*
 * Captures a color, a TextStyle, a content lambda and a changed value. When invoked, it passes
 * them together with the Composer and Integer that Compose supplies.
 */
package unnamed;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

/**
 * Lambda for ContentColor/TextStyle slot content.
 * Kind 0 calls ProvideContentColorTextStyleKt, any other kind TextFieldImplKt.
 */
public final class ContentColorTextStyleLambda implements Function2 {

    public final int kind;

    /**
     * Kept as a long, the packed form Compose uses for Color, and passed through without
     * unpacking.
     */
    public final long color;
    public final TextStyle textStyle;
    public final Function2 content;
    /**
     * Passed unchanged as its own argument, separate from the Integer that invoke receives.
     */
    public final int changed;

    public ContentColorTextStyleLambda(long color, TextStyle textStyle, Function2 content, int changed, int kind) {
        this.kind = kind;
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (kind) {
            // Only kind 0 takes this branch; every other value, negative ones included, reaches
            // TextFieldImplKt.e.
            case 0 -> ProvideContentColorTextStyleKt.a(color, textStyle, content, changed, (Composer) p1, (Integer) p2);
            default -> TextFieldImplKt.e(color, textStyle, content, changed, (Composer) p1, (Integer) p2);
        };
    }
}
