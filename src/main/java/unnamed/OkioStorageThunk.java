/*
 * Captures an OkioStorage and, on invoke, passes it to the class's static a when the index is 0,
 * or to b for any other index, and returns that call's result.
 */
package unnamed;

import androidx.datastore.core.okio.OkioStorage;

import kotlin.jvm.functions.Function0;

// Function0 that delegates to the storage call selected by index.
public final class OkioStorageThunk implements Function0 {

    public final int index;
    public final OkioStorage storage;

    public OkioStorageThunk(OkioStorage storage, int index) {
        this.index = index;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return OkioStorage.a(storage);
            default: return OkioStorage.b(storage);
        }
    }
}
