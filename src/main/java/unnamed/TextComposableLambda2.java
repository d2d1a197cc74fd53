/*
 * Captures every argument of a Compose Text call so the call can be replayed later as a composable
 * lambda taking a Composer and an Integer. Two constructors fill the same fields. The String
 * constructor fixes classId at 2 and stores a TextAutoSize, while the AnnotatedString constructor
 * takes classId from the caller and stores an inline content map. invoke casts text and the shared
 * slot back to the types its case expects, then forwards all captured values plus the Composer and
 * the unboxed p2.
 */
package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda2 implements Function2 {
    // Selects which Text composable the call is forwarded to.
    public final int classId;
    /**
     * Holds either a String or an AnnotatedString; cases 0 and 1 cast it to AnnotatedString and
     * the default case casts it to String, so the constructor used must agree with classId.
     */
    public final CharSequence text;
    public final Modifier modifier;
    /**
     * color, fontSize, letterSpacing and lineHeight hold Compose inline value types as raw longs
     * and are passed through untouched.
     */
    public final long color;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    // Inline content map for the annotated variants, auto size for the plain string variant.
    public final Object inlineContentOrAutoSize;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * changed, changed1 and defaults are Compose bitmasks recorded with the call and forwarded as
     * captured; only p2 varies per invocation.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Always sets classId 2, which routes to the material3 String overload with auto size;
     * autoSize comes right after color here, matching that target's parameter order.
     */
    public TextComposableLambda2(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults) {
        this.classId = 2;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.inlineContentOrAutoSize = autoSize;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Fields are passed in the order each target expects; the two AnnotatedString cases share
        // one argument list and differ only in the Text package, material for 0 and material3 for
        // 1.
        switch (this.classId) {
            case 0:
                return TextKt.d((AnnotatedString) this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, (Map) this.inlineContentOrAutoSize, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return androidx.compose.material3.TextKt.b((AnnotatedString) this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, (Map) this.inlineContentOrAutoSize, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                // Any classId other than 0 or 1 arrives here, so an instance built with the
                // AnnotatedString constructor and such an id fails the String cast at invocation.
                return androidx.compose.material3.TextKt.i((String) this.text, this.modifier, this.color, (TextAutoSize) this.inlineContentOrAutoSize, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * Meant for classId 0, the material Text, or 1, the material3 Text; inlineContent goes into
     * the shared slot that those two cases cast to Map.
     */
    public TextComposableLambda2(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults, int classId) {
        this.classId = classId;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContentOrAutoSize = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
