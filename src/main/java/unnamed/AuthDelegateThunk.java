/*
 * Wraps an AuthDelegate and a callback as a no-argument Kotlin function. A later invoke passes
 * both to one of four static AuthDelegate handlers, chosen by kind, and returns that handler's
 * result unchanged.
 */
package unnamed;

import com.torlavio.unfold.authentication.AuthDelegate;

import kotlin.jvm.functions.Function0;

public final class AuthDelegateThunk implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final AuthDelegate delegate;

    public AuthDelegateThunk(AuthDelegate authDelegate, Function0 function0, int kind) {
        this.kind = kind;
        this.delegate = authDelegate;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and 2 map to the success, failure and cancel handlers, and any other value,
        // such as 3 or -1, reaches the completion handler.
        switch (this.kind) {
            case 0:
                return AuthDelegate.invokeOnSuccess(this.delegate, this.callback);
            case 1:
                return AuthDelegate.invokeOnFailure(this.delegate, this.callback);
            case 2:
                return AuthDelegate.invokeOnCancel(this.delegate, this.callback);
            default:
                return AuthDelegate.invokeOnComplete(this.delegate, this.callback);
        }
    }
}
