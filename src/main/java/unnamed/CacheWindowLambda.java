/*
 * Binds a CacheWindowLogic and a CacheWindowScope so that one of three static CacheWindowLogic
 * helpers can be handed around as a two-argument function. On invoke, both bound objects go first,
 * followed by the two incoming arguments cast to Integer. Index 0 picks c, index 1 picks a, and
 * any other value picks b.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.jvm.functions.Function2;

// Function2 over two ints that delegates to the cache window step selected by index.
public final class CacheWindowLambda implements Function2 {

    public final int index;
    public final CacheWindowLogic cacheWindowLogic;
    public final CacheWindowScope cacheWindowScope;

    public CacheWindowLambda(CacheWindowLogic cacheWindowLogic, CacheWindowScope cacheWindowScope, int index) {
        this.index = index;
        this.cacheWindowLogic = cacheWindowLogic;
        this.cacheWindowScope = cacheWindowScope;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (index) {
            // A non-Integer argument makes the cast throw ClassCastException before the helper
            // runs.
            case 0: return CacheWindowLogic.c(cacheWindowLogic, cacheWindowScope, (Integer) p0, (Integer) p1);
            case 1: return CacheWindowLogic.a(cacheWindowLogic, cacheWindowScope, (Integer) p0, (Integer) p1);
            default: return CacheWindowLogic.b(cacheWindowLogic, cacheWindowScope, (Integer) p0, (Integer) p1);
        }
    }
}
