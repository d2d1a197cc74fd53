/*
 * Holds an e2 instance and a selector. Invoke runs one of six static e2 calls on that instance and
 * returns the result.
 */
package unnamed;

import bo.app.e2;

import kotlin.jvm.functions.Function0;

public final class BioSiteStoreAction implements Function0 {
    public final int kind;
    public final e2 source;

    public BioSiteStoreAction(e2 brazeActionStore, int i) {
        this.kind = i;
        this.source = brazeActionStore;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        e2 brazeActionStore = this.source;
        // Kind 0 runs b, 1 runs d, 2 runs c, 3 runs f and 4 runs a; any other value, negatives
        // included, runs e.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? e2.e(brazeActionStore) : e2.a(brazeActionStore) : e2.f(brazeActionStore) : e2.c(brazeActionStore) : e2.d(brazeActionStore) : e2.b(brazeActionStore);
    }
}
