/*
 * Defers a call against a shared-preferences settings store. It binds a transform function, the
 * store and a key, and when invoked forwards all three to one of six static
 * SharedPreferencesSettings methods picked by the selector.
 */
package unnamed;

import com.russhwolf.settings.SharedPreferencesSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsValueSupplier implements Function0 {
    // Selects which settings accessor is invoked
    public final int variant;
    /**
     * The same transform, store and key reach every target, so behaviour differs only by which
     * static method the selector picks.
     */
    public final Function1 transform;
    public final SharedPreferencesSettings settings;
    public final String key;

    public SettingsValueSupplier(Function1 function1, SharedPreferencesSettings sharedPreferencesSettings, String str, int i) {
        this.variant = i;
        this.transform = function1;
        this.settings = sharedPreferencesSettings;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 map to a, c, h, l and b in that order; any other value, negative
        // included, goes to e.
        switch (this.variant) {
            case 0:
                return SharedPreferencesSettings.a(this.transform, this.settings, this.key);
            case 1:
                return SharedPreferencesSettings.c(this.transform, this.settings, this.key);
            case 2:
                return SharedPreferencesSettings.h(this.transform, this.settings, this.key);
            case 3:
                return SharedPreferencesSettings.l(this.transform, this.settings, this.key);
            case 4:
                return SharedPreferencesSettings.b(this.transform, this.settings, this.key);
            default:
                return SharedPreferencesSettings.e(this.transform, this.settings, this.key);
        }
    }
}
