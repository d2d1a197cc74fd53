/*
 * Zero-argument supplier that maps an integer kind to one of thirty static no-argument calls
 * across several bo.app classes and returns what that call yields. The kind is fixed in the
 * constructor, so this one class serves as many distinct suppliers, each built with its own
 * number. Nothing is cached: every invoke repeats the selected call.
 */
package unnamed;

import bo.app.mg;
import bo.app.n0;
import bo.app.n2;
import bo.app.n4;
import bo.app.n6;
import bo.app.n8;
import bo.app.nd;
import bo.app.ne;
import bo.app.o2;
import bo.app.o4;
import bo.app.o6;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderAction implements Function0 {
    /**
     * Selector read by invoke; values 0 to 28 each pick a specific call, and anything else picks
     * o6.a.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object t;
        switch (this.kind) {
            case 0:
                t = mg.f();
                break;
            case 1:
                t = mg.h();
                break;
            case 2:
                t = mg.i();
                break;
            case 3:
                t = n0.a();
                break;
            case 4:
                t = n0.b();
                break;
            case 5:
                t = n2.a();
                break;
            case 6:
                t = n4.a();
                break;
            case 7:
                t = n6.a();
                break;
            case 8:
                t = n6.d();
                break;
            case 9:
                t = n6.b();
                break;
            case 10:
                t = n6.c();
                break;
            case 11:
                t = n6.e();
                break;
            case 12:
                t = n8.b();
                break;
            case 13:
                // Cases 13 and 14 get primitive booleans and return the shared Boolean.TRUE or
                // Boolean.FALSE constants, so the caller receives a boxed Boolean; these two cases
                // return directly instead of going through t.
                boolean c = n8.c();
                return c ? Boolean.TRUE : Boolean.FALSE;
            case 14:
                boolean d = n8.d();
                return d ? Boolean.TRUE : Boolean.FALSE;
            case 15:
                t = n8.e();
                break;
            case 16:
                t = n8.f();
                break;
            case 17:
                t = n8.g();
                break;
            case 18:
                t = n8.h();
                break;
            case 19:
                t = n8.i();
                break;
            case 20:
                t = n8.j();
                break;
            case 21:
                t = n8.k();
                break;
            case 22:
                t = nd.b();
                break;
            case 23:
                t = ne.b();
                break;
            case 24:
                t = o2.a();
                break;
            case 25:
                t = o4.a();
                break;
            case 26:
                t = o4.b();
                break;
            case 27:
                t = o4.c();
                break;
            case 28:
                t = o4.d();
                break;
            // Reached for 29 and for any unlisted value, including negatives; for example, kind 40
            // returns o6.a() just as 29 does.
            default:
                t = o6.a();
                break;
        }
        return t;
    }

    /**
     * This constructor is the only place kind is set, and it does no range check; out-of-range
     * values reach the default branch.
     */
    public BrazeProviderAction(int i) {
        this.kind = i;
    }
}
