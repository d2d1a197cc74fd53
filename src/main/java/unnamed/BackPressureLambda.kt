/*
 * Wraps one of two throttling calls as a single (Any?) -> Any? function. A constructor fixes the
 * type, and each invoke forwards the stored timer, scope, delay and callback together with the
 * received value: type 0 goes to launchDelayedWithValue and type 1 to relaunchDelayedWithValue.
 * The same timer Ref is handed over on every call, so all calls through one instance share it.
 */
package unnamed

import com.torlavio.unfold.threading.launchDelayedWithValue
import com.torlavio.unfold.threading.relaunchDelayedWithValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Shared back-pressure callback whose [type] selects how a received value is handled. */
class BackPressureLambda private constructor(
    val type: Int,
    val timer: Ref.ObjectRef<*>,
    val coroutineScope: CoroutineScope,
    val throttleTime: Long,
    val callback: Function2<*, *, *>,
) : (Any?) -> Any? {

    /**
     * Selects type 0. This overload differs from the next one only in whether throttleTime or
     * callback comes third.
     */
    constructor(timer: Ref.ObjectRef<*>, coroutineScope: CoroutineScope, throttleTime: Long, callback: Function2<*, *, *>) : this(
        0,
        timer,
        coroutineScope,
        throttleTime,
        callback
    )

    /**
     * Selects type 1, which makes invoke call relaunchDelayedWithValue.
     */
    constructor(timer: Ref.ObjectRef<*>, coroutineScope: CoroutineScope, callback: Function2<*, *, *>, throttleTime: Long) : this(
        1,
        timer,
        coroutineScope,
        throttleTime,
        callback
    )

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            // Only the public constructors create instances, so type is 0 or 1 here, and the else
            // branch serves type 1.
            0 -> launchDelayedWithValue(timer, coroutineScope, throttleTime, callback, p1)
            else -> relaunchDelayedWithValue(timer, coroutineScope, throttleTime, callback, p1)
        }
    }
}
