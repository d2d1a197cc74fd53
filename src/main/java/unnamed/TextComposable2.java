/*
 * Captures a full set of text arguments and, when invoked with a Composer and an int, replays them
 * into one of two Text functions: kind 0 calls androidx.compose.material TextKt.g and any other
 * kind androidx.compose.material3 TextKt.j. Both targets receive identical arguments in the same
 * order, ending with the three captured int fields, then the composer and the unboxed int.
 */
package unnamed;

import androidx.compose.material.TextKt;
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

public final class TextComposable2 implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    /**
     * Colour, font size, letter spacing and line height are held as long values and forwarded
     * without conversion or decoding.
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
    /**
     * overflow is forwarded as a raw int, and neither it nor maxLines is range-checked here.
     */
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;

    /**
     * Parameter order matches the order the targets take, with kind appended last; kind is used
     * only for the switch and is never forwarded.
     */
    public TextComposable2(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle style, int changedBits, int changedBits1, int changedBits2, int kind) {
        this.kind = kind;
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
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only kind 0 selects the material version; every other value, not just 1, selects
        // material3.
        switch (this.kind) {
            case 0: {
                // p1 must be a Composer and p2 a Number; a wrong type raises ClassCastException
                // before either text function runs.
                Composer composer = (Composer)p1;
                int changed = ((Number)p2).intValue();
                return TextKt.g(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, this.changedBits, this.changedBits1, this.changedBits2, composer, changed);
            }
        }
        Composer composer = (Composer)p1;
        int changed = ((Number)p2).intValue();
        return androidx.compose.material3.TextKt.j(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, this.changedBits, this.changedBits1, this.changedBits2, composer, changed);
    }
}
