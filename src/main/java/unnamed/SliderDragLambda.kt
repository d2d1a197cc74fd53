/*
 * Adapts two drag handlers to (Any?, Any?) -> Any?. Type 0 calls s from material and any other
 * type calls p from material3, each with the shared FloatRef, the PointerInputChange and the Float
 * amount.
 */
package unnamed

import androidx.compose.material.s
import androidx.compose.material3.p
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/** Shared slider drag callback; [type] selects the material or material3 handler. */
class SliderDragLambda(
    val ref: Ref.FloatRef,
    val type: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both arguments are cast before the type is checked, so a wrong argument throws for
        // either type.
        val difference = p1 as PointerInputChange
        val amount = p2 as Float
        return when (type) {
            0 -> s(ref, difference, amount)
            else -> p(ref, difference, amount)
        }
    }
}
