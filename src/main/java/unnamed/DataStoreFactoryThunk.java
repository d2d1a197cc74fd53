/*
 * Keeps only a reference to the list at construction and reads it when invoke runs. Any change
 * made to the list before then is seen by the target, and the result is returned unchanged.
 */
package unnamed;

import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.TriggerDataStoreProvider$Companion;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Eight zero-argument callbacks that pass the captured list to a Braze static method. */
public final class DataStoreFactoryThunk implements Function0 {

    public final int variant;
    /**
     * Held by reference, not copied. The same list object reaches whichever target the variant
     * selects.
     */
    public final ArrayList list;

    public DataStoreFactoryThunk(ArrayList list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 6 map to the cases below, and any other value calls the default nf.a
        // target.
        switch (this.variant) {
            case 0:
                return BannersDataStoreProvider$Companion.i(this.list);
            case 1:
                return ContentCardsDataStoreProvider$Companion.c(this.list);
            case 2:
                return TriggerDataStoreProvider$Companion.i(this.list);
            case 3:
                return bo.app.d0.a(this.list);
            case 4:
                return bo.app.d0.b(this.list);
            case 5:
                return bo.app.d0.c(this.list);
            case 6:
                return bo.app.n.b(this.list);
            default:
                return bo.app.nf.a(this.list);
        }
    }
}
