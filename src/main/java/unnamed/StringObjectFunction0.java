/*
 * Passes a captured key and value to one of eleven static functions, picked by a kind that is
 * fixed at construction, and returns the result unchanged. Every target takes the key first and
 * the value second.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.IPropertiesObject;
import com.braze.storage.TriggerDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda bound to a key and a value; kind selects the target it forwards to.
public final class StringObjectFunction0 implements Function0 {
    public final String key;
    public final Object value;
    public final int kind;

    /**
     * The parameter order is value, kind, key, which differs from the order of the fields. Callers
     * must pass the Object first and the String last.
     */
    public StringObjectFunction0(Object obj, int i, String str) {
        this.kind = i;
        this.key = str;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 9 are listed. Kind 10 and any other value go to xg.b.
        switch (this.kind) {
            case 0:
                return BrazeUser.T(this.key, this.value);
            case 1:
                return BrazeUser.A(this.key, this.value);
            case 2:
                // Kinds 2, 3 and 4 all use CachedConfigurationProvider and differ only in which
                // method they call.
                return CachedConfigurationProvider.c(this.key, this.value);
            case 3:
                return CachedConfigurationProvider.f(this.key, this.value);
            case 4:
                return CachedConfigurationProvider.a(this.key, this.value);
            case 5:
                return IPropertiesObject.a(this.key, this.value);
            case 6:
                return TriggerDataStoreProvider$Companion.a(this.key, this.value);
            case 7:
                return bo.app.ld.a(this.key, this.value);
            case 8:
                return bo.app.ob.a(this.key, this.value);
            case 9:
                return bo.app.xg.d(this.key, this.value);
            // Out-of-range or negative kinds also end up here, and no error is raised.
            default:
                return bo.app.xg.b(this.key, this.value);
        }
    }
}
