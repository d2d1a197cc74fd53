/*
 * Maps an index to one of thirty parameterless static calls on classes in the bo.app package and
 * returns the result, so each call can be passed around as a Function0. The index is the only
 * field and is fixed at construction.
 */
package unnamed;

import bo.app.o8;
import bo.app.p5;
import bo.app.pf;

import kotlin.jvm.functions.Function0;

// Function0 that delegates to the static target selected by index.
public final class SdkStaticFactoryDispatcher implements Function0 {

    public final int index;

    public SdkStaticFactoryDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by owning class: o8 0 to 2, oa 3 to 5, ob 6 and 7, og 8 to 10, p2 11,
        // p5 12, pf 13, q2 14 to 21, q5 22 to 25, qc 26, qg 27 and r7 28.
        switch (index) {
            case 0: return o8.a();
            case 1: return o8.b();
            case 2: return o8.c();
            case 3: return bo.app.oa.d();
            case 4: return bo.app.oa.b();
            case 5: return bo.app.oa.c();
            case 6: return bo.app.ob.a();
            case 7: return bo.app.ob.b();
            case 8: return bo.app.og.a();
            case 9: return bo.app.og.b();
            case 10: return bo.app.og.c();
            case 11: return bo.app.p2.a();
            case 12: return p5.a();
            case 13: return pf.l();
            case 14: return bo.app.q2.n();
            case 15: return bo.app.q2.q();
            case 16: return bo.app.q2.r();
            case 17: return bo.app.q2.c();
            case 18: return bo.app.q2.d();
            case 19: return bo.app.q2.k();
            case 20: return bo.app.q2.f();
            case 21: return bo.app.q2.a();
            case 22: return bo.app.q5.d();
            case 23: return bo.app.q5.b();
            case 24: return bo.app.q5.c();
            case 25: return bo.app.q5.a();
            case 26: return bo.app.qc.b();
            case 27: return bo.app.qg.b();
            case 28: return bo.app.r7.b();
            // Reached by 29 and by any index outside 0 to 28, including negatives.
            default: return bo.app.re.i();
        }
    }
}
