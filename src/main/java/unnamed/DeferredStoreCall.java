/*
 * Captures a time, a store object and a string key, and on invocation passes all three to one of
 * two static functions on the store's own class. Selector 0 picks the first function and any other
 * value picks the second. The result is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredStoreCall implements Function0 {
    public final bo.app.y1 store;
    public final long time;
    public final int selector;
    public final String key;

    public DeferredStoreCall(long time, bo.app.y1 store, String key, int selector) {
        this.selector = selector;
        this.time = time;
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        long time = this.time;
        bo.app.y1 store = this.store;
        String key = this.key;
        switch (this.selector) {
            case 0: return bo.app.y1.b(time, store, key);
            // Every selector other than 0 lands here.
            default: return bo.app.y1.a(time, store, key);
        }
    }
}
