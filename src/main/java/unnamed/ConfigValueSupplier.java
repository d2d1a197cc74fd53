/*
 * Returns the value of one of thirty no-argument static methods on bo.app.o7, selected by the
 * variant set in the constructor, and captures no other state. The variant-to-method mapping does
 * not follow method-name order: variant 0 calls w(), while a() is reached only through the default
 * branch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConfigValueSupplier implements Function0 {
    // Selects which call invoke() makes
    public final int variant;

    /**
     * Not range-checked, so 29, 100 or -1 all end up calling bo.app.o7.a().
     */
    public ConfigValueSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Every call is resolved statically, so the result depends only on the variant and on
        // bo.app.o7 itself, never on this instance.
        switch (this.variant) {
            case 0:
                return bo.app.o7.w();
            case 1:
                return bo.app.o7.g();
            case 2:
                return bo.app.o7.h();
            case 3:
                return bo.app.o7.i();
            case 4:
                return bo.app.o7.M();
            case 5:
                return bo.app.o7.j();
            case 6:
                return bo.app.o7.k();
            case 7:
                return bo.app.o7.l();
            case 8:
                return bo.app.o7.m();
            case 9:
                return bo.app.o7.S();
            case 10:
                return bo.app.o7.T();
            case 11:
                return bo.app.o7.b();
            case 12:
                return bo.app.o7.N();
            case 13:
                return bo.app.o7.e0();
            case 14:
                return bo.app.o7.b0();
            case 15:
                return bo.app.o7.c0();
            case 16:
                return bo.app.o7.V();
            case 17:
                return bo.app.o7.W();
            case 18:
                return bo.app.o7.P();
            case 19:
                return bo.app.o7.Y();
            case 20:
                return bo.app.o7.Z();
            case 21:
                return bo.app.o7.o();
            case 22:
                return bo.app.o7.d();
            case 23:
                return bo.app.o7.e();
            case 24:
                return bo.app.o7.f();
            case 25:
                return bo.app.o7.Q();
            case 26:
                return bo.app.o7.n();
            case 27:
                return bo.app.o7.g0();
            case 28:
                return bo.app.o7.c();
            default:
                return bo.app.o7.a();
        }
    }
}
