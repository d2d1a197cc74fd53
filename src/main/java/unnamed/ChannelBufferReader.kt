/*
 * Holds a shared Ref.IntRef and a ReadableByteChannel as a one-argument function; each call casts
 * its argument to ByteBuffer and passes all three to b for selector 0, otherwise to a.
 */
package unnamed

import io.ktor.network.sockets.a
import io.ktor.util.b
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.jvm.internal.Ref

public class ChannelBufferReader(
    public open val countRef: Ref.IntRef,
    public open val channel: ReadableByteChannel,
    public open val selector: Int,
) : (kotlin.Any?) -> kotlin.Any? {
    override fun invoke(p1: kotlin.Any?): kotlin.Any? = when(selector) {
        0 -> b(countRef, channel, p1 as ByteBuffer)
        else -> a(countRef, channel, p1 as ByteBuffer)
    }
}
