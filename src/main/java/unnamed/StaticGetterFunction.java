package unnamed;

import bo.app.re;
import bo.app.s6;
import bo.app.s8;
import bo.app.sc;
import bo.app.sd;
import bo.app.sf;
import bo.app.t7;
import bo.app.t8;
import bo.app.ta;
import bo.app.tc;
import bo.app.u4;
import bo.app.u7;
import bo.app.ue;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state but id, so every instance with the same id makes the same static call on each
 * invoke.
 */
public final class StaticGetterFunction implements Function0 {
    public final int id;

    public StaticGetterFunction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 28 are listed explicitly. Any other value, negatives included, reaches ue.h().
        // Changing an existing case number redirects every instance built with that id; adding a
        // case shifts no other.
        switch (this.id) {
            case 0:
                return re.g();
            case 1:
                return re.d();
            case 2:
                return re.b();
            case 3:
                return re.h();
            case 4:
                return re.a();
            case 5:
                return re.f();
            case 6:
                return re.c();
            case 7:
                return re.e();
            case 8:
                return s6.b();
            case 9:
                return s6.c();
            case 10:
                return s6.a();
            case 11:
                return s8.l();
            case 12:
                return sc.l();
            case 13:
                return sc.m();
            case 14:
                return sd.a();
            case 15:
                return sd.b();
            case 16:
                return sf.b();
            case 17:
                return t7.d();
            case 18:
                return t7.a();
            case 19:
                return t7.b();
            case 20:
                return t8.l();
            case 21:
                return ta.a();
            case 22:
                return ta.b();
            case 23:
                return tc.a();
            case 24:
                return u4.b();
            case 25:
                return u4.a();
            case 26:
                return u7.a();
            case 27:
                return u7.b();
            case 28:
                return ue.b();
            default:
                return ue.h();
        }
    }
}
