/*
 * Relays lifecycle events from an observed LifecycleOwner to one of two static ComponentActivity
 * functions: c for which 0 and l for any other value. Each call receives the captured activity,
 * the owner and the event, in that order, and is made only for its effect.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentActivityObserver implements LifecycleEventObserver {
    public final int which;
    public final ComponentActivity activity;

    public ComponentActivityObserver(ComponentActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int which = this.which;
        ComponentActivity componentActivity = this.activity;
        // which is final and read per event, so a given observer routes every event to the same
        // function.
        switch (which) {
            case 0:
                ComponentActivity.c(componentActivity, lifecycleOwner, event);
                return;
            default:
                ComponentActivity.l(componentActivity, lifecycleOwner, event);
                return;
        }
    }
}
