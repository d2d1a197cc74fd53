package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectComposable implements Function2 {

    // Selects which call invoke forwards to.
    public final int classId;
    /**
     * The keys array is held by reference. Writes the caller makes into it are visible at the next
     * invoke.
     */
    public final Object[] keys;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effects;
    public final int changed;
    public final int defaults;

    public LifecycleEffectComposable(Object[] objArr, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int classId) {
        this.classId = classId;
        this.keys = objArr;
        this.lifecycleOwner = lifecycleOwner;
        this.effects = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, because invoke casts the first and
        // unboxes the second.
        switch (this.classId) {
            case 0:
                Object[] objArr = this.keys;
                return LifecycleEffectKt.h(objArr, this.lifecycleOwner, this.effects, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Object[] objArr2 = this.keys;
                return LifecycleEffectKt.b(objArr2, this.lifecycleOwner, this.effects, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
