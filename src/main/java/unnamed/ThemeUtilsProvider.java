/*
 * A Function0 bound to one DefaultThemeUtils. invoke returns sharedPrefFor for kind 0 and
 * editorFor for any other kind, calling it anew each time with no result kept here.
 */
package unnamed;

import com.torlavio.unfold.library.design.theme.DefaultThemeUtils;

import kotlin.jvm.functions.Function0;

public final class ThemeUtilsProvider implements Function0 {
    public final DefaultThemeUtils utils;
    public final int kind;

    public ThemeUtilsProvider(DefaultThemeUtils defaultThemeUtils, int i) {
        this.kind = i;
        this.utils = defaultThemeUtils;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultThemeUtils.sharedPrefFor(this.utils);
            default:
                return DefaultThemeUtils.editorFor(this.utils);
        }
    }
}
