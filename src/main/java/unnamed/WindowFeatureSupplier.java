/*
 * Wraps a fixed set of no-argument static library calls as Function0 instances, one target per
 * selector value. Selectors 0 to 25 call SafeActivityEmbeddingComponentProvider methods, 26 to 28
 * call saveable-state and saved-state helpers, and every other value calls ScaffoldKt.f. Nothing
 * is cached here, so every invoke calls its target again and returns whatever that call gives
 * back.
 */
package unnamed;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

public final class WindowFeatureSupplier implements Function0 {
    /**
     * Set once in the constructor with no range check, so an out-of-range value is not rejected
     * but lands on the default branch.
     */
    public final int selector; // picks which library call invoke makes

    public WindowFeatureSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
      // The switch depends only on the selector and passes no arguments, so two instances with the
      // same selector always call the same target.
      switch (selector) {
        case 0: return SafeActivityEmbeddingComponentProvider.d0();
        case 1: return SafeActivityEmbeddingComponentProvider.b0();
        case 2: return SafeActivityEmbeddingComponentProvider.y();
        case 3: return SafeActivityEmbeddingComponentProvider.c();
        case 4: return SafeActivityEmbeddingComponentProvider.u();
        case 5: return SafeActivityEmbeddingComponentProvider.g0();
        case 6: return SafeActivityEmbeddingComponentProvider.M();
        case 7: return SafeActivityEmbeddingComponentProvider.P();
        case 8: return SafeActivityEmbeddingComponentProvider.a();
        case 9: return SafeActivityEmbeddingComponentProvider.p();
        case 10: return SafeActivityEmbeddingComponentProvider.z();
        case 11: return SafeActivityEmbeddingComponentProvider.i0();
        case 12: return SafeActivityEmbeddingComponentProvider.G();
        case 13: return SafeActivityEmbeddingComponentProvider.r();
        case 14: return SafeActivityEmbeddingComponentProvider.Y();
        case 15: return SafeActivityEmbeddingComponentProvider.m();
        case 16: return SafeActivityEmbeddingComponentProvider.X();
        case 17: return SafeActivityEmbeddingComponentProvider.D();
        case 18: return SafeActivityEmbeddingComponentProvider.q();
        case 19: return SafeActivityEmbeddingComponentProvider.B();
        case 20: return SafeActivityEmbeddingComponentProvider.h0();
        case 21: return SafeActivityEmbeddingComponentProvider.J();
        case 22: return SafeActivityEmbeddingComponentProvider.f();
        case 23: return SafeActivityEmbeddingComponentProvider.v();
        case 24: return SafeActivityEmbeddingComponentProvider.W();
        case 25: return SafeActivityEmbeddingComponentProvider.a0();
        // Cases 26 and 27 leave the embedding provider and call Compose saveable-state functions,
        // and case 28 calls the saved-state registry implementation.
        case 26: return SaveableStateHolderKt.a();
        case 27: return SaveableStateRegistryKt.a();
        case 28: return SavedStateRegistryImpl.b();
        // Reached for 29 and for any value outside 0 to 28.
        default: return ScaffoldKt.f();
      }
    }
}
