/*
 * Folds three one-argument calls into one (Any?) -> Any? class: two draw calls that take a
 * DrawScope and one animation call that takes a Long. The slots are named for the border case but
 * hold different things for each type. For type 0 they carry a Density, a BeatSyncSpeedState and
 * two Brushes for drawSpeedArcs; for type 2 they carry an ObjectRef, an Animation, an
 * AnimationState and a Function1 for a. Only the private primary constructor sets type, through
 * the three public ones, so type is always 0, 1 or 2.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.a
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.BeatSyncSpeedState
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.drawSpeedArcs
import kotlin.jvm.internal.Ref

/** Shared callback whose [type] selects which draw or animation call it makes. */
class DrawOrAnimateLambda private constructor(
    val type: Int,
    val target: Any?,
    val background: Any?,
    val color: Any?,
    val borderWidth: Float,
    val borderPath: Any?,
) : (Any?) -> Any? {

    constructor(target: Rect, background: Outline.Generic, color: Brush, borderWidth: Float, borderPath: Path) : this(
        1,
        target,
        background,
        color,
        borderWidth,
        borderPath
    )

    /**
     * Type 0: the second Brush is stored in borderPath, and branch 0 reads it back from there.
     */
    constructor(target: Density, background: BeatSyncSpeedState, color: Brush, borderPath: Brush, borderWidth: Float) : this(
        0,
        target,
        background,
        color,
        borderWidth,
        borderPath
    )

    /**
     * Type 2: borderWidth carries the Float that a receives second, right after the ObjectRef.
     */
    constructor(
        target: Ref.ObjectRef<*>,
        borderWidth: Float,
        background: Animation<*, *>,
        color: AnimationState<*, *>,
        borderPath: Function1<*, *>,
    ) : this(
        2,
        target,
        background,
        color,
        borderWidth,
        borderPath
    )

    override fun invoke(p1: Any?): Any? {
        // The draw types expect p1 to be a DrawScope and type 2 expects a Long. A p1 of the wrong
        // kind makes that branch's cast throw.
        return when (type) {
            0 -> drawSpeedArcs(
                target as Density,
                background as BeatSyncSpeedState,
                color as Brush,
                borderPath as Brush,
                borderWidth,
                p1 as DrawScope
            )
            // Type 1 passes a Rect, an Outline.Generic, a Brush, the width and a Path to
            // BorderLogic.c, with the DrawScope last.
            1 -> BorderLogic.c(
                target as Rect,
                background as Outline.Generic,
                color as Brush,
                borderWidth,
                borderPath as Path,
                p1 as DrawScope
            )
            else -> a(
                target as Ref.ObjectRef<*>,
                borderWidth,
                background as Animation<*, *>,
                color as AnimationState<*, *>,
                borderPath as Function1<*, *>,
                p1 as Long
            )
        }
    }
}
