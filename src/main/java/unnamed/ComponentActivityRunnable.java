/*
 * Runnable that forwards to one of two static ComponentActivity methods with the captured
 * activity: a variant of 0 selects j, and any other value selects m.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ComponentActivityRunnable implements Runnable {
    public final int variant;
    public final ComponentActivity activity;

    public ComponentActivityRunnable(ComponentActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                ComponentActivity.j(this.activity);
                break;
            default:
                ComponentActivity.m(this.activity);
                break;
        }
    }
}
