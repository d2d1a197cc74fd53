/*
 * Adapts a Choreographer frame callback to one of two static handlers, forwarding the frame time
 * in nanoseconds together with a target whose expected type depends on kind.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameCallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        // Kind 0 treats the target as a CancellableContinuation for the coroutine handler
        // dispatcher. Any other kind treats it as a Runnable for the text input service, so the
        // constructor argument must match the kind.
        switch (this.kind) {
            case 0:
                HandlerDispatcherKt.a((CancellableContinuation) this.target, frameTimeNanos);
                break;
            default:
                TextInputServiceAndroid_androidKt.b((Runnable) this.target, frameTimeNanos);
                break;
        }
    }
}
