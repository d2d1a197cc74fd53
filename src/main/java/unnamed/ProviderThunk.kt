/*
 * Wraps one Ref.ObjectRef as a no-argument function, and type picks which of sixteen calls
 * receives it when the function runs. Types 0 to 14 each map to one call, and every other value
 * goes to x3.a.
 */
package unnamed

import androidx.compose.material3.b
import bo.app.b2
import bo.app.n6
import bo.app.o6
import bo.app.x3
import com.braze.Braze
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtils
import kotlin.jvm.internal.Ref
import okhttp3.internal.ws.RealWebSocket

/** Shared provider whose [type] selects which call it makes with [ref]. */
class ProviderThunk(
    val ref: Ref.ObjectRef<*>,
    val type: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // The Ref itself is passed, not its content, so each call receives the holder in whatever
        // state it is in at that moment.
        return when (type) {
            0 -> Braze.g0(ref)
            1 -> Braze.g1(ref)
            2 -> Braze.T2(ref)
            3 -> b(ref)
            4 -> RealWebSocket.c(ref)
            5 -> UriUtils.c(ref)
            6 -> UriUtils.b(ref)
            7 -> ValidationUtils.f(ref)
            8 -> WebContentUtils.g(ref)
            9 -> WebContentUtils.b(ref)
            10 -> b2.a(ref)
            11 -> n6.a(ref)
            12 -> n6.b(ref)
            13 -> o6.a(ref)
            14 -> o6.b(ref)
            else -> x3.a(ref)
        }
    }
}
