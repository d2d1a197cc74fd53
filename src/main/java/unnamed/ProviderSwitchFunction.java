/*
 * Selects, by an integer id fixed at construction, one of thirty no-argument static methods across
 * the bo.app and com.braze.support packages and returns whatever it produces each time invoke
 * runs.
 */
package unnamed;

import bo.app.hf;
import bo.app.j1;
import bo.app.j4;

import kotlin.jvm.functions.Function0;

// Several zero-argument lambdas merged into one class; id selects which body runs.
public final class ProviderSwitchFunction implements Function0 {
    /**
     * The only state; nothing else is captured, so two instances with the same id behave the same
     * and invoke never caches a result.
     */
    public final int id;

    @Override
    public final Object invoke() {
        // Several ids reach the same class through different members, for example 0 and 1 both go
        // to h4 and 3 to 6 all go to hd, so ids are not interchangeable even where the class
        // matches.
        switch (id) {
            case 0:
                return bo.app.h4.a();
            case 1:
                return bo.app.h4.b();
            case 2:
                return bo.app.hd.h();
            case 3:
                return bo.app.hd.b();
            case 4:
                return bo.app.hd.f();
            case 5:
                return bo.app.hd.c();
            case 6:
                return bo.app.hd.d();
            case 7:
                return hf.d();
            case 8:
                return hf.a();
            case 9:
                return hf.b();
            case 10:
                return com.braze.support.i.a();
            case 11:
                return com.braze.support.i.b();
            case 12:
                return bo.app.i2.d();
            case 13:
                return bo.app.i2.f();
            case 14:
                return bo.app.i2.g();
            case 15:
                return bo.app.i2.h();
            case 16:
                return bo.app.i2.i();
            case 17:
                return bo.app.i2.j();
            case 18:
                return bo.app.i2.k();
            case 19:
                return bo.app.ic.d();
            case 20:
                return com.braze.support.j.a();
            case 21:
                return j1.b();
            case 22:
                return j1.a();
            case 23:
                return j4.a();
            case 24:
                return bo.app.j6.a();
            case 25:
                return bo.app.jc.a();
            case 26:
                return bo.app.jc.b();
            case 27:
                return bo.app.jc.c();
            case 28:
                return bo.app.jc.d();
            // Reached by any id outside 0 to 28, such as 29 or -1.
            default:
                return bo.app.jg.a();
        }
    }

    public ProviderSwitchFunction(int i) {
        this.id = i;
    }
}
