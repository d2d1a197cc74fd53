/*
 * Wraps a reflective exception constructor as a Function1 from a cause Throwable to the result of
 * one of four ExceptionsConstructorKt helpers. The type chosen at construction selects the helper,
 * and the same constructor is passed to whichever helper runs.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionFactory implements Function1 {

    public final int type;

    public final Constructor constructor;

    public ExceptionFactory(Constructor constructor, int type) {
        this.type = type;
        this.constructor = constructor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int type = this.type;
        Constructor constructor = this.constructor;
        // The argument must be a Throwable or null; any other object fails this cast before a
        // helper runs.
        Throwable cause = (Throwable) arg;
        switch (type) {
            case 0:
                return ExceptionsConstructorKt.e(constructor, cause);
            case 1:
                return ExceptionsConstructorKt.d(constructor, cause);
            case 2:
                return ExceptionsConstructorKt.c(constructor, cause);
            default:
                return ExceptionsConstructorKt.a(constructor, cause);
        }
    }
}
