/*
 * Holds two shared Ref.LongRef values and a TextFieldSelectionState; invoke passes them as
 * firstRef, state, secondRef to l, b, a or h for selector 0, 1, 2 or any other value.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

public class TextFieldSelectionDispatch(
    public open val firstRef: Ref.LongRef,
    public open val state: TextFieldSelectionState,
    public open val secondRef: Ref.LongRef,
    public open val selector: Int,
) : () -> kotlin.Any? {
    /**
     * Takes both refs before the state and reorders them into the primary order; both refs have
     * the same type, so swapping them compiles and changes which ref each callee receives.
     */
    public constructor(
        firstRef: Ref.LongRef,
        secondRef: Ref.LongRef,
        state: TextFieldSelectionState,
        selector: Int,
    ) : this(firstRef, state, secondRef, selector)

    override fun invoke(): kotlin.Any? = when(selector) {
        0 -> TextFieldSelectionState.l(firstRef, state, secondRef)
        1 -> TextFieldSelectionState.b(firstRef, state, secondRef)
        2 -> TextFieldSelectionState.a(firstRef, state, secondRef)
        else -> TextFieldSelectionState.h(firstRef, state, secondRef)
    }
}
