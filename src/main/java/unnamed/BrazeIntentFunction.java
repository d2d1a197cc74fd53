/*
 * Defers one of eleven Intent-handling calls until invoke runs: the constructor stores an id and
 * an Intent, and invoke switches on the id to pick the static helper that receives the Intent,
 * returning that helper's result unchanged.
 */
package unnamed;

import android.content.Intent;

import com.braze.Braze;
import com.braze.BrazeBootReceiver;
import com.braze.BrazeFlushPushDeliveryReceiver;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.push.NotificationTrampolineActivity;

import kotlin.jvm.functions.Function0;

// Several zero-argument lambdas over an Intent merged into one class; id selects which body runs.
public final class BrazeIntentFunction implements Function0 {
    public final int id;
    /**
     * Stored by reference and not copied, so any change made to the Intent after construction is
     * what the chosen helper sees.
     */
    public final Intent intent;

    @Override
    public final Object invoke() {
        // Ids 0 to 9 each name one helper; any other value, including a negative one, falls to the
        // default branch, so an id of 42 calls NotificationTrampolineActivity.c.
        switch (this.id) {
            case 0:
                return Braze.C1(this.intent);
            case 1:
                return BrazeBootReceiver.b(this.intent);
            case 2:
                return BrazeBootReceiver.d(this.intent);
            case 3:
                return BrazeBootReceiver.c(this.intent);
            case 4:
                return BrazeFlushPushDeliveryReceiver.a(this.intent);
            case 5:
                return BrazeNotificationUtils.A(this.intent);
            case 6:
                return BrazeNotificationUtils.X(this.intent);
            case 7:
                return BrazePushReceiver.Companion.b(this.intent);
            case 8:
                return BrazePushReceiver.Companion.l(this.intent);
            case 9:
                return BrazePushReceiver.Companion.q(this.intent);
            default:
                return NotificationTrampolineActivity.c(this.intent);
        }
    }

    public BrazeIntentFunction(final int id, final Intent intent) {
        this.id = id;
        this.intent = intent;
    }
}
