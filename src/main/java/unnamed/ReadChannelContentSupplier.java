/*
 * Defers work on a ReadChannelContent until a no-argument function is invoked. Id 0 hands the
 * content to CompressedContentKt.a and every other id to OkHttpEngineKt.b, returning that helper's
 * result.
 */
package unnamed;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.content.CompressedContentKt;
import io.ktor.http.content.OutgoingContent;

import kotlin.jvm.functions.Function0;

public final class ReadChannelContentSupplier implements Function0 {
    public final OutgoingContent.ReadChannelContent content;
    public final int classId;

    public ReadChannelContentSupplier(OutgoingContent.ReadChannelContent readChannelContent, int i) {
        this.classId = i;
        this.content = readChannelContent;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        OutgoingContent.ReadChannelContent readChannelContent = this.content;
        // The helper runs again on every invoke, and no result is stored.
        switch (i) {
            case 0:
                return CompressedContentKt.a(readChannelContent);
            default:
                return OkHttpEngineKt.b(readChannelContent);
        }
    }
}
