/*
 * A one-argument Kotlin function that pairs a captured string and block with the argument it
 * receives and hands all three to one of several builder helpers. Ids 0 to 6 treat the argument as
 * a Ktor HttpRequestBuilder and call the SSE or WebSocket BuildersKt. Any other id treats it as a
 * KeyboardActionScope and calls SearchBarDefaults.d, which takes block before text.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.material3.SearchBarDefaults;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class KtorRequestBuilderAction implements Function1 {
    public final int classId;
    public final String text;
    public final Function1 block;

    public KtorRequestBuilderAction(int classId, String text, Function1 block) {
        this.classId = classId;
        this.text = text;
        this.block = block;
    }

    @Override
    public final Object invoke(Object argument) {
        int classId = this.classId;
        Function1 block = this.block;
        String text = this.text;
        // The expected type of the argument depends on the id. Passing an HttpRequestBuilder to an
        // instance with id 7 throws ClassCastException at the cast.
        switch (classId) {
            case 0:
                return BuildersKt.m(text, block, (HttpRequestBuilder) argument);
            case 1:
                return BuildersKt.k(text, block, (HttpRequestBuilder) argument);
            case 2:
                return io.ktor.client.plugins.websocket.BuildersKt.k(text, block, (HttpRequestBuilder) argument);
            case 3:
                return BuildersKt.a(text, block, (HttpRequestBuilder) argument);
            case 4:
                return BuildersKt.t(text, block, (HttpRequestBuilder) argument);
            case 5:
                return io.ktor.client.plugins.websocket.BuildersKt.n(text, block, (HttpRequestBuilder) argument);
            case 6:
                return io.ktor.client.plugins.websocket.BuildersKt.d(text, block, (HttpRequestBuilder) argument);
            default:
                return SearchBarDefaults.d(block, text, (KeyboardActionScope) argument);
        }
    }

    /**
     * Fixes the id at 7, so the instance always takes the SearchBarDefaults branch. Its parameter
     * order is block then text, the reverse of the other constructor.
     */
    public KtorRequestBuilderAction(Function1 block, String text) {
        this.classId = 7;
        this.block = block;
        this.text = text;
    }
}
