/*
 * Holds a push Bundle until invoke: kind 0 goes to BrazeHuaweiPushHandler.a, kind 1 to
 * BrazeNotificationActionUtils.g, and any other kind to BrazePushReceiver.Companion.e.
 */
package unnamed;

import android.os.Bundle;

import com.braze.push.BrazeHuaweiPushHandler;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class PushBundleSupplier implements Function0 {
    public final int kind;
    public final Bundle bundle;

    public PushBundleSupplier(Bundle bundle, int kind) {
        this.kind = kind;
        // The Bundle is held by reference, so changes made to it before invoke runs are seen by
        // the call.
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Bundle bundle = this.bundle;
        switch (kind) {
            case 0:
                return BrazeHuaweiPushHandler.a(bundle);
            case 1:
                return BrazeNotificationActionUtils.g(bundle);
            default:
                return BrazePushReceiver.Companion.e(bundle);
        }
    }
}
