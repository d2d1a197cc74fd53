/*
 * Works as a parameterless supplier that forwards to one of thirty static, argument-free calls,
 * chosen by a kind number fixed at construction. The result is returned as is and never cached, so
 * each invoke runs the target call again.
 */
package unnamed;

import bo.app.e2;

import kotlin.jvm.functions.Function0;

public final class BoAppValueSupplier implements Function0 {
    /**
     * Final selector. Kinds 0–1 map to c5, kinds 2–8 to d0, kind 9 to d5, and kinds 10–28 to e2.
     */
    public final int kind;

    public BoAppValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return bo.app.c5.a();
            case 1:
                return bo.app.c5.i();
            case 2:
                return bo.app.d0.k();
            case 3:
                return bo.app.d0.f();
            case 4:
                return bo.app.d0.g();
            case 5:
                return bo.app.d0.m();
            case 6:
                return bo.app.d0.d();
            case 7:
                return bo.app.d0.b();
            case 8:
                return bo.app.d0.c();
            case 9:
                return bo.app.d5.a();
            case 10:
                return e2.h();
            case 11:
                return e2.i();
            case 12:
                return e2.j();
            case 13:
                return e2.m();
            case 14:
                return e2.n();
            case 15:
                return e2.g();
            case 16:
                return e2.u();
            case 17:
                return e2.o();
            case 18:
                return e2.x();
            case 19:
                return e2.t();
            case 20:
                return e2.a();
            case 21:
                return e2.p();
            case 22:
                return e2.q();
            case 23:
                return e2.f();
            case 24:
                return e2.k();
            case 25:
                return e2.e();
            case 26:
                return e2.c();
            case 27:
                return e2.w();
            case 28:
                return e2.r();
            // Any kind outside 0–28 lands here, so a value such as 29 or -1 calls ed.a() rather
            // than failing.
            default:
                return bo.app.ed.a();
        }
    }
}
