/*
 * Defers one of three Braze storage calls, keyed by a string and a boxed Long, until invoke runs.
 * Code 0 calls PushDeliveryDataStoreProvider$Companion.c, 1 calls
 * PushMaxDataStoreProvider$Companion.a, and any other code calls jc.a. Each gets the key first and
 * the number second.
 */
package unnamed;

import com.braze.storage.PushDeliveryDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;

import bo.app.jc;

import kotlin.jvm.functions.Function0;

public final class StringLongFunction0 implements Function0 {
    /**
     * Kept as a boxed Long, so it may be null and is passed on without unboxing.
     */
    public final Long number;
    public final int kind;
    public final String key;
    @Override public final Object invoke() {
        int kind = this.kind;
        Long number = this.number;
        String key = this.key;
        switch (kind) {
            case 0: return PushDeliveryDataStoreProvider$Companion.c(key, number);
            case 1: return PushMaxDataStoreProvider$Companion.a(key, number);
            default: return jc.a(key, number);
        }
    }
    public StringLongFunction0(String string, Long number, int kind) {
        this.kind = kind;
        this.key = string;
        this.number = number;
    }
}
