/*
 * Holds a receiver and an argument and, on dispose(), passes both to one of two static cleanup
 * calls chosen by kind. Kind 0 goes to HandlerContext.b, and any other value goes to
 * MulticastFileObserver.Companion.a.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

// kind selects which cleanup call dispose() forwards to.
public final class DisposableAction implements DisposableHandle {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DisposableAction(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
    @Override
    public final void dispose() {
        switch(kind) {
            case 0:
                HandlerContext.b((HandlerContext) receiver, (Runnable) argument);
                return;
            // In this branch, receiver must be a String and argument a Function1, or the casts
            // throw.
            default:
                MulticastFileObserver.Companion.a((String) receiver, (Function1) argument);
                return;
        }
    }
}
