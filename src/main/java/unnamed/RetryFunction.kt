/*
 * Two-argument function object. Kind 0 calls CoroutineContextKt.a with a captured Ref and flag;
 * kind 1 calls HttpRequestRetryConfig.f with the flag and a captured function. Both invocation
 * arguments are passed after the captures, and the constructor used decides the kind.
 */
package unnamed

import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryDelayContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineContextKt

/** Two-argument function that forwards to the implementation selected by [kind]. */
class RetryFunction : Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val payload: Any?
    @JvmField val flag: Boolean

    constructor(ref: Ref.ObjectRef<*>?, flag: Boolean) {
        kind = 0
        payload = ref
        this.flag = flag
    }

    /**
     * Kind 1 reaches the else branch, which casts the second invocation argument to Int.
     */
    constructor(flag: Boolean, delay: Function2<*, *, *>?) {
        kind = 1
        this.flag = flag
        payload = delay
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> CoroutineContextKt.a(
                payload as Ref.ObjectRef<*>?, flag, first as CoroutineContext?, second as CoroutineContext.Element?
            )
            else -> HttpRequestRetryConfig.f(
                flag, payload as Function2<*, *, *>?, first as HttpRetryDelayContext?, second as Int?
            )
        }
    }
}
