/*
 * A supplier bound to one SduiQuickSearchView. Kind 0 returns createAdapter's result for the view,
 * and any other kind returns resolveRelay's result. Each invoke calls the helper again, and
 * nothing is cached here.
 */
package unnamed;

import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchView;

import kotlin.jvm.functions.Function0;

public final class QuickSearchViewSupplier implements Function0 {
    public final int kind;
    public final SduiQuickSearchView view;

    public QuickSearchViewSupplier(SduiQuickSearchView sduiQuickSearchView, int i) {
        this.kind = i;
        this.view = sduiQuickSearchView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SduiQuickSearchView.createAdapter(this.view);
            default:
                return SduiQuickSearchView.resolveRelay(this.view);
        }
    }
}
