/*
 * Relays each ValueAnimator frame to one of two static Protection helpers, bound to a fixed
 * Protection instance, so one listener class serves both helpers.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.insets.Protection;

public final class ProtectionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final Protection protection;

    public ProtectionAnimatorListener(Protection protection, int variant) {
        this.variant = variant;
        this.protection = protection;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int variant = this.variant;
        Protection protection = this.protection;
        // Variant 0 calls b and any other value calls a, and in both cases the live animator is
        // passed through.
        switch (variant) {
            case 0:
                Protection.b(protection, valueAnimator);
                return;
            default:
                Protection.a(protection, valueAnimator);
                return;
        }
    }
}
