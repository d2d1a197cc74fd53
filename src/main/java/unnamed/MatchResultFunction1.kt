/*
 * Wraps two mutable integer holders into a one-argument function. It casts its argument to
 * MatchResult and passes all three to one of two handwriting gesture helpers.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

/** Match-result callback whose [discriminator] picks which handwriting gesture helper runs. */
class MatchResultFunction1(
    val arg1: Ref.IntRef,
    val arg2: Ref.IntRef,
    val discriminator: Int
) : (Any?) -> Any? {
    override fun invoke(param0: Any?): Any? {
        val matchResult = param0 as MatchResult
        return when (discriminator) {
            // Selector 0 uses helper a and any other value uses b, with the same arguments in the
            // same order.
            0 -> HandwritingGestureApi34.a(arg1, arg2, matchResult)
            else -> HandwritingGestureApi34.b(arg1, arg2, matchResult)
        }
    }
}
