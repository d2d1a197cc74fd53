/*
 * Captures a velocity, a shared Ref.FloatRef, a ScrollScope and a callback, and passes them with
 * each call's AnimationScope argument to b for selector 0, otherwise to a. Because offsetRef is a
 * Ref, any write made in one call carries into the next.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.a
import androidx.compose.foundation.gestures.snapping.b
import kotlin.jvm.internal.Ref

public class FlingSnapCallback(
    public open val velocity: Float,
    public open val offsetRef: Ref.FloatRef,
    public open val scrollScope: ScrollScope,
    public open val callback: (kotlin.Any?) -> kotlin.Any?,
    public open val selector: Int,
) : (kotlin.Any?) -> kotlin.Any? {
    override fun invoke(p1: kotlin.Any?): kotlin.Any? = when(selector) {
        0 -> b(velocity, offsetRef, scrollScope, callback, p1 as AnimationScope<kotlin.Float, AnimationVector1D>)
        else -> a(velocity, offsetRef, scrollScope, callback, p1 as AnimationScope<kotlin.Float, AnimationVector1D>)
    }
}
