/*
 * Wraps one of two static FirebaseMessaging calls on a captured instance as a Runnable, so the
 * call can be handed to anything that accepts a Runnable. Selector 0 runs FirebaseMessaging.c, and
 * any other value runs FirebaseMessaging.i.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskRunnable implements Runnable {

    // Selects which messaging task this runnable performs.
    public final int classId;

    public final FirebaseMessaging messaging;

    public MessagingTaskRunnable(FirebaseMessaging firebaseMessaging, int classId) {
        this.classId = classId;
        this.messaging = firebaseMessaging;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                FirebaseMessaging.c(this.messaging);
                break;
            default:
                FirebaseMessaging.i(this.messaging);
                break;
        }
    }
}
