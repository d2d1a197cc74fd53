/*
 * Wraps a four-argument function so it can be passed where a three-argument one is expected,
 * leaving the actual call to library members picked by classId. Id 0 treats the first argument as
 * a LazyItemScope, while id 1 and every other id treat it as a Pair. In all three branches the
 * second argument is cast to Composer and the third is unboxed to int.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyItemContentFunction
implements Function3 {
    // Chooses which content wrapper this instance forwards to.
    public final int classId;
    /**
     * Handed on unchanged as the first argument of every target.
     */
    public final Function4 function;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.classId) {
            default: {
                Pair pair = (Pair)object;
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                return MovableContentKt.a(this.function, pair, composer, n);
            }
            case 1: {
                Pair pair = (Pair)object;
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                return MovableContentKt.k(this.function, pair, composer, n);
            }
            // Empty, so id 0 continues to the LazyItemScope call after the switch.
            case 0: 
        }
        LazyItemScope lazyItemScope = (LazyItemScope)object;
        Composer composer = (Composer)object2;
        int n = (Integer)object3;
        return LazyListScope.b(this.function, lazyItemScope, composer, n);
    }

    public LazyItemContentFunction(Function4 function4, int n) {
        this.classId = n;
        this.function = function4;
    }
}
