/*
 * Binds a product card view and its node state into a no-argument function, so a click can be
 * handled later by one of two static card-click handlers on the view. Selector 0 picks the
 * square-card handler and any other value the regular card handler, and that handler's result is
 * returned.
 */
package unnamed;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.SduiSquarespaceProductView;

import kotlin.jvm.functions.Function0;

public final class SquarespaceProductViewAction implements Function0 {
    public final int classId;
    public final SduiSquarespaceProductView productView;
    public final SduiNodeState nodeState;

    /**
     * The function holds both the view and its node state, so they stay reachable for as long as
     * this function is referenced.
     */
    public SquarespaceProductViewAction(SduiSquarespaceProductView sduiSquarespaceProductView, SduiNodeState sduiNodeState, int i) {
        this.classId = i;
        this.productView = sduiSquarespaceProductView;
        this.nodeState = sduiNodeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        SduiNodeState sduiNodeState = this.nodeState;
        SduiSquarespaceProductView sduiSquarespaceProductView = this.productView;
        switch (i) {
            case 0:
                return SduiSquarespaceProductView.onSquareCardClicked(sduiSquarespaceProductView, sduiNodeState);
            default:
                return SduiSquarespaceProductView.onCardClicked(sduiSquarespaceProductView, sduiNodeState);
        }
    }
}
