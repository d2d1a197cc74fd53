/*
 * Bundles a Braze instance and a boolean into a no-argument function that forwards both to one of
 * two static Braze methods.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeFlagSupplier implements Function0 {
    public final int kind;
    public final Braze braze;
    public final boolean flag;

    public BrazeFlagSupplier(Braze braze, boolean z, int i) {
        this.kind = i;
        this.braze = braze;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls Braze.F, and every other value, not only 1, falls to Braze.F2.
        switch (this.kind) {
            case 0:
                return Braze.F(this.braze, this.flag);
            default:
                return Braze.F2(this.braze, this.flag);
        }
    }
}
