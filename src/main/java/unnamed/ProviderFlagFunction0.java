/*
 * Exposes boolean checks on one SafeActivityEmbeddingComponentProvider as no-argument callbacks.
 * Each instance captures the provider and a kind, and every invoke runs the matching static check
 * on that provider and boxes the answer. Nothing is cached here, so repeated calls on one instance
 * repeat the check each time.
 */
package unnamed;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

public final class ProviderFlagFunction0 implements Function0 {
    public final int kind;
    /**
     * Shared by every kind; the constructor stores it as given, without a null check.
     */
    public final SafeActivityEmbeddingComponentProvider provider;

    public ProviderFlagFunction0(SafeActivityEmbeddingComponentProvider safeActivityEmbeddingComponentProvider, int i) {
        this.kind = i;
        this.provider = safeActivityEmbeddingComponentProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 19 each map to their own check. Every other value falls to C, including 20,
        // negative numbers and anything larger, which gives 21 distinct targets.
        switch (this.kind) {
            case 0:
                // Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE instance, so no
                // new object is allocated per call.
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.w(this.provider));
            case 1:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.E(this.provider));
            case 2:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.Q(this.provider));
            case 3:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.n(this.provider));
            case 4:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.K(this.provider));
            case 5:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.A(this.provider));
            case 6:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.Z(this.provider));
            case 7:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.s(this.provider));
            case 8:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.d(this.provider));
            case 9:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.k0(this.provider));
            case 10:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.l(this.provider));
            case 11:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.F(this.provider));
            case 12:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.U(this.provider));
            case 13:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.c0(this.provider));
            case 14:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.L(this.provider));
            case 15:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.b(this.provider));
            case 16:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.j0(this.provider));
            case 17:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.e(this.provider));
            case 18:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.T(this.provider));
            case 19:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.o(this.provider));
            default:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.C(this.provider));
        }
    }
}
