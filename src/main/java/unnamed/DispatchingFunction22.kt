/*
 * Packs a float, two objects and a selector into a two-argument function that casts everything to
 * the selected target's parameter types and calls it. Branch 0 and the last branch take a Composer
 * and an Int per call; branch 1 takes an IntSize and Constraints.
 */
package unnamed

import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoHeaderCardKt
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoHeaderCardState

import kotlin.jvm.internal.Ref

// Two-argument function that forwards to one of several lambda bodies, chosen by [which].
class DispatchingFunction22(
    @JvmField val value: Float,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val which: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Sets which to 0, so instances built this way always reach the first branch, with the float
     * passed third.
     */
    constructor(first: Function4<*, *, *, *, *>, second: Constraints, value: Float) : this(value, first, second, 0)

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val which = this.which
        val second = this.second
        val first = this.first
        val value = this.value
        return when (which) {
            0 -> BackdropScaffoldKt.y(first as Function4<*, *, *, *, *>, second as Constraints, value, obj as Composer, obj2 as Int)
            // Ref.FloatRef is a mutable float holder shared by reference, so target writes are
            // seen by other holders; which 2, or any other unlisted value, goes to the last
            // branch.
            1 -> BackdropScaffoldKt.e(value, first as BackdropScaffoldState, second as Ref.FloatRef, obj as IntSize,
                obj2 as Constraints)
            else -> SduiSquarespaceInfoHeaderCardKt.restartInfoHeaderCard(value, first as SduiSquarespaceInfoHeaderCardState,
                second as Function1<*, *>, obj as Composer, obj2 as Int)
        }
    }
}
