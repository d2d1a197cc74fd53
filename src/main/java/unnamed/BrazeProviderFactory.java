/*
 * Builds a deferred Function0 that hands one captured object to one of six factory calls, picked
 * by variant, so the work runs only when invoke is called. Three branches reach the Braze storage
 * provider companions, and the rest forward to functions with short names whose code is not shown
 * here.
 */
package unnamed;

import bo.app.g7;
import bo.app.k2;

import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class BrazeProviderFactory implements Function0 {
    public final /* synthetic */ Object target;
    public final /* synthetic */ int variant;

    /**
     * The target is taken uncast as Object, so its type is checked only inside the chosen call.
     */
    public /* synthetic */ BrazeProviderFactory(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                return BannersDataStoreProvider$Companion.d(obj);
            case 1:
                return ContentCardsDataStoreProvider$Companion.e(obj);
            case 2:
                return PushMaxDataStoreProvider$Companion.e(obj);
            case 3:
                return com.braze.support.c.d(obj);
            case 4:
                return g7.a(obj);
            // Variant 5 and any value beyond it land here.
            default:
                return k2.a(obj);
        }
    }
}
