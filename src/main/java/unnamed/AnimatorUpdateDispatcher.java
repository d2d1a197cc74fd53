/*
 * Routes a ValueAnimator update callback to one of five static handlers, and the variant fixed at
 * construction picks which one. The owner and argument given to the constructor are cast to the
 * types that branch expects and passed on together with the animator. A caller must therefore pair
 * each variant with matching owner and argument types, or the cast throws ClassCastException on
 * the first update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.braze.ui.inappmessage.listeners.SwipeDismissTouchListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    // selects which owner type receives the animation update
    public final int variant;
    /**
     * The receiver is passed as the first argument of the chosen handler, and its cast type
     * depends on variant.
     */
    public final Object owner;
    public final Object argument;

    public AnimatorUpdateDispatcher(Object owner, Object argument, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Any variant other than 0 to 3, such as 4 or -1, falls to the default branch. That branch
     * treats owner as a ViewPropertyAnimatorUpdateListener and argument as a View.
     */
    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator target) {
        switch (this.variant) {
            case 0:
                AppBarLayout.a((AppBarLayout) this.owner, (MaterialShapeDrawable) this.argument, target);
                return;
            case 1:
                DeterminateDrawable.a((DeterminateDrawable) this.owner, (BaseProgressIndicatorSpec) this.argument, target);
                return;
            case 2:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) this.owner, (Rect) this.argument, target);
                return;
            case 3:
                SwipeDismissTouchListener.a((SwipeDismissTouchListener) this.owner, (ViewGroup.LayoutParams) this.argument, target);
                return;
            default:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) this.owner, (View) this.argument, target);
                return;
        }
    }
}
