/*
 * Forwards a touch-exploration state change from AccessibilityManager to one of two hide-on-scroll
 * behaviors, passing the captured view along with the new state.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationDispatcher implements AccessibilityManager.TouchExplorationStateChangeListener {
    // 0 for HideBottomViewOnScrollBehavior, anything else for HideViewOnScrollBehavior
    public final int variant;
    /**
     * Declared as the common Behavior type and cast in each branch. The stored behavior must be
     * the subclass the variant selects, or the callback throws ClassCastException.
     */
    public final CoordinatorLayout.Behavior behavior;
    public final View view;

    public TouchExplorationDispatcher(CoordinatorLayout.Behavior behavior, View view, int variant) {
        this.variant = variant;
        this.behavior = behavior;
        this.view = view;
    }

    /**
     * The enabled flag reported by the accessibility manager is passed through unchanged.
     */
    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        switch (this.variant) {
            case 0:
                HideBottomViewOnScrollBehavior.a((HideBottomViewOnScrollBehavior) this.behavior, this.view, enabled);
                return;
            default:
                HideViewOnScrollBehavior.a((HideViewOnScrollBehavior) this.behavior, this.view, enabled);
                return;
        }
    }
}
