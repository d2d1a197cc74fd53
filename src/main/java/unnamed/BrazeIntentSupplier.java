/*
 * Deferred supplier that, when invoked, returns the result of one of two static Braze calls on the
 * stored Intent and Braze instance, picked by the mode set at construction.
 */
package unnamed;

import android.content.Intent;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeIntentSupplier implements Function0 {
    public final int mode;
    public final Intent intent;
    public final Braze braze;

    public BrazeIntentSupplier(Intent intent, Braze braze, int i) {
        this.mode = i;
        this.intent = intent;
        this.braze = braze;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Zero selects the first call and any other mode uses the second.
        switch (this.mode) {
            case 0:
                return Braze.Y0(this.intent, this.braze);
            default:
                return Braze.A(this.intent, this.braze);
        }
    }
}
