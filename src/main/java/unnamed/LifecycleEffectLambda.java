/*
 * Stores a LifecycleOwner, a callback and two int values, then on invoke casts the arguments to a
 * Composer and an int and passes everything to LifecycleEffectKt: selector 0 calls g, every other
 * value calls e, with identical argument order in both.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda implements Function2 {
    public final int selector;
    public final LifecycleOwner owner;
    public final Function1 callback;
    public final int changedFlags;
    public final int defaultFlags;

    public LifecycleEffectLambda(final LifecycleOwner owner, final Function1 callback, final int changedFlags, final int defaultFlags, final int selector) {
        this.selector = selector;
        this.owner = owner;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.selector) {
            default: {
                // o2 is unboxed, so a null or non-Integer second argument throws here before the
                // call is made.
                return LifecycleEffectKt.e(this.owner, this.callback, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
            case 0: {
                return LifecycleEffectKt.g(this.owner, this.callback, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
        }
    }
}
