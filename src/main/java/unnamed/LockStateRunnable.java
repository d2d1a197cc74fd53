/*
 * Packages a target object and two booleans so that run can later pass them to a view helper or to
 * the wake or Wi-Fi lock managers; id picks the callee and fixes what type target must be.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

import com.torlavio.unfold.util.ViewExtensionsKt;

// Several runnables taking a target and two flags merged into one class; id selects which body runs.
public final class LockStateRunnable implements Runnable {
    public final int id;
    public final Object target;
    /**
     * Both flags reach every callee in the same order, first then second, but case 0 places the
     * view between them to match the parameter order of goneIfFlagged.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ViewExtensionsKt.goneIfFlagged(this.firstFlag, (View)this.target, this.secondFlag);
                break;
            case 1:
                WakeLockManager.c((WakeLockManager)this.target, this.firstFlag, this.secondFlag);
                break;
            default:
                WifiLockManager.c((WifiLockManager)this.target, this.firstFlag, this.secondFlag);
                break;
        }
    }

    public LockStateRunnable(final int id, final Object target, final boolean firstFlag, final boolean secondFlag) {
        this.id = id;
        this.target = target;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * Shortcut for id 0 only, taking its arguments in the order goneIfFlagged expects, so a View
     * built through this constructor always runs case 0.
     */
    public LockStateRunnable(final boolean firstFlag, final View target, final boolean secondFlag) {
        this.id = 0;
        this.firstFlag = firstFlag;
        this.target = target;
        this.secondFlag = secondFlag;
    }
}
