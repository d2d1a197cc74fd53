/*
 * Defers one of three static calls on a stored Decoder.Factory until invoke() runs. Types 0 and 1
 * pick ComponentRegistry.Builder entry points; every other value goes to UtilsKt.
 */
package unnamed;

import coil3.ComponentRegistry;
import coil3.decode.Decoder;
import coil3.util.UtilsKt;

import kotlin.jvm.functions.Function0;

public final class DecoderFactoryFunction implements Function0 {

    public final int type;

    public final Decoder.Factory factory;

    /**
     * Takes the factory first and the selector second, the reverse of the field order.
     */
    public DecoderFactoryFunction(Decoder.Factory factory, int type) {
        this.type = type;
        this.factory = factory;
    }

    public final Object invoke() {
        int type = this.type;
        Decoder.Factory factory = this.factory;
        switch (type) {
            case 0:
                return ComponentRegistry.Builder.c(factory);
            case 1:
                return ComponentRegistry.Builder.b(factory);
            default:
                return UtilsKt.b(factory);
        }
    }
}
