/*
 * Defers a call that needs a single long. The value and a selector are fixed at construction, and
 * each invoke passes that same value to the one of sixteen targets that kind selects, returning
 * the target's result unchanged.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;

import bo.app.e2;
import bo.app.g6;
import bo.app.j1;
import bo.app.k4;

import coil3.memory.MemoryCache;

import kotlin.jvm.functions.Function0;

public final class LongValueSupplier implements Function0 {

    public final int kind;
    /**
     * The value is captured once and reused on every invoke; this class never changes it.
     */
    public final long value;

    public LongValueSupplier(final long value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kinds 2 to 15 call classes with short names. Two of these, g6 and y1, are each reached
        // by two kinds through different methods.
        switch (this.kind) {
            case 0: {
                return ContextMenuPopupPositionProvider.a(this.value);
            }
            case 1: {
                return MemoryCache.Builder.a(this.value);
            }
            case 2: {
                return bo.app.c6.a(this.value);
            }
            case 3: {
                return bo.app.d0.a(this.value);
            }
            case 4: {
                return e2.b(this.value);
            }
            case 5: {
                return bo.app.f2.a(this.value);
            }
            case 6: {
                return g6.a(this.value);
            }
            case 7: {
                return g6.c(this.value);
            }
            case 8: {
                return bo.app.g8.a(this.value);
            }
            case 9: {
                return j1.b(this.value);
            }
            case 10: {
                return k4.c(this.value);
            }
            case 11: {
                return bo.app.kg.a(this.value);
            }
            case 12: {
                return bo.app.mg.a(this.value);
            }
            case 13: {
                return bo.app.q2.a(this.value);
            }
            case 14: {
                return bo.app.y1.c(this.value);
            }
            // The default branch covers kind 15 and any unlisted value; for example, -1 also calls
            // y1.a.
            default: {
                return bo.app.y1.a(this.value);
            }
        }
    }
}
