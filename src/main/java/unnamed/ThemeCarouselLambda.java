/*
 * Stores the text, item list, click callback, modifier and two ints for either the theme tab
 * content or the fanning carousel composable. The composition can then restart that composable
 * with a new Composer and int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeTabContentKt;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselViewKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemeCarouselLambda implements Function2 {
    public final int variant;

    public final String text;
    public final List items;
    public final Function1 onClick;
    public final Modifier modifier;
    public final int count;

    /**
     * Forwarded unchanged as the sixth argument, right after count, to whichever restart function
     * the variant picks.
     */
    public final int mask;

    public ThemeCarouselLambda(String s, List list, Function1 onClick, Modifier modifier, int count, int mask, int i) {
        this.variant = i;
        this.text = s;
        this.items = list;
        this.onClick = onClick;
        this.modifier = modifier;
        this.count = count;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches receive the stored fields in the same order; 0 restarts the theme tab
        // content and every other value restarts the fanning carousel. The second argument is
        // unboxed to int first, so a null there throws before the call.
        switch (this.variant) {
            case 0: {
                final Composer composer2 = (Composer) p1;
                final int n4 = (int) p2;
                final Composer composer3 = composer2;
                return EditThemeTabContentKt.themeTabContentRestart(this.text, this.items, this.onClick, this.modifier, this.count, this.mask, composer3, n4);
            }
            default: {
                final Composer composer = (Composer) p1;
                final int n3 = (int) p2;
                final Composer composer4 = composer;
                final int n2 = n3;
                return SduiFanningCarouselViewKt.fanningCarouselViewRestart(this.text, this.items, this.onClick, this.modifier, this.count, this.mask, composer4, n2);
            }
        }
    }
}
