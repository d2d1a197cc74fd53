package unnamed

import androidx.compose.material3.SheetState
import kotlin.jvm.internal.Ref

/** Passes three captured floats and [target] to the callback selected by [caseIndex]. */
class FloatParamDispatcher(
    val firstFloat: Float,
    val secondFloat: Float,
    val thirdFloat: Float,
    val caseIndex: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Shortcut that always selects case 1. It takes the sheet state first but stores it as
     * `target`, after the three floats, in the primary constructor.
     */
    constructor(
        target: SheetState,
        firstFloat: Float,
        secondFloat: Float,
        thirdFloat: Float,
    ) : this(firstFloat, secondFloat, thirdFloat, 1, target)

    /**
     * Any index other than 0, 1 or 2 reaches the shadow branch. For example, the primary
     * constructor with `caseIndex` 3 or 7 both end there.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> androidx.compose.material.BackdropScaffoldKt.g(
            firstFloat, secondFloat, thirdFloat, target as Ref.FloatRef,
            p1 as androidx.compose.material.DraggableAnchorsConfig<androidx.compose.material.BackdropValue>,
        )
        // Unlike the other three branches, this one passes `target` before the floats rather than
        // after them. The floats keep the same first, second, third order in every branch.
        1 -> androidx.compose.material3.BottomSheetScaffoldKt.h(
            target as androidx.compose.material3.SheetState,
            firstFloat, secondFloat, thirdFloat,
            p1 as androidx.compose.material3.internal.DraggableAnchorsConfig<androidx.compose.material3.SheetValue>,
        )
        // The invocation argument must be the placement scope, and `target` the `Placeable` being
        // placed.
        2 -> androidx.compose.material3.HorizontalCenterOpticallyKt.c(
            firstFloat, secondFloat, thirdFloat, target as androidx.compose.ui.layout.Placeable,
            p1 as androidx.compose.ui.layout.Placeable.PlacementScope,
        )
        else -> com.torlavio.unfold.library.design.compose.modifier.ModifierKt.applyTranslatedShadow(
            firstFloat, secondFloat, thirdFloat, target as androidx.compose.ui.graphics.Shape,
            p1 as androidx.compose.ui.graphics.GraphicsLayerScope,
        )
    }
}
