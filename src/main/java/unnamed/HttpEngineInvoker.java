/*
 * Turns a Ktor HttpClientEngineBase into a no-argument Function0. Its invoke calls the engine
 * class's static helper a for kind 0, or b for any other kind, and returns the result.
 */
package unnamed;

import io.ktor.client.engine.HttpClientEngineBase;

import kotlin.jvm.functions.Function0;

// No-arg wrapper: invokes a one-argument helper with the stored target as argument
public final class HttpEngineInvoker implements Function0 {
    public final int kind;
    public final HttpClientEngineBase base;

    /**
     * The engine comes first and the kind second, and 0 is the only kind that selects a.
     */
    public HttpEngineInvoker(HttpClientEngineBase base, int kind) {
        this.kind = kind;
        this.base = base;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HttpClientEngineBase.a(this.base);
            default:
                return HttpClientEngineBase.b(this.base);
        }
    }
}
