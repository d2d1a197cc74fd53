/*
 * Kotlin Function1 that takes an Integer and forwards it, with the captured
 * FloatingMediaGestureManager, to one of four static notify methods of that manager's
 * GestureManagerEventHandler. Kind selects the method: 0 started, 1 updated, 2 ended, and any
 * other value cancelled.
 */
package unnamed;

import com.torlavio.unfold.views.floating_media.FloatingMediaGestureManager;

import kotlin.jvm.functions.Function1;

public final class GestureManagerIntCallback implements Function1 {
    public final int kind;
    public final FloatingMediaGestureManager manager;

    public GestureManagerIntCallback(FloatingMediaGestureManager floatingMediaGestureManager, int i) {
        this.kind = i;
        this.manager = floatingMediaGestureManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Unboxing happens before the switch, so a null or non-Integer argument throws for every
        // kind.
        int intValue = ((Integer) obj).intValue();
        FloatingMediaGestureManager floatingMediaGestureManager = this.manager;
        switch (i) {
            case 0:
                return FloatingMediaGestureManager.GestureManagerEventHandler.notifyGestureStarted(floatingMediaGestureManager, intValue);
            case 1:
                return FloatingMediaGestureManager.GestureManagerEventHandler.notifyGestureUpdated(floatingMediaGestureManager, intValue);
            case 2:
                return FloatingMediaGestureManager.GestureManagerEventHandler.notifyGestureEnded(floatingMediaGestureManager, intValue);
            default:
                return FloatingMediaGestureManager.GestureManagerEventHandler.notifyGestureCancelled(floatingMediaGestureManager, intValue);
        }
    }
}
