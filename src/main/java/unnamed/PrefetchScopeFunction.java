/*
 * Wraps a Function2 block as a one-argument function whose argument is a scope object. Invoke
 * casts the scope to the type the chosen branch needs and passes block and scope to a static
 * function.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.LazyListCacheWindowScope;
import androidx.compose.foundation.lazy.LazyListPrefetchResultScope;

import io.ktor.client.plugins.observer.ResponseObserverConfig;
import io.ktor.client.plugins.observer.ResponseObserverKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrefetchScopeFunction implements Function1 {

    public final Function2 block;
    public final int kind;

    public PrefetchScopeFunction(int i, Function2 block) {
        this.kind = i;
        this.block = block;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        int i = this.kind;
        Function2 block = this.block;
        // Kind 0 expects a LazyListPrefetchResultScope, kind 1 a ResponseObserverConfig, and any
        // other kind an AnimationScope; a mismatched scope throws ClassCastException.
        switch (i) {
            case 0:
                return LazyListCacheWindowScope.a(block, (LazyListPrefetchResultScope) scope);
            case 1:
                return ResponseObserverKt.b(block, (ResponseObserverConfig) scope);
            default:
                return SuspendAnimationKt.h(block, (AnimationScope) scope);
        }
    }
}
