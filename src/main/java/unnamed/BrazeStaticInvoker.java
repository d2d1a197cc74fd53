/*
 * Packs thirty parameterless static calls into one no-argument Kotlin function, chosen by the
 * index fixed at construction. No target is stored, so each invocation depends only on that index
 * and on what the called function returns. That result is handed back as an Object.
 */
package unnamed;

import bo.app.k0;
import bo.app.k1;
import bo.app.k4;
import bo.app.k8;
import bo.app.l;
import bo.app.l2;
import bo.app.l4;
import bo.app.ld;
import bo.app.m5;
import bo.app.mc;
import bo.app.mg;

import kotlin.jvm.functions.Function0;

public final class BrazeStaticInvoker implements Function0 {
    // Selects which static function is invoked.
    public final int caseIndex;

    /**
     * The index is not range-checked. Values 0 to 28 select a specific call, and every other
     * value, negatives included, reaches the default branch.
     */
    public BrazeStaticInvoker(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return k0.b();
            case 1:
                return k1.b();
            case 2:
                return k4.a();
            case 3:
                return k4.d();
            case 4:
                return k4.e();
            case 5:
                return k4.j();
            case 6:
                return k4.g();
            case 7:
                return k4.h();
            case 8:
                return k8.m();
            case 9:
                return k8.l();
            case 10:
                return k8.n();
            case 11:
                return l.a();
            case 12:
                return l.b();
            case 13:
                return l2.d();
            case 14:
                return l2.b();
            case 15:
                return l4.n();
            case 16:
                return l4.l();
            case 17:
                return l4.m();
            case 18:
                return ld.a();
            case 19:
                return ld.b();
            case 20:
                return ld.c();
            case 21:
                return m5.a();
            case 22:
                return mc.c();
            case 23:
                return mg.n();
            case 24:
                return mg.m();
            case 25:
                return mg.j();
            case 26:
                return mg.k();
            case 27:
                return mg.c();
            case 28:
                return mg.d();
            default:
                // This branch is reached for index 29 and for any value outside 0 to 28; for
                // example, 40 and -1 both end up here.
                return mg.e();
        }
    }
}
