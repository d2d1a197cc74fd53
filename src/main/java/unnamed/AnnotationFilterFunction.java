/*
 * Lets a single-argument function test a KSAnnotation against one stored annotation class. The
 * stored variant picks which of two static helpers does the check.
 */
package unnamed;

import com.google.devtools.ksp.UtilsKt;
import com.google.devtools.ksp.symbol.KSAnnotation;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/** Checks a KSAnnotation against the captured annotation class. */
public final class AnnotationFilterFunction implements Function1 {

    public final int variant;
    public final KClass kclass;

    public AnnotationFilterFunction(KClass kClass, int variant) {
        this.variant = variant;
        this.kclass = kClass;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only 0 selects b, and every other variant value, not just 1, falls through to i. The
        // argument must be a KSAnnotation, or the cast throws ClassCastException before either
        // helper runs.
        switch (this.variant) {
            case 0:
                return UtilsKt.b(this.kclass, (KSAnnotation) arg);
            default:
                return UtilsKt.i(this.kclass, (KSAnnotation) arg);
        }
    }
}
