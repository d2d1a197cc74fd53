/*
 * Routes touch events from a view to one of two static handlers on a layout item fragment, chosen
 * by kind. Kind 0 uses the first handler, and any other value uses the second. The handler's
 * boolean is returned as onTouch's result, which tells Android whether the event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.torlavio.unfold.fragments.LayoutItemFragment;

public final class LayoutItemTouchListener implements View.OnTouchListener {
    // Selects which touch handler of the fragment is used.
    public final int kind;
    public final LayoutItemFragment fragment;

    public LayoutItemTouchListener(LayoutItemFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        switch(this.kind) {
            case 0: {
                return com.torlavio.unfold.fragments.LayoutItemFragment.onFirstTouch(this.fragment, view, event);
            }
            default: {
                return com.torlavio.unfold.fragments.LayoutItemFragment.onSecondTouch(this.fragment, view, event);
            }
        }
    }
}
