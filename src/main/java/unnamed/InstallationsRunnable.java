/*
 * Captures a FirebaseInstallations instance and a boolean, so that a static helper chosen by kind
 * can run later on whichever thread executes this Runnable.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    // selects which target this runnable forwards to
    public final int kind;
    public final boolean forceRefresh;
    public final FirebaseInstallations installations;

    public InstallationsRunnable(FirebaseInstallations firebaseInstallations, boolean z, int i) {
        this.kind = i;
        this.installations = firebaseInstallations;
        this.forceRefresh = z;
    }

    /**
     * Kind 0 calls c and every other value calls b. Both receive the same instance and flag
     * captured at construction, and run returns nothing.
     */
    @Override
    public final void run() {
        int i = this.kind;
        boolean z = this.forceRefresh;
        FirebaseInstallations firebaseInstallations = this.installations;
        switch (i) {
            case 0:
                FirebaseInstallations.c(firebaseInstallations, z);
                return;
            default:
                FirebaseInstallations.b(firebaseInstallations, z);
                return;
        }
    }
}
