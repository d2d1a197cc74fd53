/*
 * Each instance holds an int, three captured values and a case index, and calling it with no
 * argument forwards them to one of six targets. The int's position in each call differs by target,
 * and the three captures keep first, second, third order in every branch. Three typed constructors
 * fix cases 3, 0 and 4. Cases 1, 2 and any other index are reached only through the primary
 * constructor with an explicit `caseIndex`.
 */
package unnamed

import androidx.compose.material3.WindowBoundsCalculator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.torlavio.unfold.library.design.compose.button.SegmentedControl
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.datetime.internal.format.parser.NumberConsumptionError
import kotlin.jvm.internal.Ref

/** Passes an int and three captured values to the callback selected by [caseIndex]. */
class NoArgDispatcher2(
    val intCapture: Int,
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
) : () -> Any? {

    /**
     * Always selects case 3. The int comes first here, as it does in that branch's call.
     */
    constructor(
        intCapture: Int,
        firstCapture: Function1<*, *>,
        secondCapture: SegmentedControl.Item,
        thirdCapture: MutableIntState,
    ) : this(intCapture, 3, firstCapture, secondCapture, thirdCapture)

    /**
     * Always selects case 0. The int is taken second, matching its second position in branch 0.
     */
    constructor(
        firstCapture: WindowBoundsCalculator,
        intCapture: Int,
        secondCapture: MutableState<*>,
        thirdCapture: MutableIntState,
    ) : this(intCapture, 0, firstCapture, secondCapture, thirdCapture)

    /**
     * Always selects case 4. The int is taken last, matching its last position in branch 4.
     */
    constructor(
        firstCapture: Function1<*, *>,
        secondCapture: SharedPreferencesSettings,
        thirdCapture: String,
        intCapture: Int,
    ) : this(intCapture, 4, firstCapture, secondCapture, thirdCapture)

    /**
     * No argument is involved. Every input comes from the captures, so the same instance makes the
     * same call each time, apart from changes inside the captured mutable holders.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> androidx.compose.material3.ExposedDropdownMenuKt.d(
            firstCapture as androidx.compose.material3.WindowBoundsCalculator,
            intCapture,
            secondCapture as MutableState<Int?>,
            thirdCapture as MutableIntState,
        )
        // `androidx.compose.ui.node.Ref` is a different type from Kotlin's `Ref`. A Kotlin `Ref`
        // in the second slot fails this cast.
        1 -> androidx.compose.material.ExposedDropdownMenu_androidKt.h(
            firstCapture as androidx.compose.material.WindowBoundsCalculator,
            secondCapture as androidx.compose.ui.node.Ref<android.view.ViewTreeObserver.OnGlobalLayoutListener>,
            intCapture,
            thirdCapture as MutableIntState,
        )
        // The int sits between the operation and the error value, in third position.
        2 -> kotlinx.datetime.internal.format.parser.NumberSpanParserOperation.a(
            firstCapture as String,
            secondCapture as kotlinx.datetime.internal.format.parser.NumberSpanParserOperation,
            intCapture,
            thirdCapture as NumberConsumptionError,
        )
        3 -> com.torlavio.unfold.library.design.compose.button.selectItemAndNotify(
            intCapture,
            firstCapture as Function1<SegmentedControl.Item?, Unit>,
            secondCapture as SegmentedControl.Item,
            thirdCapture as MutableIntState,
        )
        // The `Function1<Int, Unit>` type argument is erased, so only the callback's
        // `Function1`-ness is checked.
        4 -> com.russhwolf.settings.SharedPreferencesSettings.f(
            firstCapture as Function1<Int, Unit>,
            secondCapture as com.russhwolf.settings.SharedPreferencesSettings,
            thirdCapture as String,
            intCapture,
        )
        else -> kotlinx.datetime.internal.format.parser.StringSetParserOperation.a(
            firstCapture as kotlinx.datetime.internal.format.parser.StringSetParserOperation,
            secondCapture as CharSequence,
            intCapture,
            thirdCapture as Ref.IntRef,
        )
    }
}
