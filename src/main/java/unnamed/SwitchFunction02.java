/*
 * Defers a call into a Braze server-config companion: the captured data store key is passed to one
 * of two static methods when invoke runs with no arguments.
 */
package unnamed;

import com.braze.enums.DataStoreKey;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class SwitchFunction02 implements Function0 {

    public final int id;

    public final DataStoreKey dataStoreKey;

    public SwitchFunction02(DataStoreKey dataStoreKey, int i) {
        this.id = i;
        this.dataStoreKey = dataStoreKey;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        DataStoreKey dataStoreKey = this.dataStoreKey;
        // Id 0 takes the first method; every other id takes the second.
        switch (i) {
            case 0:
                return ServerConfigDataStoreProvider$Companion.a(dataStoreKey);
            default:
                return ServerConfigDataStoreProvider$Companion.d(dataStoreKey);
        }
    }
}
