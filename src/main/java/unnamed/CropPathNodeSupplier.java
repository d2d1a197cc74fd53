/*
 * Lazy factory for a RelativeCropPathAnimationNode: each invoke builds the crop path, its path
 * measure or the crop bounds for the stored node, according to mode.
 */
package unnamed;

import com.torlavio.unfold.template_animator.tree.RelativeCropPathAnimationNode;

import kotlin.jvm.functions.Function0;

public final class CropPathNodeSupplier implements Function0 {
    public final int mode;
    public final RelativeCropPathAnimationNode node;

    public CropPathNodeSupplier(RelativeCropPathAnimationNode relativeCropPathAnimationNode, int i) {
        this.mode = i;
        this.node = relativeCropPathAnimationNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every mode other than 0 and 1 returns the bounds. This class keeps no result, so each
        // call goes back to the node's static factory.
        switch (this.mode) {
            case 0:
                return RelativeCropPathAnimationNode.createCropPath(this.node);
            case 1:
                return RelativeCropPathAnimationNode.createPathMeasure(this.node);
            default:
                return RelativeCropPathAnimationNode.createCropBounds(this.node);
        }
    }
}
