/*
 * Captures the arguments for BasicTextKt.h or BioSiteAnalyticsScreenKt.e and replays them when
 * Compose calls it as a Function2 with a Composer and an int. Each constructor fixes its own kind,
 * 0 or 1, and stores its own argument types in the shared Object and Function fields, which invoke
 * casts back just before the call.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextComposableLambda implements Function2 {
    public final int $kind;
    public final String text;
    /**
     * Holds a Modifier for kind 0 but a boxed Integer for kind 1, so what it means depends on
     * which constructor was used.
     */
    public final Object modifier;
    /**
     * Holds a TextStyle for kind 0 and a Function0 for kind 1. callback likewise holds a Function1
     * or a Function3.
     */
    public final Object style;
    public final Function callback;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final int flags;

    public TextComposableLambda(String string, Modifier modifier, TextStyle style, Function1 callback, int maxLines, boolean softWrap, int overflow, int minLines, int flags) {
        super();
        this.$kind = 0;
        this.text = string;
        this.modifier = modifier;
        this.style = style;
        this.callback = callback;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.flags = flags;
    }

    /**
     * The parameters go into fields named for the other constructor's roles: the Integer goes into
     * modifier, function0 into style and function3 into callback. The default branch reads them
     * back in exactly this mapping.
     */
    public TextComposableLambda(String string, boolean softWrap, Integer value, int maxLines, int overflow, Function0 function0, Function3 function3, int minLines, int flags) {
        super();
        this.$kind = 1;
        this.text = string;
        this.softWrap = softWrap;
        this.modifier = value;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.style = function0;
        this.callback = function3;
        this.minLines = minLines;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.$kind;
        Composer composer = (Composer) object;
        int i = (Integer) object2;
        switch (kind) {
            case 0: {
                Modifier modifierValue = (Modifier) this.modifier;
                TextStyle textStyle = (TextStyle) this.style;
                Function1 callbackFunction = (Function1) this.callback;
                return BasicTextKt.h(this.text, modifierValue, textStyle, callbackFunction, this.maxLines, this.softWrap, this.overflow, this.minLines, this.flags, composer, i);
            }
            default: {
                Integer value = (Integer) this.modifier;
                Function0 function0 = (Function0) this.style;
                Function3 function3 = (Function3) this.callback;
                return BioSiteAnalyticsScreenKt.e(this.text, this.softWrap, value, this.maxLines, this.overflow, function0, function3, this.minLines, this.flags, composer, i);
            }
        }
    }
}
