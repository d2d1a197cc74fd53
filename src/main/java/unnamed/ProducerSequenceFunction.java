/*
 * Defers one of eighteen static ProducerSequenceFactory calls until invoke and returns that call's
 * result. Indices 0 to 16 each map to a distinct factory method, and any other value falls to the
 * last one. The order is not alphabetical, so the letter of a method does not tell you its index.
 */
package unnamed;

import com.facebook.imagepipeline.core.ProducerSequenceFactory;

import kotlin.jvm.functions.Function0;

public final class ProducerSequenceFunction implements Function0 {
    /** Selects which producer sequence {@link #invoke()} builds. */
    public final int type;
    /**
     * Factory passed to every selected method; this class keeps no result, so each invoke repeats
     * the call.
     */
    public final ProducerSequenceFactory factory;

    public ProducerSequenceFunction(ProducerSequenceFactory factory, int type) {
        this.type = type;
        this.factory = factory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            // From index 0, the methods run e, i, r, b, f, k, n, j, c, l, o, g, h, a, q, m, d,
            // with p as the default; so index 13 calls a.
            case 0:
                return ProducerSequenceFactory.e(this.factory);
            case 1:
                return ProducerSequenceFactory.i(this.factory);
            case 2:
                return ProducerSequenceFactory.r(this.factory);
            case 3:
                return ProducerSequenceFactory.b(this.factory);
            case 4:
                return ProducerSequenceFactory.f(this.factory);
            case 5:
                return ProducerSequenceFactory.k(this.factory);
            case 6:
                return ProducerSequenceFactory.n(this.factory);
            case 7:
                return ProducerSequenceFactory.j(this.factory);
            case 8:
                return ProducerSequenceFactory.c(this.factory);
            case 9:
                return ProducerSequenceFactory.l(this.factory);
            case 10:
                return ProducerSequenceFactory.o(this.factory);
            case 11:
                return ProducerSequenceFactory.g(this.factory);
            case 12:
                return ProducerSequenceFactory.h(this.factory);
            case 13:
                return ProducerSequenceFactory.a(this.factory);
            case 14:
                return ProducerSequenceFactory.q(this.factory);
            case 15:
                return ProducerSequenceFactory.m(this.factory);
            case 16:
                return ProducerSequenceFactory.d(this.factory);
            // Covers index 17 and every out-of-range value, negatives included.
            default:
                return ProducerSequenceFactory.p(this.factory);
        }
    }
}
