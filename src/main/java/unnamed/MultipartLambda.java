/*
 * Defers one of three static CIOMultipartDataBase calls on a captured multipart part: variant 0
 * calls c, 1 calls a, and any other value calls b.
 */
package unnamed;

import io.ktor.http.cio.CIOMultipartDataBase;
import io.ktor.http.cio.MultipartEvent;

import kotlin.jvm.functions.Function0;

public final class MultipartLambda implements Function0 {
    // Selects which call invoke() makes
    public final int variant;
    public final MultipartEvent.MultipartPart part;

    /**
     * Each instance holds exactly one part, so separate parts need separate instances.
     */
    public MultipartLambda(MultipartEvent.MultipartPart multipartPart, int i) {
        this.variant = i;
        this.part = multipartPart;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CIOMultipartDataBase.c(this.part);
            case 1:
                return CIOMultipartDataBase.a(this.part);
            default:
                return CIOMultipartDataBase.b(this.part);
        }
    }
}
