/*
 * Holds four captured values and a mode, and forwards them to one of four calls chosen by mode,
 * with the invoke argument (a draw scope or paragraph info) as the last parameter. The primary
 * constructor takes mode directly. The secondary one fixes mode 1 and spreads its parameters over
 * the shared fields.
 */
package unnamed

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.c
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.f
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import kotlin.jvm.internal.Ref

class DrawActionDispatcher(
    val arg1: Any?,
    val arg2: Any?,
    val arg0: Long,
    val arg3: Any?,
    val mode: Int
) : Function1<Any?, Any?> {
    /**
     * A call with (7L, floats, index, offset) stores arg1=floats, arg2=index, arg0=7 and
     * arg3=offset, which matches the order of the casts in branch 1.
     */
    constructor(
        arg0: Long,
        arg1: FloatArray,
        arg2: Ref.IntRef,
        arg3: Ref.FloatRef
    ) : this(arg1, arg2, arg0, arg3, 1)

    /**
     * Any mode outside 0 to 2 reaches the last branch, so mode 5 behaves like mode 3.
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> BorderModifierNode.c(
            arg1 as Rect,
            arg2 as Ref.ObjectRef<Any?>,
            arg0,
            arg3 as ColorFilter?,
            value as ContentDrawScope
        )
        1 -> MultiParagraph.b(
            arg0,
            arg1 as FloatArray,
            arg2 as Ref.IntRef,
            arg3 as Ref.FloatRef,
            value as ParagraphInfo,
        )
        2 -> c(
            arg1 as PullRefreshState,
            arg2 as State<Boolean>,
            arg0,
            arg3 as Path,
            value as DrawScope,
        )
        else -> f(
            arg1 as FloatProducer,
            arg2 as State<Boolean>,
            arg0,
            arg3 as Path,
            value as DrawScope,
        )
    }
}
