/*
 * Turns three factory calls on an SduiReelsCatalogView into no-argument callbacks selected by
 * kind. Each invoke calls the factory again with the captured view and returns its result.
 */
package unnamed;

import com.torlavio.unfold.sdui.presentation.nodes.reels_catalog.SduiReelsCatalogView;

import kotlin.jvm.functions.Function0;

public final class ReelsCatalogFunction0 implements Function0 {
    public final int kind;
    public final SduiReelsCatalogView view;

    public ReelsCatalogFunction0(SduiReelsCatalogView sduiReelsCatalogView, int i) {
        this.kind = i;
        this.view = sduiReelsCatalogView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every value other than 0 and 1 reaches the default branch, so an out-of-range kind still
        // yields the observer factory's result instead of failing.
        switch (this.kind) {
            case 0:
                return SduiReelsCatalogView.createRelay(this.view);
            case 1:
                return SduiReelsCatalogView.access$createAdapter(this.view);
            default:
                return SduiReelsCatalogView.createFirstCompletelyVisibleItemObserver(this.view);
        }
    }
}
