/*
 * Adapts two unrelated two-argument calls to one (Any?, Any?) -> Any? type. Type 0 forwards a
 * State, a Function2, ChipColors, the enabled flag and a Function3 to g, together with the
 * Composer and Int passed at call time. Type 1 forwards two LongRefs, a TextFieldSelectionState
 * and a Handle to TextFieldSelectionState.g, with the PointerInputChange and Offset passed in. The
 * four generic slots hold different types for each type, so the casts in invoke only line up with
 * the constructor that built the instance.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.ChipColors
import androidx.compose.material.g
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/** Shared two-argument callback whose [type] selects the chip content or the selection drag call. */
class ChipOrSelectionLambda private constructor(
    val type: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val enabled: Boolean,
) : (Any?, Any?) -> Any? {

    /**
     * Type 1: first and fourth keep the same LongRef objects for the lifetime of the instance, so
     * every call receives the same two holders.
     */
    constructor(third: Handle, second: TextFieldSelectionState, first: Ref.LongRef, fourth: Ref.LongRef, enabled: Boolean) : this(
        1,
        first,
        second,
        third,
        fourth,
        enabled
    )

    /**
     * Type 0: enabled reaches g in fourth position, between the ChipColors and the Function3.
     */
    constructor(first: State<*>, second: Function2<*, *, *>, third: ChipColors, enabled: Boolean, fourth: Function3<*, *, *, *>) : this(
        0,
        first,
        second,
        third,
        fourth,
        enabled
    )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            // Type 0 reads p1 as a Composer and p2 as an Int. Passing the type-1 arguments (a
            // PointerInputChange and an Offset) to a type-0 instance makes the cast throw, and the
            // reverse holds for type 1.
            0 -> g(
                first as State<*>,
                second as Function2<*, *, *>,
                third as ChipColors,
                enabled,
                fourth as Function3<*, *, *, *>,
                p1 as Composer,
                p2 as Int
            )
            else -> TextFieldSelectionState.g(
                first as Ref.LongRef,
                second as TextFieldSelectionState,
                third as Handle,
                fourth as Ref.LongRef,
                enabled,
                p1 as PointerInputChange,
                p2 as Offset
            )
        }
    }
}
