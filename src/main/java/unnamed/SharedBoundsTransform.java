/*
 * Implements BoundsTransform by choosing one of three animation-spec factories by kind: 0 uses
 * AnimateBoundsModifierKt.a, 1 uses SharedBoundsNode.a, and any other value uses
 * SharedTransitionDefaults.a.
 */
package unnamed;

import androidx.compose.animation.AnimateBoundsModifierKt;
import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedBoundsNode;
import androidx.compose.animation.SharedTransitionDefaults;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.geometry.Rect;

public final class SharedBoundsTransform
implements BoundsTransform {
    public final int kind;

    public SharedBoundsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final FiniteAnimationSpec createAnimationSpec(Rect initialBounds, Rect targetBounds) {
        // The initial and target Rect are passed on unchanged and the chosen factory's spec is
        // returned as is; nothing here inspects the bounds.
        switch (this.kind) {
            case 0: {
                return AnimateBoundsModifierKt.a(initialBounds, targetBounds);
            }
            case 1: {
                return SharedBoundsNode.a(initialBounds, targetBounds);
            }
        }
        return SharedTransitionDefaults.a(initialBounds, targetBounds);
    }
}
