/*
 * Captures the arguments of a text composable call so that Compose can rerun it with a new
 * Composer and int. The first constructor sets kind 0, which routes to BasicTextKt.j. The second
 * sets kind 1, which routes to ClickableTextKt.b. Shared fields hold the text, modifier, style,
 * layout callback, overflow, soft wrap, max lines and two ints, and invoke reorders them to fit
 * each target's parameter list.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableInvoker implements Function2 {
    public final int kind;
    public final AnnotatedString text;
    public final int overflow;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final boolean softWrap;
    public final int maxLines;
    // Map for the basic text variant, Function1 for the clickable one
    public final Object extra;
    public final int flags;
    public final int defaultFlags;

    /**
     * Here the int after the layout callback is overflow and the int after the boolean is
     * maxLines. The trailing pair becomes flags and defaultFlags.
     */
    public TextComposableInvoker(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, Function1 function1, int i, boolean z, int i2, Map map, int i3, int i4) {
        this.kind = 0;
        this.text = annotatedString;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = function1;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.extra = map;
        this.flags = i3;
        this.defaultFlags = i4;
    }

    /**
     * In this overload, softWrap comes before overflow and maxLines, and the last Function1 is
     * stored in extra.
     */
    public TextComposableInvoker(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, boolean z, int i, int i2, Function1 function1, Function1 onClick, int i3, int i4) {
        this.kind = 1;
        this.text = annotatedString;
        this.modifier = modifier;
        this.style = textStyle;
        this.softWrap = z;
        this.overflow = i;
        this.maxLines = i2;
        this.onTextLayout = function1;
        this.extra = onClick;
        this.flags = i3;
        this.defaultFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        AnnotatedString annotatedString = this.text;
        Modifier modifier = this.modifier;
        TextStyle textStyle = this.style;
        int i2 = this.overflow;
        int i3 = this.maxLines;
        Object extra = this.extra;
        Function1 function1 = this.onTextLayout;
        boolean z = this.softWrap;
        int i4 = this.flags;
        int i5 = this.defaultFlags;
        // Extra is cast to Map for kind 0 and to Function1 for kind 1. Each constructor fixes both
        // the kind and the type it stores in extra, so each cast matches what its constructor
        // stored.
        switch (i) {
            case 0:
                return BasicTextKt.j(annotatedString, modifier, textStyle, function1, i2, z, i3, (Map) extra, i4, i5, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ClickableTextKt.b(annotatedString, modifier, textStyle, z, i2, i3, function1, (Function1) extra, i4, i5, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
