/*
 * Each instance captures up to six values and a case index, and `invoke` passes them, with the
 * invocation argument last, to one of five targets. The field names record storage slots, not call
 * positions: several branches pass the slots out of numeric order, and the typed constructors take
 * their parameters in yet another order. Each typed constructor fixes one case index, and the
 * constructor taking an explicit index serves the remaining cases. A slot must hold what the
 * chosen branch casts it to, or `invoke` fails at the cast.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedViewModel
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

/** Passes six captured values and the invocation argument to the callback selected by [caseIndex]. */
class MultiArgDispatcher2 private constructor(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val sixthCapture: Any?,
) : (Any?) -> Any? {

    /**
     * Always selects case 2. The `MutableState` is taken second but stored in the fourth slot,
     * which branch 2 passes second again.
     */
    constructor(
        firstCapture: SectionLinkUiModel,
        fourthCapture: MutableState<*>,
        secondCapture: Function1<*, *>,
        thirdCapture: Function1<*, *>,
        fifthCapture: Function1<*, *>,
        sixthCapture: Function1<*, *>,
    ) : this(2, firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, sixthCapture)

    /**
     * Always selects case 0. The third parameter is stored in `fourthCapture`, and branch 0 passes
     * `fourthCapture` before `thirdCapture`, so the caller's order is kept end to end.
     */
    constructor(
        firstCapture: PaymentsReceivedViewModel.ScreenState,
        secondCapture: Function1<*, *>,
        fourthCapture: Function0<*>,
        thirdCapture: Function1<*, *>,
        fifthCapture: Function0<*>,
        sixthCapture: Function0<*>,
    ) : this(0, firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, sixthCapture)

    /**
     * Serves the cases with no typed constructor, 1 and 3, through an explicit `caseIndex`.
     * `Serializable?` accepts both `Ref.ObjectRef` (case 1) and `Ref.FloatRef` (case 3) in the
     * fourth slot, since Kotlin's `Ref` holders implement `Serializable`. Any index outside 0 to 3
     * lands on the `else` branch.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Ref.FloatRef?,
        fourthCapture: Serializable?,
        fifthCapture: Any?,
        sixthCapture: Any?,
        caseIndex: Int,
    ) : this(caseIndex, firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, sixthCapture)

    /**
     * Always selects index 4, which only the `else` branch handles. The slots are filled out of
     * order so that the `else` call can pass second, first, fifth, fourth, third, sixth.
     */
    constructor(
        secondCapture: Function1<*, *>,
        firstCapture: Function3<*, *, *, *>,
        fifthCapture: Function3<*, *, *, *>,
        fourthCapture: Function0<*>,
        thirdCapture: Function1<*, *>,
        sixthCapture: Function1<*, *>,
    ) : this(4, firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, sixthCapture)

    /**
     * Function type arguments in these casts are erased. A wrong `Function1` or `Function3` passes
     * the cast and fails only when the target calls it with an unexpected value.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // The invocation argument is the list scope that receives the items.
        0 -> com.torlavio.unfold.biosite.presentation.payments.screenStateItems(
            firstCapture as PaymentsReceivedViewModel.ScreenState,
            secondCapture as Function1<com.torlavio.unfold.biosite.domain.models.BioSitePaymentOrder, Unit>,
            fourthCapture as Function0<Unit>,
            thirdCapture as Function1<PaymentsReceivedViewModel.PaymentAction.TabSelected, Unit>,
            fifthCapture as Function0<Unit>,
            sixthCapture as Function0<Unit>,
            p1 as androidx.compose.foundation.lazy.LazyListScope,
        )
        // The two `Ref` holders are passed by reference, so the target can update the float and
        // the outline, and later readers of the same holders see the changes.
        1 -> androidx.compose.foundation.border.BorderLogic.a(
            firstCapture as androidx.compose.foundation.border.BorderLogic,
            secondCapture as androidx.compose.ui.geometry.RoundRect,
            thirdCapture as Ref.FloatRef,
            fourthCapture as Ref.ObjectRef<androidx.compose.ui.graphics.Outline>,
            fifthCapture as androidx.compose.ui.graphics.Path,
            sixthCapture as androidx.compose.ui.graphics.Brush,
            p1 as androidx.compose.ui.graphics.drawscope.DrawScope,
        )
        // The `MutableState<String>` sits in the fourth slot but is passed second, matching the
        // constructor at the top.
        2 -> com.torlavio.unfold.biosite.presentation.edit.sections.links.configureLinkInputView(
            firstCapture as SectionLinkUiModel,
            fourthCapture as MutableState<String>,
            secondCapture as Function1<SectionLinkUiModel, Unit>,
            thirdCapture as Function1<Any?, Unit>,
            fifthCapture as Function1<SectionLinkUiModel, Unit>,
            sixthCapture as Function1<Any?, Unit>,
            p1 as com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView,
        )
        // The argument is cast to non-null `Float`, so null fails here. The range bounds the value
        // the target works with.
        3 -> androidx.compose.material.SliderKt.e(
            firstCapture as MutableFloatState,
            secondCapture as MutableFloatState,
            thirdCapture as Ref.FloatRef,
            fourthCapture as Ref.FloatRef,
            fifthCapture as State<() -> Unit>,
            sixthCapture as ClosedFloatingPointRange<Float>,
            p1 as Float,
        )
        else -> com.torlavio.unfold.duration_picker.compose.createSegmentWindowView(
            secondCapture as Function1<Any?, Unit>,
            firstCapture as Function3<Any?, Any?, Any?, Unit>,
            fifthCapture as Function3<Any?, Any?, Any?, Unit>,
            fourthCapture as Function0<Unit>,
            thirdCapture as Function1<Any?, Unit>,
            sixthCapture as Function1<Any?, Unit>,
            p1 as android.content.Context,
        )
    }
}
