/*
 * Holds the arguments of a bio-site HTML renderer call so that Compose can re-invoke it with a
 * fresh Composer and int. On each invoke, the two strings, modifier, two booleans, callback and
 * two int values captured at construction pass unchanged to restartRenderer for kind 0, or to
 * restartRendererVariant for any other kind. Only the Composer and the unboxed int come from the
 * caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.presentation.render.BioSiteHtmlRendererKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HtmlRendererComposable implements Function2 {
    public final int kind;
    public final String primaryText;
    public final Modifier modifier;
    public final String secondaryText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 callback;
    public final int flags;
    public final int defaultFlags;

    /**
     * The last int selects the target. The two ints before it are stored as flags and defaultFlags
     * and forwarded in that order.
     */
    public HtmlRendererComposable(String primaryText, Modifier modifier, String secondaryText, boolean firstFlag, boolean secondFlag, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.primaryText = primaryText;
        this.modifier = modifier;
        this.secondaryText = secondaryText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = function1;
        this.flags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        String primaryText = this.primaryText;
        Modifier modifier = this.modifier;
        String secondaryText = this.secondaryText;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        Function1 function1 = this.callback;
        int i2 = this.flags;
        int i3 = this.defaultFlags;
        // Both casts run before the switch, so a wrong argument type or a null int fails before
        // any target is chosen.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return BioSiteHtmlRendererKt.restartRenderer(primaryText, modifier, secondaryText, firstFlag, secondFlag, function1, i2, i3, composer, intValue);
            default:
                return BioSiteHtmlRendererKt.restartRendererVariant(primaryText, modifier, secondaryText, firstFlag, secondFlag, function1, i2, i3, composer, intValue);
        }
    }
}
