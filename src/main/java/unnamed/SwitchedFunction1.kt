/*
 * Dispatches a single Function1 to one of two targets by id. bitmapPool is passed first, and the
 * other captures are cast to that target's types.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.torlavio.unfold.library.design.compose.button.UnfoldSwitchKt
import io.ktor.utils.io.ByteReadChannelOperations_jvmKt
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref

class SwitchedFunction1(val factory: Any?, val bitmapPool: Long, val scope: Any?, val id: Int) : Function1<Any, Any> {
    override fun invoke(output: Any): Any =
        when (id) {
            // Only id 0 takes this branch; every other id goes to else.
            0 -> ByteReadChannelOperations_jvmKt.a(bitmapPool, factory as Ref.LongRef, scope as WritableByteChannel, output as ByteBuffer)
            else -> UnfoldSwitchKt.drawSwitchContent(bitmapPool, factory as State<*>, scope as State<*>, output as DrawScope)
        }
}
