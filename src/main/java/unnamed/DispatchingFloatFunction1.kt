/*
 * Packs a float, two stored objects and a selector into one one-argument function; invoke casts
 * the stored objects and the incoming argument to the types the selected target expects, then
 * calls it and returns its result. Most targets take the float first, but branches 1, 6 and 7 take
 * it second or third and the last branch takes it second, so a new branch must follow its target's
 * parameter order. The fields are vals, so one instance can be invoked repeatedly with the same
 * captured data.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.TabIndicatorOffsetNode
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize

import com.torlavio.unfold.content_creator_menu.compose.SubMenuBottomSheetKt
import com.torlavio.unfold.library.design.compose.modifier.SensorKt
import com.torlavio.unfold.util.export.pipelines.FallbackExportingPipeline
import com.torlavio.unfold.video_engine.frame_extractor.FrameExtractor

import kotlin.jvm.internal.Ref

// One-argument function with a captured float that forwards to one of several lambda bodies, chosen by [which].
class DispatchingFloatFunction1(
    @JvmField val value: Float,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val which: Int
) : Function1<Any?, Any?> {

    /**
     * Reorders into the primary constructor: DispatchingFloatFunction1(x, 2f, f, 1) stores value =
     * 2f, first = x, second = f, which = 1, with second typed as a function here.
     */
    constructor(first: Any?, value: Float, function: Function1<*, *>, which: Int) : this(value, first, function, which)

    /**
     * Same reordering with the float third: (a, b, 0.5f, 3) yields value 0.5f, first a, second b,
     * which 3.
     */
    constructor(first: Any?, second: Any?, value: Float, which: Int) : this(value, first, second, which)

    override fun invoke(obj: Any?): Any? {
        val which = this.which
        val second = this.second
        val value = this.value
        val first = this.first
        // Any which not listed, including negatives such as -1 or large values such as 42, falls
        // to the last branch; each cast throws if the stored or passed object has a different
        // type.
        return when (which) {
            0 -> AndroidCursorHandle_androidKt.a(value, first as ImageBitmap, second as ColorFilter?, obj as ContentDrawScope)
            // The argument must be a non-null Float, and the float field goes third in this call.
            1 -> FallbackExportingPipeline.onExtractionProgress(first as Ref.ObjectRef<*>, second as FrameExtractor, value, obj as Float)
            2 -> LazyLayoutScrollScopeKt.b(value, first as Ref.FloatRef, second as LazyLayoutScrollScope, obj as AnimationScope<*, *>)
            3 -> ModalBottomSheetKt.p(value, first as IntSize, second as SheetState, obj as DraggableAnchorsConfig<*>)
            4 -> androidx.compose.material.ModalBottomSheetKt.l(value, first as ModalBottomSheetState, second as IntSize,
                obj as androidx.compose.material.DraggableAnchorsConfig<*>)
            5 -> SensorKt.applySensorTransform(value, first as State<*>, second as State<*>, obj as GraphicsLayerScope)
            6 -> SubMenuBottomSheetKt.populateSubMenuOptions(first as List<*>, value, second as Function1<*, *>, obj as LazyListScope)
            7 -> TabIndicatorOffsetNode.b(first as Placeable, second as MeasureScope, value, obj as Placeable.PlacementScope)
            else -> UpdatableAnimationState.b(first as UpdatableAnimationState, value, second as Function1<*, *>, obj as Long)
        }
    }
}
