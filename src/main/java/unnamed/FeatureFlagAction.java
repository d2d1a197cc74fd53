/*
 * Wraps a FeatureFlag in a no-argument Function0. Its invoke hands the flag to one of seven static
 * functions, selected by an integer fixed at construction, and returns that function's result.
 */
package unnamed;

import bo.app.j1;

import com.braze.models.FeatureFlag;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagAction implements Function0 {
    public final int selector;
    public final FeatureFlag flag;

    public FeatureFlagAction(FeatureFlag featureFlag, int i) {
        this.selector = i;
        this.flag = featureFlag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 3 go to FeatureFlag's own static methods, 4 to
        // FeatureFlagsDataStoreProvider$Companion.a and 5 to g8.a. A value of 6, or any other
        // value, goes to j1.b.
        switch (this.selector) {
            case 0:
                return FeatureFlag.c(this.flag);
            case 1:
                return FeatureFlag.e(this.flag);
            case 2:
                return FeatureFlag.g(this.flag);
            case 3:
                return FeatureFlag.f(this.flag);
            case 4:
                return FeatureFlagsDataStoreProvider$Companion.a(this.flag);
            case 5:
                return bo.app.g8.a(this.flag);
            default:
                return j1.b(this.flag);
        }
    }
}
