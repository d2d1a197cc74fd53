/*
 * A Runnable carrying a View and a boolean flag. When run, it passes both to ViewAnimationsKt.c
 * for kind 0, ViewAnimationsKt.b for kind 1, or Material's ViewUtils.a for any other kind.
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.torlavio.unfold.library.design.animation.ViewAnimationsKt;

public final class ViewAnimationRunnable implements Runnable {

    public final View view;
    public final boolean flag;
    public final int kind;

    /**
     * Kind may be any int; only 0 and 1 select a ViewAnimationsKt function, and all others fall to
     * ViewUtils.a.
     */
    public ViewAnimationRunnable(View view, int i, boolean flag) {
        this.kind = i;
        this.flag = flag;
        this.view = view;
    }

    /**
     * This two-argument form fixes kind at 2, which always reaches the ViewUtils.a branch.
     */
    public ViewAnimationRunnable(View view, boolean flag) {
        this.kind = 2;
        this.view = view;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean flag = this.flag;
        View view = this.view;
        switch (i) {
            case 0:
                ViewAnimationsKt.c(view, flag);
                return;
            case 1:
                ViewAnimationsKt.b(view, flag);
                return;
            default:
                ViewUtils.a(view, flag);
                return;
        }
    }
}
