/*
 * Captures the full argument list shared by two composables — a String, a boolean, a Function0, a
 * Modifier and two int flags — and replays it on invoke with the caller's composer and changed
 * value. Selector 0 routes to the setting category list layout; any other value routes to the
 * linear fake progress component. All captured values are final, so every invoke passes the same
 * title, selected state and callback. Changing them requires building a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.fragments.filter.EffectListLayoutKt;
import com.torlavio.unfold.library.design.compose.progress.LinearFakeProgressComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressOrEffectListComposable implements Function2 {
    public final int selector;
    public final String title;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * changed and defaults are the int flags captured at construction and forwarded ahead of the
     * composer. They are separate from the changed value that invoke receives, which is passed
     * last.
     */
    public final int changed;
    public final int defaults;

    public ProgressOrEffectListComposable(String title, boolean selected, Function0 onClick, Modifier modifier, int changed, int defaults, int selector) {
        this.selector = selector;
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        int defaults = this.defaults;
        int changed = this.changed;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        String title = this.title;
        boolean selected = this.selected;
        // Both branches do the same casts; only the called entry point differs, so a selector of
        // 1, 2 or -1 all reach the progress component.
        switch (selector) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // A null changedArg throws NullPointerException on unboxing and a non-Integer
                    // throws ClassCastException, in either branch.
                    int changedValue = ((Integer) changedArg).intValue();
                    return EffectListLayoutKt.recomposeSettingCategoryListLayout(title, selected, onClick, modifier, changed, defaults, composer, changedValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changedValue = ((Integer) changedArg).intValue();
                    return LinearFakeProgressComponentKt.recomposeLinearFakeProgressComponent(title, selected, onClick, modifier, changed, defaults, composer, changedValue);
                }
        }
    }
}
