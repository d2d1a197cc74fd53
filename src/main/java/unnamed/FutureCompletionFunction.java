/*
 * Adapts a Kotlin two-argument handler to Java's BiFunction, so a result and an exception can be
 * delivered to it together. apply casts the second value to Throwable and forwards both to one of
 * two FutureKt members. For classId 0 the handler must also be a MultiTargetFunction22, or the
 * cast fails.
 */
package unnamed;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

public final class FutureCompletionFunction implements BiFunction {
    public final int classId;
    public final Function2 handler;

    public FutureCompletionFunction(int classId, Function2 handler) {
        this.classId = classId;
        this.handler = handler;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object result, Object exception) {
        int classId = this.classId;
        Function2 handler = this.handler;
        switch (classId) {
            case 0:
                return FutureKt.d((MultiTargetFunction22) handler, result, (Throwable) exception);
            default:
                return FutureKt.e(handler, result, (Throwable) exception);
        }
    }
}
