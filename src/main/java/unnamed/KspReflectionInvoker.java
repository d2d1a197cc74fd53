/*
 * Pairs a reflected Method with one of two UtilsKt helpers, h for type 0 and j for any other type,
 * and passes invoke()'s argument through without a cast.
 */
package unnamed;

import com.google.devtools.ksp.UtilsKt;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class KspReflectionInvoker implements Function1 {
    // Selects which UtilsKt helper invoke() calls
    public final int $type;
    public final Method $method;

    public KspReflectionInvoker(Method method, int type) {
        this.$type = type;
        this.$method = method;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$type) {
            case 0:
                return UtilsKt.h(this.$method, obj);
            default:
                return UtilsKt.j(this.$method, obj);
        }
    }
}
