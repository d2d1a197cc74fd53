/*
 * Wraps a shared Ref.BooleanRef as a one-argument function: selector 0 hands the flag and a
 * TraversableNode argument to b, and any other selector hands the flag and a SelectableInfo to a.
 */
package unnamed

import androidx.compose.foundation.b
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.a
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

public class BooleanRefFunction(
    public open val flagRef: Ref.BooleanRef,
    public open val selector: Int,
) : (kotlin.Any?) -> kotlin.Any? {
    override fun invoke(p1: kotlin.Any?): kotlin.Any? = when(selector) {
        0 -> b(flagRef, p1 as TraversableNode)
        else -> a(flagRef, p1 as SelectableInfo)
    }
}
