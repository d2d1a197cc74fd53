/*
 * Maps a small integer to one of thirty parameterless static calls across several bo.app classes,
 * so each can be passed as a Function0 without a class of its own. An instance holds only its
 * mode, so two instances with the same mode behave identically, and invoke() returns whatever the
 * selected call returns.
 */
package unnamed;

import bo.app.ue;
import bo.app.v5;
import bo.app.vc;
import bo.app.w;
import bo.app.we;
import bo.app.wg;
import bo.app.x3;
import bo.app.x4;
import bo.app.xd;
import bo.app.xg;
import bo.app.y1;

import kotlin.jvm.functions.Function0;

public final class SingletonProviderLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int mode;

    /**
     * Values 0 to 28 reach a specific case; 29 or any other value, including negative ones, falls
     * through to y1.b.
     */
    public SingletonProviderLambda(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 7 all target ue, 14 to 16 target x3, 18 to 23 target xd and 24 to 28 target
        // xg. Changing the number of an existing case changes the call made by every caller that
        // passes that number.
        switch (this.mode) {
            case 0:
                return ue.y();
            case 1:
                return ue.c();
            case 2:
                return ue.S();
            case 3:
                return ue.T();
            case 4:
                return ue.U();
            case 5:
                return ue.P();
            case 6:
                return ue.Q();
            case 7:
                return ue.R();
            case 8:
                return v5.l();
            case 9:
                return vc.b();
            case 10:
                return w.a();
            case 11:
                return we.b();
            case 12:
                return wg.b();
            case 13:
                return wg.a();
            case 14:
                return x3.b();
            case 15:
                return x3.d();
            case 16:
                return x3.e();
            case 17:
                return x4.b();
            case 18:
                return xd.h();
            case 19:
                return xd.b();
            case 20:
                return xd.j();
            case 21:
                return xd.d();
            case 22:
                return xd.e();
            case 23:
                return xd.f();
            case 24:
                return xg.i();
            case 25:
                return xg.d();
            case 26:
                return xg.k();
            case 27:
                return xg.e();
            case 28:
                return xg.f();
            default:
                return y1.b();
        }
    }
}
