/*
 * Wraps two floats and a boolean as a one-argument function whose behavior depends on which
 * constructor built it. The float, float, boolean constructor sets kind 0, and invoke then builds
 * drawer anchors from the DraggableAnchorsConfig it receives. The float, boolean, float
 * constructor sets kind 1, and invoke then draws guidelines into the DrawScope it receives.
 * Parameter order is therefore the only thing that selects the behavior.
 */
package unnamed;

import androidx.compose.material.DraggableAnchorsConfig;
import androidx.compose.material.DrawerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.torlavio.unfold.library.design.compose.modifier.GuidelinesKt;

import kotlin.jvm.functions.Function1;

public final class DrawerOrGuidelineLambda implements Function1 {
    public final int kind;
    public final float firstFloat;
    public final float secondFloat;
    public final boolean enabled;
    /**
     * Kind 0 overload. Passing the boolean in the middle would select the other constructor and
     * the guideline behavior instead.
     */
    public DrawerOrGuidelineLambda(final float firstFloat, final float secondFloat, final boolean enabled) {
        this.kind = 0;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.enabled = enabled;
    }
    
    /**
     * Kind 1 overload. The stored values are the same fields as kind 0, but they are passed to
     * drawGuidelines in float, boolean, float order.
     */
    public DrawerOrGuidelineLambda(final float firstFloat, final boolean enabled, final float secondFloat) {
        this.kind = 1;
        this.firstFloat = firstFloat;
        this.enabled = enabled;
        this.secondFloat = secondFloat;
    }
    
    @Override
    public final Object invoke(final Object value) {
        switch (this.kind) {
            case 0: {
                final float firstValue = this.firstFloat;
                final boolean enabledValue = this.enabled;
                final DraggableAnchorsConfig draggableAnchorsConfig = (DraggableAnchorsConfig)value;
                return DrawerKt.w(firstValue, this.secondFloat, enabledValue, draggableAnchorsConfig);
            }
            // Only the two constructors set kind, and they set it only to 0 or 1, so this branch
            // runs exactly for kind 1.
            default: {
                return GuidelinesKt.drawGuidelines(this.firstFloat, this.enabled, this.secondFloat, (DrawScope)value);
            }
        }
    }
}
