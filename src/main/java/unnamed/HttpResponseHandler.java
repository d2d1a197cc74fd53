/*
 * Binds a ByteReadChannel into a one-argument function over HttpResponse, so a call site that
 * receives a response can combine it with a channel captured earlier. Ids 0 and 1 use the two
 * DelegatedCallKt helpers, and any other id uses the LoggingKt one.
 */
package unnamed;

import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.client.plugins.observer.DelegatedCallKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.jvm.functions.Function1;

public final class HttpResponseHandler implements Function1 {
    public final ByteReadChannel channel;
    public final int classId;

    public HttpResponseHandler(ByteReadChannel byteReadChannel, int i) {
        this.classId = i;
        this.channel = byteReadChannel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        ByteReadChannel byteReadChannel = this.channel;
        // If the argument is not an HttpResponse, this cast fails before any helper runs.
        HttpResponse httpResponse = (HttpResponse) obj;
        switch (i) {
            case 0:
                return DelegatedCallKt.b(byteReadChannel, httpResponse);
            case 1:
                return DelegatedCallKt.a(byteReadChannel, httpResponse);
            default:
                return LoggingKt.b(byteReadChannel, httpResponse);
        }
    }
}
