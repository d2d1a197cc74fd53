/*
 * Wraps one AdaptableViewPositionBehaviour as a no-argument Kotlin function, so a single class can
 * stand in for three deferred computations on that behaviour. The integer given to the constructor
 * picks which static helper runs on invoke, and that helper's result is returned unchanged.
 */
package unnamed;

import com.torlavio.unfold.views.behaviour.AdaptableViewPositionBehaviour;

import kotlin.jvm.functions.Function0;

public final class AdaptableBehaviourInvoker implements Function0 {
    public final int classId;
    public final AdaptableViewPositionBehaviour behaviour;

    public AdaptableBehaviourInvoker(AdaptableViewPositionBehaviour adaptableViewPositionBehaviour, int i) {
        this.classId = i;
        this.behaviour = adaptableViewPositionBehaviour;
    }

    @Override
    public final Object invoke() {
        // Selector 0 gives the top offset and 1 the bottom offset; any other value, including
        // negatives, falls through to the anchor-view lookup.
        switch (this.classId) {
            case 0:
                return AdaptableViewPositionBehaviour.computeTopOffset(this.behaviour);
            case 1:
                return AdaptableViewPositionBehaviour.computeBottomOffset(this.behaviour);
            default:
                return AdaptableViewPositionBehaviour.findAnchorView(this.behaviour);
        }
    }
}
