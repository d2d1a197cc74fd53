/*
 * Captures a string and an object holder and, when invoked, passes them to one of two static
 * calls. The order of the public constructor's parameters decides which call is used.
 */
package unnamed

import com.braze.support.ReflectionUtils
import kotlin.jvm.internal.Ref

/** Zero-argument function whose [discriminator] picks which captured call is made. */
class ReflectionFunction0 private constructor(
    val discriminator: Int,
    val arg1: String,
    val arg2: Ref.ObjectRef<*>
) : () -> Any? {
    /**
     * Holder-first order selects branch 1, which passes the holder before the string.
     */
    constructor(arg1: Ref.ObjectRef<*>, arg2: String) : this(1, arg2, arg1)
    constructor(arg1: String, arg2: Ref.ObjectRef<*>) : this(0, arg1, arg2)

    override fun invoke(): Any? = when (discriminator) {
        0 -> ReflectionUtils.a(arg1, arg2)
        else -> bo.app.yf.a(arg2, arg1)
    }
}
