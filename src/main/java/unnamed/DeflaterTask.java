/*
 * Wraps a Deflater and one of two boolean-returning functions as a Kotlin Function0. Selector 0
 * calls DeflaterKt.b and any other value calls DeflaterKt.a, and the boolean result is boxed to
 * Boolean on return.
 */
package unnamed;

import io.ktor.util.DeflaterKt;

import java.util.zip.Deflater;

import kotlin.jvm.functions.Function0;

public final class DeflaterTask implements Function0 {
    // Selects which target the invoke call forwards to.
    public final int id;
    public final Deflater deflater;

    public DeflaterTask(Deflater deflater, int input) {
        this.id = input;
        this.deflater = deflater;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean b;
        switch (this.id) {
            case 0:
                b = DeflaterKt.b(this.deflater);
                break;
            default:
                b = DeflaterKt.a(this.deflater);
                break;
        }
        return b;
    }
}
