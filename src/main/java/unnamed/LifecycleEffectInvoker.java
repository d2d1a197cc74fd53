/*
 * Captures the arguments of a lifecycle effect call (a key, a LifecycleOwner, an effects lambda
 * and two int values) so that Compose can rerun it with a new Composer and int. Kind 0 forwards
 * them to LifecycleEffectKt.n and any other kind to LifecycleEffectKt.s, in the same argument
 * order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectInvoker implements Function2 {
    public final int kind;
    public final Object key;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effects;
    public final int flags;
    public final int defaultFlags;

    /**
     * The last int picks the target, and the first two become flags and defaultFlags. The key may
     * be any object, because it is stored and passed as Object.
     */
    public LifecycleEffectInvoker(Object key, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.key = key;
        this.lifecycleOwner = lifecycleOwner;
        this.effects = function1;
        this.flags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object key = this.key;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Function1 function1 = this.effects;
        int i2 = this.flags;
        int i3 = this.defaultFlags;
        switch (i) {
            case 0:
                return LifecycleEffectKt.n(key, lifecycleOwner, function1, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LifecycleEffectKt.s(key, lifecycleOwner, function1, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
