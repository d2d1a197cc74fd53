/*
 * Runs one of four static startup calls with a captured Context: two on AppCompatDelegate and two
 * on ProfileInstallerInitializer, chosen by kind. Because it is a Runnable, it can be handed to an
 * executor or a handler.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class InitTaskRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public InitTaskRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        // Kind 3 and any value outside 0 to 2 take the last branch.
        switch (this.kind) {
            case 0:
                AppCompatDelegate.a(this.context);
                break;
            case 1:
                AppCompatDelegate.b(this.context);
                break;
            case 2:
                ProfileInstallerInitializer.b(this.context);
                break;
            default:
                ProfileInstallerInitializer.a(this.context);
                break;
        }
    }
}
