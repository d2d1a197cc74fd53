/*
 * Two-argument function that stores every argument of a text call and replays it when invoked with
 * a Composer and an int. The single constructor takes the text, modifier, color, font settings,
 * spacing, alignment, wrapping and line limits, a layout callback, a style and three ints, with
 * the variant last. invoke passes the stored values in the same order to material3 TextKt.k when
 * variant is 0, and to androidx.compose.material TextKt.a otherwise, appending its two arguments.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    /**
     * Kept as a raw long, like fontSize, letterSpacing and lineHeight, and handed on without
     * conversion.
     */
    public final long color;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    /**
     * Stored as an int, not as an object, and passed on as is.
     */
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final String text;
    public final Modifier modifier;
    /**
     * Taken from the last constructor argument: 0 selects material3, and any other value selects
     * androidx.compose.material.
     */
    public final int variant;

    /**
     * i4, i5 and i6 become changed, changed1 and changed2, and i7 becomes the variant. Swapping
     * any trailing int changes what reaches TextKt or which library runs. The four longs j to j4
     * share a type, so the compiler cannot catch a swap among them.
     */
    public TextContent(String str, Modifier modifier, long j, long j2, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlign textAlign, long j4, int i, boolean z, int i2, int i3, Function1 function1, TextStyle textStyle, int i4, int i5, int i6, int i7) {
        this.variant = i7;
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.fontSize = j2;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = j3;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = j4;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.onTextLayout = function1;
        this.style = textStyle;
        this.changed = i4;
        this.changed1 = i5;
        this.changed2 = i6;
    }

    /**
     * obj2 is unboxed, so it must be a non-null Integer, and obj must be a Composer. Both branches
     * pass the fields in the same order, so a new field must be added to both.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = this.text;
                Modifier modifier = this.modifier;
                return TextKt.k(str, modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, this.changed, this.changed1, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                String str2 = this.text;
                Modifier modifier2 = this.modifier;
                return androidx.compose.material.TextKt.a(str2, modifier2, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, this.changed, this.changed1, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
