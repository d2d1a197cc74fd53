/*
 * Each instance holds a Boolean flag, four captured values and a case index, and `invoke` passes
 * them with the invocation argument last to one of three targets. Each of the three typed
 * constructors fixes one case, 0, 1 or 2, and the primary constructor is private, so no other
 * index can be built. The flag's position in the call changes by target: it goes first in case 0,
 * fourth in case 1 and third in case 2. The captures are stored under slot names that do not match
 * their call order in case 2.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import kotlin.jvm.internal.Ref

/** Passes a flag, four captured values and the invocation argument to the callback selected by [caseIndex]. */
class StateLambdaDispatcher private constructor(
    val flag: Boolean,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Always selects case 2, which only the `else` branch handles. The `Handle` is taken first but
     * stored third, and the `LongRef` taken third is stored first.
     */
    constructor(
        thirdCapture: Handle,
        secondCapture: TextFieldSelectionState,
        firstCapture: Ref.LongRef,
        fourthCapture: Ref.LongRef,
        flag: Boolean,
    ) : this(flag, firstCapture, secondCapture, thirdCapture, fourthCapture, 2)

    /**
     * Always selects case 1. The `ArrayDeque` is taken last and passed fifth, just before the back
     * stack entry argument.
     */
    constructor(
        firstCapture: Ref.BooleanRef,
        secondCapture: Ref.BooleanRef,
        thirdCapture: NavControllerImpl,
        flag: Boolean,
        fourthCapture: ArrayDeque<*>,
    ) : this(flag, firstCapture, secondCapture, thirdCapture, fourthCapture, 1)

    /**
     * Always selects case 0. The flag comes first, as it does in branch 0's call.
     */
    constructor(
        flag: Boolean,
        firstCapture: MutableTransitionState<*>,
        secondCapture: MutableState<*>,
        thirdCapture: State<*>,
        fourthCapture: State<*>,
    ) : this(flag, firstCapture, secondCapture, thirdCapture, fourthCapture, 0)

    /**
     * With the private primary constructor, `caseIndex` is only ever 0, 1 or 2, so `else` runs
     * exactly for index 2.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> androidx.compose.material3.MenuKt.c(
            flag,
            firstCapture as androidx.compose.animation.core.MutableTransitionState<kotlin.Boolean>,
            secondCapture as MutableState<androidx.compose.ui.unit.IntOffset?>,
            thirdCapture as State<androidx.compose.ui.graphics.TransformOrigin>,
            fourthCapture as State<androidx.compose.ui.geometry.Rect?>,
            p1 as GraphicsLayerScope,
        )
        // The two `BooleanRef` holders are shared by reference, so the target's writes to them are
        // visible to whoever created this instance.
        1 -> androidx.navigation.internal.NavControllerImpl.o(
            firstCapture as Ref.BooleanRef,
            secondCapture as Ref.BooleanRef,
            thirdCapture as NavControllerImpl,
            flag,
            fourthCapture as ArrayDeque<NavBackStackEntry?>,
            p1 as NavBackStackEntry,
        )
        else -> androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState.i(
            firstCapture as Ref.LongRef,
            secondCapture as TextFieldSelectionState,
            flag,
            thirdCapture as Handle,
            fourthCapture as Ref.LongRef,
            p1 as Offset,
        )
    }
}
