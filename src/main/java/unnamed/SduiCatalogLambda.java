/*
 * Creates either the adapter or the relay for a catalog view when invoked, as a no-argument
 * function bound to that view. Selector 0 picks the adapter and any other value picks the relay.
 */
package unnamed;

import com.torlavio.unfold.sdui.presentation.nodes.catalog.SduiCatalogView;

import kotlin.jvm.functions.Function0;

public final class SduiCatalogLambda implements Function0 {
    public final int selector;
    public final SduiCatalogView view;

    public SduiCatalogLambda(SduiCatalogView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SduiCatalogView.createAdapter(this.view);
            default:
                return SduiCatalogView.createRelay(this.view);
        }
    }
}
