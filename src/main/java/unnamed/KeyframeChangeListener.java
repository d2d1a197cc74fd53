/*
 * Listens for value changes on a Lottie keyframe animation and passes each change to the object
 * that owns it, either a transform animation or a layer.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class KeyframeChangeListener implements BaseKeyframeAnimation.AnimationListener {
    public final int variant;

    /**
     * Typed as Object because variants 0 to 2 need a TransformKeyframeAnimation and the rest need
     * a BaseLayer. The cast happens only when a change arrives, so a mismatched target fails then,
     * not at construction.
     */
    public final Object target;

    public KeyframeChangeListener(final Object target, final int i) {
        super();
        this.variant = i;
        this.target = target;
    }


    @Override
    public final void onValueChanged() {
        switch (this.variant) {
            case 0: {
                TransformKeyframeAnimation.a((TransformKeyframeAnimation)this.target);
                return;
            }
            case 1: {
                TransformKeyframeAnimation.b((TransformKeyframeAnimation)this.target);
                return;
            }
            case 2: {
                TransformKeyframeAnimation.c((TransformKeyframeAnimation)this.target);
                return;
            }
            default: {
                BaseLayer.a((BaseLayer)this.target);
                return;
            }
        }
    }
}
