/*
 * Defers one call on a held BrazeConfig until invoke, with kind fixed at construction selecting
 * it. Kinds 0 and 1 go to two Braze entry points, and every other value, negative ones included,
 * runs the runtime configuration provider call.
 */
package unnamed;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;

import kotlin.jvm.functions.Function0;

// Runs one of several calls taking the held BrazeConfig, chosen by kind.
public final class BrazeConfigCall implements Function0 {
    public final int kind;
    public final BrazeConfig config;

    public BrazeConfigCall(BrazeConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return Braze.H0(config);
            case 1: return Braze.Companion.t(config);
            default: return RuntimeAppConfigurationProvider.a(config);
        }
    }
}
