/*
 * Stores everything needed to call one of two lifecycle-effect composables again, exposed as a
 * Function2 of a Composer and an Integer. The stored values are three keys, a LifecycleOwner and
 * an effect function. The two stored ints and the Integer from the second argument are passed on
 * unchanged after the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectComposable3 implements Function2 {
    /**
     * Taken from the last constructor argument. 0 calls LifecycleEffectKt.d and any other value
     * calls LifecycleEffectKt.k, each with identical arguments.
     */
    public final int kind;
    public final int changed;
    public final int changedMask;
    public final LifecycleOwner lifecycleOwner;
    public final Object key1;
    public final Object key2;
    public final Object key3;
    public final Function1 effect;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return LifecycleEffectKt.d(this.key1, this.key2, this.key3, this.lifecycleOwner, this.effect, this.changed, this.changedMask, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LifecycleEffectKt.k(this.key1, this.key2, this.key3, this.lifecycleOwner, this.effect, this.changed, this.changedMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Parameter order differs from field order. The sixth and seventh arguments become changed and
     * changedMask, and the eighth becomes kind. Swapping them selects the other function or passes
     * the wrong flags.
     */
    public LifecycleEffectComposable3(Object obj, Object obj2, Object obj3, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.key1 = obj;
        this.key2 = obj2;
        this.key3 = obj3;
        this.lifecycleOwner = lifecycleOwner;
        this.effect = function1;
        this.changed = i;
        this.changedMask = i2;
    }
}
