/*
 * Zero-argument function bound to one bottom toolbar that returns its action or one of seven
 * resolved colors, picked by variant. Variant 0 returns the toolbar action. Variants 1 to 6 return
 * the background, icon, text, selected, divider and disabled colors, and any other value returns
 * the highlight color. The toolbar method runs on each invoke, not at construction.
 */
package unnamed;

import com.torlavio.unfold.library.design.bottomtoolbar.UnfoldBottomToolbar;

import kotlin.jvm.functions.Function0;

public final class UnfoldBottomToolbarGetter implements Function0 {
    public final UnfoldBottomToolbar toolbar;
    public final int variant;

    public UnfoldBottomToolbarGetter(UnfoldBottomToolbar unfoldBottomToolbar, int i) {
        this.variant = i;
        this.toolbar = unfoldBottomToolbar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return UnfoldBottomToolbar.toolbarAction(this.toolbar);
            case 1:
                return UnfoldBottomToolbar.resolveBackgroundColor(this.toolbar);
            case 2:
                return UnfoldBottomToolbar.resolveIconColor(this.toolbar);
            case 3:
                return UnfoldBottomToolbar.resolveTextColor(this.toolbar);
            case 4:
                return UnfoldBottomToolbar.resolveSelectedColor(this.toolbar);
            case 5:
                return UnfoldBottomToolbar.resolveDividerColor(this.toolbar);
            case 6:
                return UnfoldBottomToolbar.resolveDisabledColor(this.toolbar);
            default:
                return UnfoldBottomToolbar.resolveHighlightColor(this.toolbar);
        }
    }
}
