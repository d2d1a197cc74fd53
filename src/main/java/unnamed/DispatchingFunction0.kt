/*
 * Turns ten lambda bodies into one Function0 class. Each instance captures an int and one object,
 * and every invoke passes both to the static method that opcode selects. Every branch casts arg to
 * a nullable type, so a null arg reaches the target unchanged, and a wrong type raises
 * ClassCastException only when invoke runs. Opcodes outside 0 to 8 take the final branch, which
 * expects arg to be a boxed Int.
 */
package unnamed

import android.app.Activity
import android.view.View

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.carousel.CarouselStateKt
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.braze.enums.inappmessage.Orientation
import com.braze.support.BrazeImageUtils
import com.braze.ui.support.ViewUtils
import com.torlavio.unfold.biosite.presentation.platform.extension.BottomSheetExtensionsKt

import java.net.URL

import kotlin.jvm.internal.Ref

/** No-argument function holding an int and one object; [opcode] picks the lambda body to run. */
class DispatchingFunction0 : Function0<Any?> {
    @JvmField val opcode: Int
    @JvmField val intValue: Int
    @JvmField val arg: Any?

    constructor(intValue: Int, arg: Any?, opcode: Int) {
        this.opcode = opcode
        this.intValue = intValue
        this.arg = arg
    }

    /**
     * Takes the same fields as the other constructor with the first two parameters swapped, so
     * both the (Int, Any?) and (Any?, Int) call shapes build an identical object.
     */
    constructor(arg: Any?, intValue: Int, opcode: Int) {
        this.opcode = opcode
        this.arg = arg
        this.intValue = intValue
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (opcode) {
            0 -> BottomSheetExtensionsKt.setViewHeight(arg as View?, intValue)
            1 -> BrazeImageUtils.k(intValue, arg as URL?)
            2 -> CarouselStateKt.b(intValue, arg as Function0<Any?>?)
            3 -> LoremIpsum.a(arg as Ref.IntRef?, intValue)
            4 -> SelectionAdjustmentKt.a(arg as SelectableInfo?, intValue)
            5 -> TimePickerKt.g(intValue, arg as TimePickerState?)
            6 -> ViewUtils.c(intValue, arg as Activity?)
            7 -> ViewUtils.e(intValue, arg as Orientation?)
            8 -> bo.app.q2.a(intValue, arg as bo.app.q2?)
            else -> bo.app.tc.a(arg as Int?, intValue)
        }
    }
}
