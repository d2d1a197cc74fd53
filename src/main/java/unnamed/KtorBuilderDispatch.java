/*
 * A single Function1 whose selector, fixed at construction, forwards the argument to one of 30
 * static functions and returns their result. The targets come from the Ktor client request
 * builders, the websocket and SSE plugin builders, and the network socket builders. Only the
 * selector is captured, so all input arrives through invoke. Case 11 casts the argument to
 * SocketOptions and every other case to HttpRequestBuilder.
 */
package unnamed;

import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.network.sockets.BuildersKt;
import io.ktor.network.sockets.SocketOptions;

import kotlin.jvm.functions.Function1;

public final class KtorBuilderDispatch implements Function1 {
    public final int selector;

    /**
     * An instance holds no per-call data, so the same one can be invoked with any number of
     * builders.
     */
    public KtorBuilderDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // A wrong argument type throws ClassCastException at the cast, before the target is
            // reached; a null passes the cast and is handed on.
            case 0: return BuildersJvmKt.c((HttpRequestBuilder) obj);
            case 1: return BuildersJvmKt.h((HttpRequestBuilder) obj);
            case 2: return BuildersJvmKt.i((HttpRequestBuilder) obj);
            case 3: return BuildersJvmKt.a((HttpRequestBuilder) obj);
            case 4: return BuildersJvmKt.j((HttpRequestBuilder) obj);
            case 5: return BuildersJvmKt.p((HttpRequestBuilder) obj);
            case 6: return BuildersJvmKt.e((HttpRequestBuilder) obj);
            case 7: return BuildersJvmKt.f((HttpRequestBuilder) obj);
            case 8: return BuildersJvmKt.k((HttpRequestBuilder) obj);
            case 9: return BuildersJvmKt.g((HttpRequestBuilder) obj);
            case 10: return BuildersJvmKt.m((HttpRequestBuilder) obj);
            // This is the only branch expecting SocketOptions. Passing an HttpRequestBuilder here,
            // or SocketOptions to any other case, fails at the cast.
            case 11: return BuildersKt.a((SocketOptions) obj);
            // Three classes here share the simple name BuildersKt, so the websocket and SSE ones
            // are fully qualified; the imported BuildersKt is the socket one used in case 11.
            case 12: return io.ktor.client.plugins.websocket.BuildersKt.a((HttpRequestBuilder) obj);
            case 13: return io.ktor.client.plugins.websocket.BuildersKt.c((HttpRequestBuilder) obj);
            case 14: return io.ktor.client.plugins.websocket.BuildersKt.j((HttpRequestBuilder) obj);
            case 15: return io.ktor.client.plugins.websocket.BuildersKt.m((HttpRequestBuilder) obj);
            case 16: return io.ktor.client.plugins.sse.BuildersKt.r((HttpRequestBuilder) obj);
            case 17: return io.ktor.client.plugins.sse.BuildersKt.f((HttpRequestBuilder) obj);
            case 18: return io.ktor.client.plugins.sse.BuildersKt.e((HttpRequestBuilder) obj);
            case 19: return io.ktor.client.plugins.sse.BuildersKt.n((HttpRequestBuilder) obj);
            case 20: return io.ktor.client.plugins.sse.BuildersKt.v((HttpRequestBuilder) obj);
            case 21: return io.ktor.client.plugins.sse.BuildersKt.q((HttpRequestBuilder) obj);
            case 22: return io.ktor.client.plugins.sse.BuildersKt.d((HttpRequestBuilder) obj);
            case 23: return io.ktor.client.plugins.sse.BuildersKt.y((HttpRequestBuilder) obj);
            case 24: return io.ktor.client.plugins.sse.BuildersKt.g((HttpRequestBuilder) obj);
            case 25: return io.ktor.client.plugins.sse.BuildersKt.i((HttpRequestBuilder) obj);
            case 26: return io.ktor.client.plugins.websocket.BuildersKt.g((HttpRequestBuilder) obj);
            case 27: return io.ktor.client.plugins.sse.BuildersKt.u((HttpRequestBuilder) obj);
            case 28: return io.ktor.client.plugins.websocket.BuildersKt.f((HttpRequestBuilder) obj);
            // Handles 29 and any value outside 0 to 28.
            default: return io.ktor.client.plugins.sse.BuildersKt.j((HttpRequestBuilder) obj);
        }
    }
}
