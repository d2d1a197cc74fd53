/*
 * Forwards each ValueAnimator frame to one of two static handlers, chosen by the mode fixed at
 * construction. It passes the stored callback and the animator, so the handler can read the
 * current animated value.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowView;
import com.torlavio.unfold.ui.cropmediaview.anim.MatrixAnimator;

import kotlin.jvm.functions.Function1;

public final class AnimatorUpdateDispatcher2 implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Function1 callback;

    public AnimatorUpdateDispatcher2(Function1 function1, int i) {
        this.mode = i;
        this.callback = function1;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 goes to MatrixAnimator, and every other value, not just 1, falls through to
        // VideoSegmentWindowView.
        switch (this.mode) {
            case 0:
                MatrixAnimator.notifyAnimatorUpdate(this.callback, valueAnimator);
                break;
            default:
                VideoSegmentWindowView.dispatchAnimatedValue(this.callback, valueAnimator);
                break;
        }
    }
}
