/*
 * Lets one object serve FirebaseMessaging both as a new-token listener and as a task success
 * listener. It forwards each event, with the stored FirebaseMessaging, to a static method.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingCallback implements FirebaseInstanceIdInternal.NewTokenListener, OnSuccessListener {
    public final int mode;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingCallback(FirebaseMessaging firebaseMessaging, int i) {
        this.mode = i;
        this.messaging = firebaseMessaging;
    }

    /**
     * Ignores mode, so every token goes to d however the instance was built.
     */
    @Override
    public final void onNewToken(String str) {
        FirebaseMessaging.d(this.messaging, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.mode;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (i) {
            case 1:
                FirebaseMessaging.a(firebaseMessaging, (Void) obj);
                return;
            // Mode 0 and any value other than 1 land here, so the success result must be a
            // CloudMessage or the cast fails.
            default:
                FirebaseMessaging.j(firebaseMessaging, (CloudMessage) obj);
                return;
        }
    }
}
