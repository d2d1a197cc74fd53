/*
 * Packages a FirebaseMessaging instance and a TaskCompletionSource as a Runnable, so the work can
 * be posted to an executor and run later. The variant fixes which static FirebaseMessaging method
 * receives the pair.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingRunnable implements Runnable {
    public final int variant;

    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    public FirebaseMessagingRunnable(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int i) {
        this.variant = i;
        this.messaging = firebaseMessaging;
        this.source = taskCompletionSource;
    }

    @Override
    public final void run() {
        // The source is passed through unchanged, so completing it is left to the called method.
        // Variants 0 and 1 select o and e, and any other value selects f.
        switch (this.variant) {
            case 0: {
                FirebaseMessaging.o(this.messaging, this.source);
                return;
            }
            case 1: {
                FirebaseMessaging.e(this.messaging, this.source);
                return;
            }
            default: {
                FirebaseMessaging.f(this.messaging, this.source);
                return;
            }
        }
    }
}
