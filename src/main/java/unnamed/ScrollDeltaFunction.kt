/*
 * Two-argument function that casts both arguments to Float and passes them, with the shared
 * Ref.FloatRef and scroll scope, to a for selector 0 and to b otherwise; a null argument fails the
 * cast.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.pager.b
import androidx.compose.material3.carousel.a
import kotlin.jvm.internal.Ref

public class ScrollDeltaFunction(
    public open val valueRef: Ref.FloatRef,
    public open val scope: LazyLayoutScrollScope,
    public open val selector: Int,
) : (kotlin.Any?, kotlin.Any?) -> kotlin.Any? {
    override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?): kotlin.Any? = when(selector) {
        0 -> a(valueRef, scope, p1 as kotlin.Float, p2 as kotlin.Float)
        else -> b(valueRef, scope, p1 as kotlin.Float, p2 as kotlin.Float)
    }
}
