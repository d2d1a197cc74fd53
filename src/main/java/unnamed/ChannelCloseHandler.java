/*
 * Completion handler for a ktor ByteChannel. When invoked with a Throwable, it passes the stored
 * channel and that throwable to one of three static helpers chosen by mode, and returns their
 * result.
 */
package unnamed;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteChannelUtilsKt;
import io.ktor.utils.io.ByteReadChannelOperationsKt;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

import kotlin.jvm.functions.Function1;

public final class ChannelCloseHandler implements Function1 {
    public final int mode;
    public final ByteChannel channel;

    public ChannelCloseHandler(ByteChannel byteChannel, int i) {
        this.mode = i;
        this.channel = byteChannel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Throwable, so any other non-null type raises ClassCastException.
        // Modes 0 and 1 are explicit, and every larger or negative value takes the write-side
        // helper.
        switch (this.mode) {
            case 0:
                return ByteChannelUtilsKt.a(this.channel, (Throwable) obj);
            case 1:
                return ByteReadChannelOperationsKt.a(this.channel, (Throwable) obj);
            default:
                return ByteWriteChannelOperationsKt.b(this.channel, (Throwable) obj);
        }
    }
}
