/*
 * Wraps a data store instance as a no-argument function whose result comes from one of two static
 * calls on it. The selector fixed at construction picks the call: 0 picks the first, and any other
 * value picks the second.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;

import kotlin.jvm.functions.Function0;

public final class DataStoreAccessor implements Function0 {
    public final int classId;
    public final DataStoreImpl dataStore;

    public DataStoreAccessor(DataStoreImpl dataStoreImpl, int i) {
        this.classId = i;
        this.dataStore = dataStoreImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        DataStoreImpl dataStoreImpl = this.dataStore;
        switch (i) {
            case 0:
                return DataStoreImpl.d(dataStoreImpl);
            default:
                return DataStoreImpl.a(dataStoreImpl);
        }
    }
}
