/*
 * Adapts one of two static IntentSanitizer members to a Consumer of strings, chosen by kind, and
 * keeps no other state.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    // Selects which sanitizer callback accept() forwards to.
    public final int kind;

    public IntentSanitizerConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                IntentSanitizer.a((String) value);
                return;
            default:
                // Every kind other than 0 takes this branch.
                IntentSanitizer.b((String) value);
                return;
        }
    }
}
