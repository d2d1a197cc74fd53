/*
 * Defers a text call so it can be replayed with a Composer and an int. The text field is typed as
 * CharSequence so one class serves two targets: kind 0 casts it to String for
 * UnfoldTextKt.autoSizeTextString, and any other kind casts it to AnnotatedString for
 * autoSizeTextAnnotated, both with the same remaining arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.torlavio.unfold.library.design.compose.text.UnfoldTextKt;

import kotlin.jvm.functions.Function2;

public final class UnfoldTextComposable implements Function2 {
    public final int kind;
    public final CharSequence text;
    public final Modifier modifier;
    public final TextStyle style;
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    public final int changedBits3;
    public final long color;
    public final int defaultBits;
    public final int maxLines;

    /**
     * The ten values besides kind are forwarded in constructor order; color sits after the four
     * change fields and before defaultBits and maxLines.
     */
    public UnfoldTextComposable(CharSequence text, Modifier modifier, TextStyle style, int changedBits, int changedBits1, int changedBits2, int changedBits3, long color, int defaultBits, int maxLines, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
        this.changedBits3 = changedBits3;
        this.color = color;
        this.defaultBits = defaultBits;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (this.kind) {
            case 0: {
                // The cast happens only at invoke time, so a mismatch between kind and text type
                // is not caught by the constructor; for example kind 0 holding an AnnotatedString
                // fails here with ClassCastException.
                String text = (String)this.text;
                Composer composer = (Composer)p1;
                changed = ((Number)p2).intValue();
                return UnfoldTextKt.autoSizeTextString(text, this.modifier, this.style, this.changedBits, this.changedBits1, this.changedBits2, this.changedBits3, this.color, this.defaultBits, this.maxLines, composer, changed);
            }
        }
        // Every kind other than 0 requires an AnnotatedString; a String held with such a kind
        // fails this cast.
        AnnotatedString text = (AnnotatedString)this.text;
        Composer composer = (Composer)p1;
        changed = ((Number)p2).intValue();
        return UnfoldTextKt.autoSizeTextAnnotated(text, this.modifier, this.style, this.changedBits, this.changedBits1, this.changedBits2, this.changedBits3, this.color, this.defaultBits, this.maxLines, composer, changed);
    }
}
