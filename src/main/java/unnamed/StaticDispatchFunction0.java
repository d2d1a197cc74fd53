/*
 * Zero-argument function over one captured object. Invoking it casts the object to the type the
 * mode expects, passes it to the matching static function and returns the result. The twenty-seven
 * branches cover Braze SDK internals, Braze enum keys, a Play services Task, a map entry and a
 * file array, so one class serves many call sites. Because the target is an untyped Object, a mode
 * paired with the wrong type fails with ClassCastException, and only when invoked.
 */
package unnamed;

import bo.app.dc;
import bo.app.g6;
import bo.app.j1;
import bo.app.j9;
import bo.app.p5;
import bo.app.x3;
import bo.app.x7;
import bo.app.xd;

import com.braze.enums.CardKey;
import com.braze.enums.DeviceKey;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class StaticDispatchFunction0 implements Function0 {
    public final int mode;
    /**
     * Its required type depends entirely on the mode, and nothing checks that pairing at
     * construction.
     */
    public final Object target;

    public StaticDispatchFunction0(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return bo.app.fd.a((bo.app.hd) this.target);
            case 1:
                return g6.b((bo.app.k9) this.target);
            case 2:
                // Modes 2 and 3 call same-named g6 overloads, and the cast's static type decides
                // at compile time which overload is used.
                return g6.a((j9) this.target);
            case 3:
                return g6.a((bo.app.u5) this.target);
            case 4:
                return bo.app.gd.b((bo.app.j) this.target);
            case 5:
                return bo.app.h.a((bo.app.h) this.target);
            case 6:
                return bo.app.h0.a((bo.app.h0) this.target);
            case 7:
                return bo.app.hc.a((dc) this.target);
            case 8:
                return j1.b((bo.app.ye) this.target);
            case 9:
                return bo.app.m7.a((Map.Entry) this.target);
            case 10:
                return bo.app.mg.a((bo.app.rg) this.target);
            case 11:
                return bo.app.mg.e((bo.app.tg) this.target);
            case 12:
                return bo.app.n8.a((Task) this.target);
            case 13:
                return bo.app.o7.a((bo.app.m9) this.target);
            case 14:
                return p5.a((bo.app.qd) this.target);
            case 15:
                return bo.app.r6.a((bo.app.d9) this.target);
            case 16:
                return bo.app.s4.a((bo.app.c9) this.target);
            case 17:
                return bo.app.sf.a((bo.app.sf) this.target);
            case 18:
                return bo.app.u4.a((bo.app.u4) this.target);
            case 19:
                return bo.app.ue.a((bo.app.ue) this.target);
            case 20:
                return bo.app.w4.a((DeviceKey) this.target);
            case 21:
                // Mode 21 is the only branch that adds a fixed argument, passing Boolean.TRUE
                // ahead of the CardKey.
                return x3.a(Boolean.TRUE, (CardKey) this.target);
            case 22:
                return x7.a((x7) this.target);
            case 23:
                return xd.a((bo.app.td) this.target);
            case 24:
                return xd.a((bo.app.yd) this.target);
            case 25:
                return bo.app.xg.a((bo.app.xg) this.target);
            // Mode 26 and every value outside 0–25 expect a File array here.
            default:
                return bo.app.yf.a((File[]) this.target);
        }
    }
}
