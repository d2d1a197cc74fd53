/*
 * Packs the arguments for one of two no-argument calls into a () -> Any? so they can be passed on
 * as a plain function. Type 0 gives launchDelayed the Ref.ObjectRef and CoroutineScope held in
 * target and extra, plus the throttle time and callback. Type 1 gives SharedPreferencesSettings.k
 * the callback, a SharedPreferencesSettings, a String and the throttle time.
 */
package unnamed

import com.torlavio.unfold.threading.launchDelayed
import com.russhwolf.settings.SharedPreferencesSettings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Shared no-argument callback whose [type] selects the back-pressure or settings call. */
class BackPressureThunk private constructor(
    val type: Int,
    val callback: Function1<*, *>,
    val target: Any?,
    val extra: Any?,
    val throttleTime: Long,
) : () -> Any? {

    /**
     * Type 1: target holds the SharedPreferencesSettings and extra holds the String, and the else
     * branch casts them back to those types.
     */
    constructor(callback: Function1<*, *>, target: SharedPreferencesSettings, extra: String, throttleTime: Long) : this(
        1,
        callback,
        target,
        extra,
        throttleTime
    )

    /**
     * Type 0: target holds the timer ref and extra holds the scope. The parameter order differs
     * from the type-1 constructor, so the two overloads do not clash.
     */
    constructor(target: Ref.ObjectRef<*>, extra: CoroutineScope, throttleTime: Long, callback: Function1<*, *>) : this(
        0,
        callback,
        target,
        extra,
        throttleTime
    )

    override fun invoke(): Any? {
        return when (type) {
            // Each public constructor stores exactly the types its branch casts to, so these casts
            // match for instances built through them.
            0 -> launchDelayed(target as Ref.ObjectRef<*>, extra as CoroutineScope, throttleTime, callback)
            else -> SharedPreferencesSettings.k(callback, target as SharedPreferencesSettings, extra as String, throttleTime)
        }
    }
}
