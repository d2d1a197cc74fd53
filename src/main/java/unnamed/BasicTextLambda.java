/*
 * Holds every argument for a text call and replays it when invoked with a Composer and an int,
 * which are appended after the stored values. The selector picks one of two forms: 0 reads text as
 * an AnnotatedString and extra as a Map of inline content, while any other value reads text as a
 * String and extra as a ColorProducer. Both forms pass the remaining fields through unchanged and
 * in the same order.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextLambda implements Function2 {
    public final int selector;
    public final CharSequence text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    /**
     * Shared slot whose type depends on selector: a Map when selector is 0, a ColorProducer
     * otherwise; a mismatch shows up only as a ClassCastException inside invoke.
     */
    public final Object extra;
    public final int flagsA;
    public final int flagsB;

    public BasicTextLambda(final CharSequence text, final Modifier modifier, final TextStyle style, final Function1 onTextLayout, final int maxLines, final boolean softWrap, final int overflow, final int minLines, final Object extra, final int flagsA, final int flagsB, final int selector) {
        this.selector = selector;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.extra = extra;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.selector) {
            case 0: {
                final AnnotatedString annotatedString = (AnnotatedString)this.text;
                final Map inlineContent = (Map)this.extra;
                final Composer composer = (Composer)o;
                // Unboxing cast: o2 must be a non-null Integer, or this throws before the call.
                final int intValue = (int)o2;
                return BasicTextKt.q(annotatedString, this.modifier, this.style, this.onTextLayout, this.maxLines, this.softWrap, this.overflow, this.minLines, inlineContent, this.flagsA, this.flagsB, composer, intValue);
            }
            // Every selector except 0 lands here, so text must then be a String.
            default: {
                final String text = (String)this.text;
                final ColorProducer colorProducer = (ColorProducer)this.extra;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                return BasicTextKt.b(text, this.modifier, this.style, this.onTextLayout, this.maxLines, this.softWrap, this.overflow, this.minLines, colorProducer, this.flagsA, this.flagsB, composer, intValue);
            }
        }
    }
}
