/*
 * Binds an Http2Connection, a stream id and an ErrorCode into a no-argument function, so a
 * stream-level action can be queued and run later. The id selects one of two static connection
 * methods.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;
    public final int id;

    public Http2ConnectionTask(Http2Connection http2Connection, int streamId, ErrorCode errorCode, int id) {
        this.id = id;
        this.connection = http2Connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Http2Connection http2Connection = this.connection;
        int streamId = this.streamId;
        ErrorCode errorCode = this.errorCode;
        // Id 0 calls h and any other id calls b. Both get the same three captured values, and the
        // result is returned as is.
        switch (id) {
            case 0:
                return Http2Connection.h(http2Connection, streamId, errorCode);
            default:
                return Http2Connection.b(http2Connection, streamId, errorCode);
        }
    }
}
