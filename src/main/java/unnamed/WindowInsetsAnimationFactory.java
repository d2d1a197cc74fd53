/*
 * Static helpers that construct the platform WindowInsetsAnimation and its Bounds straight from
 * their arguments; noOp does nothing.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationFactory {
    public static void noOp() {
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        // lowerBound goes first and upperBound second, matching the platform Bounds constructor.
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        // typeMask, interpolator and durationMillis pass straight to the platform constructor,
        // which exists only from API level 30.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
