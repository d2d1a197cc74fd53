/*
 * Replays a basic text composable, for either styled or plain text, as a function of composer and
 * runtime flags. The constructor chosen fixes the kind: an AnnotatedString with an inline-content
 * map gives kind 0, and a String with auto-size settings gives kind 1. Both variants share the
 * same fields, with text typed as CharSequence and the variant-specific value held as Object.
 * invoke casts them back before calling the matching BasicTextKt helper.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposeInvoker implements Function2 {
    public final int kind;
    /**
     * An AnnotatedString for kind 0 and a String for kind 1; the cast in invoke relies on this
     * pairing.
     */
    public final CharSequence text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    /**
     * These layout options pass unchanged to the text helper in this order: overflow, softWrap,
     * maxLines, minLines.
     */
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /** Inline content map for annotated text, auto-size settings for plain text. */
    public final Object extra;
    public final ColorProducer color;
    /**
     * This mask and the next are captured from the original call and forwarded with the runtime's
     * own integer appended after the composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TextComposeInvoker(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle,
            Function1 function1, int i, boolean z, int i2, int i3, Map map, ColorProducer colorProducer, int i4,
            int i5) {
        this.kind = 0;
        this.text = annotatedString;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = function1;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.extra = map;
        this.color = colorProducer;
        this.changedFlags = i4;
        this.defaultFlags = i5;
    }

    /**
     * This constructor takes no map. The auto-size object comes after the color producer, matching
     * the argument order of the plain-text helper.
     */
    public TextComposeInvoker(String str, Modifier modifier, TextStyle textStyle, Function1 function1, int i2,
            boolean z, int i3, int i4, ColorProducer colorProducer, TextAutoSize textAutoSize, int i5, int i6) {
        this.kind = 1;
        this.text = str;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = function1;
        this.overflow = i2;
        this.softWrap = z;
        this.maxLines = i3;
        this.minLines = i4;
        this.color = colorProducer;
        this.extra = textAutoSize;
        this.changedFlags = i5;
        this.defaultFlags = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    AnnotatedString annotatedString = (AnnotatedString) this.text;
                    Map map = (Map) this.extra;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The annotated-text helper takes the inline-content map before the color
                    // producer.
                    return BasicTextKt.o(annotatedString, this.modifier, this.style, this.onTextLayout, this.overflow,
                            this.softWrap, this.maxLines, this.minLines, map, this.color, this.changedFlags,
                            this.defaultFlags, composer, intValue);
                }
            default:
                {
                    String str = (String) this.text;
                    TextAutoSize textAutoSize = (TextAutoSize) this.extra;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The plain-text helper takes the color producer before the auto-size value,
                    // the reverse of the annotated branch.
                    return BasicTextKt.t(str, this.modifier, this.style, this.onTextLayout, this.overflow,
                            this.softWrap, this.maxLines, this.minLines, this.color, textAutoSize, this.changedFlags,
                            this.defaultFlags, composer, intValue);
                }
        }
    }
}
