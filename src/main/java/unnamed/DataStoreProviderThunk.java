/*
 * Defers creating a data store provider until invoke() is called, then passes the captured key and
 * enabled flag to one of two companion factories.
 */
package unnamed;

import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class DataStoreProviderThunk implements Function0 {
    public final Boolean $enabled;
    // Selects which data store provider invoke() calls
    public final int $id;
    public final String $key;

    public DataStoreProviderThunk(Boolean enabled, String key, int id) {
        this.$id = id;
        this.$enabled = enabled;
        this.$key = key;
    }

    @Override
    public final Object invoke() {
        // Id 0 builds the banners provider. Any other id builds the feature flags provider, so an
        // unexpected id yields feature flags without any error.
        switch (this.$id) {
            case 0:
                return BannersDataStoreProvider$Companion.a(this.$key, this.$enabled);
            default:
                return FeatureFlagsDataStoreProvider$Companion.i(this.$key, this.$enabled);
        }
    }
}
