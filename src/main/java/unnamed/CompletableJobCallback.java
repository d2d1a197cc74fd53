/*
 * Wraps a CompletableJob as a one-argument callback taking a Throwable, handing job and throwable
 * to HttpRequestLifecycleKt.b when kind is 0 or to PingPongKt.a for any other kind.
 */
package unnamed;

import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.websocket.PingPongKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableJob;

public final class CompletableJobCallback implements Function1 {
    public final int kind;
    public final CompletableJob job;

    public CompletableJobCallback(CompletableJob job, int kind) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                return HttpRequestLifecycleKt.b(this.job, (Throwable)p1);
            }
        }
        // Both branches cast the argument to Throwable, so a non-null argument of another type
        // raises ClassCastException, while null passes the cast.
        return PingPongKt.a(this.job, (Throwable)p1);
    }
}
