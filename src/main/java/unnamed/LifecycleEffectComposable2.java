/*
 * Captures the arguments of a lifecycle effect call, two keys, a LifecycleOwner and an effect
 * function, and replays them when invoked with a Composer and an int: kind 0 forwards to
 * LifecycleEffectKt.m and any other kind to LifecycleEffectKt.i, with the same argument list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectComposable2 implements Function2 {
    public final int kind;
    /**
     * Typed as Object, so any values can serve as keys; they are passed through without
     * inspection.
     */
    public final Object key1;
    public final Object key2;
    public final LifecycleOwner owner;
    public final Function1 effect;
    public final int changedBits;
    public final int changedBits1;

    public LifecycleEffectComposable2(Object key1, Object key2, LifecycleOwner owner, Function1 effect, int changedBits, int changedBits1, int kind) {
        this.kind = kind;
        this.key1 = key1;
        this.key2 = key2;
        this.owner = owner;
        this.effect = effect;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // p1 is cast to Composer and p2 unboxed through Number, so the caller must supply
                // those types; the two captured int fields go before the composer and the unboxed
                // int after it.
                Composer composer = (Composer)p1;
                int changed = ((Number)p2).intValue();
                return LifecycleEffectKt.m(this.key1, this.key2, this.owner, this.effect, this.changedBits, this.changedBits1, composer, changed);
            }
        }
        Composer composer = (Composer)p1;
        int changed = ((Number)p2).intValue();
        return LifecycleEffectKt.i(this.key1, this.key2, this.owner, this.effect, this.changedBits, this.changedBits1, composer, changed);
    }
}
