/*
 * Wraps a deferred call that carries a target object, an index and a long value, and runs it
 * through one of two static functions when invoked. Each constructor fixes the variant, so the
 * constructor chosen decides the route.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

public final class ConnectionTask implements Function0 {
    // Selects which target the call is routed to
    public final int variant;
    public final Object target;
    public final long value;
    public final int index;

    public ConnectionTask(bo.app.id target, long value, int index) {
        this.variant = 1;
        this.target = target;
        this.value = value;
        this.index = index;
    }

    public ConnectionTask(Http2Connection target, int index, long value) {
        this.variant = 0;
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        int i2 = this.index;
        long j = this.value;
        Object obj = this.target;
        // Only variant 0 reaches the Http2Connection call. Any other value, including the 1 set by
        // the bo.app.id constructor, takes the default branch, where the long is passed before the
        // int.
        switch (i) {
            case 0:
                return Http2Connection.c((Http2Connection) obj, i2, j);
            default:
                return bo.app.c7.a((bo.app.id) obj, j, i2);
        }
    }
}
