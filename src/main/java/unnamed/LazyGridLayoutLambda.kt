/*
 * Adapts two Compose steps to one single-argument function object: a lazy grid prefetch step and a
 * wide navigation rail placement step. Each secondary constructor fixes kind and stores its
 * arguments in the shared untyped fields. invoke then casts them back to the types that
 * constructor took and calls the matching static a function with the lambda's argument.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.`LazyGridState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.material3.`WideNavigationRailKt$WideNavigationRailLayout$1$2`
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import java.io.Serializable
import kotlin.jvm.internal.Ref

/** One-argument lambda; [kind] 0 runs a grid prefetch step, otherwise a navigation rail placement. */
class LazyGridLayoutLambda(
    val kind: Int,
    val index: Int,
    val items: List<Any?>,
    val scope: Any?,
    val ref: Serializable?,
    val function: Any?,
    val state: Any?,
) : Function1<Any?, Any?> {

    /**
     * Sets kind 1, so invoke must receive a Placeable.PlacementScope.
     */
    constructor(
        index: Int,
        scope: MeasureScope,
        ref: Ref.ObjectRef<Any?>,
        items: ArrayList<Any?>,
        function: Arrangement.Vertical,
        state: androidx.compose.runtime.State<Int>,
    ) : this(
        kind = 1,
        index = index,
        items = items,
        scope = scope,
        ref = ref,
        function = function,
        state = state,
    )

    /**
     * Sets kind 0, so invoke must receive a LazyLayoutPrefetchState.PrefetchResultScope.
     */
    constructor(
        items: ArrayList<Any>,
        ref: Ref.IntRef,
        scope: MutableList<Any>,
        function: Function1<Any?, Unit>,
        index: Int,
        state: LazyGridMeasureResult
    ) : this(
        0,
        index,
        items,
        scope,
        ref,
        function,
        state,
    )


    override fun invoke(p1: Any?): Any? {
        // The casts rely on the field types the matching constructor stored. If the primary
        // constructor is called with other types, a cast throws ClassCastException. Every kind
        // other than 0 takes the rail branch.
        return when (kind) {
            0 -> `LazyGridState$prefetchScope$1`.a(
                items,
                ref as Ref.IntRef,
                scope as MutableList<Any>,
                function as Function1<Any?, Unit>,
                index,
                state as LazyGridMeasureResult,
                p1 as LazyLayoutPrefetchState.PrefetchResultScope,
            )

            else -> `WideNavigationRailKt$WideNavigationRailLayout$1$2`.a(
                index,
                scope as MeasureScope,
                ref as Ref.ObjectRef<Any?>,
                items,
                function as Arrangement.Vertical,
                state as androidx.compose.runtime.State<Int>,
                p1 as Placeable.PlacementScope,
            )
        }
    }
}
