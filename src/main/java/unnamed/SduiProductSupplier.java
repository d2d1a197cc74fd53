/*
 * Defers two things a captured SduiProductView needs, an adapter for variant 0 and a relay for any
 * other value. This class stores no result, so each invoke calls the view's static method again.
 */
package unnamed;

import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductView;

import kotlin.jvm.functions.Function0;

public final class SduiProductSupplier implements Function0 {
    public final int variant;
    public final SduiProductView view;

    public SduiProductSupplier(SduiProductView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        SduiProductView view = this.view;
        switch (variant) {
            case 0:
                return SduiProductView.createAdapter(view);
            default:
                return SduiProductView.provideRelay(view);
        }
    }
}
