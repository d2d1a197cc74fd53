/*
 * Stores one string and a selector code; when invoked, it passes the string to one of twenty
 * static functions across five classes and returns the result. Codes 0 to 8 go to x3, 9 to xg, 10
 * to 12 to y1, 13 to yf, and 14 upward, plus any other value, to zf.
 */
package unnamed;

import bo.app.x3;
import bo.app.xg;
import bo.app.y1;
import bo.app.yf;
import bo.app.zf;

import kotlin.jvm.functions.Function0;

public final class StringSwitchFunction0 implements Function0 {
    public final int kind;
    public final String value;
    @Override public final Object invoke() {
        int kind = this.kind;
        String value = this.value;
        switch (kind) {
            // Only this case passes a second argument: a fixed string literal, after the stored
            // value.
            case 0: return x3.a(value, "42.1.0");
            case 1: return x3.j(value);
            case 2: return x3.g(value);
            case 3: return x3.h(value);
            case 4: return x3.n(value);
            case 5: return x3.d(value);
            case 6: return x3.k(value);
            case 7: return x3.l(value);
            case 8: return x3.m(value);
            case 9: return xg.a(value);
            case 10: return y1.b(value);
            case 11: return y1.c(value);
            case 12: return y1.d(value);
            case 13: return yf.a(value);
            case 14: return zf.c(value);
            case 15: return zf.b(value);
            case 16: return zf.a(value);
            case 17: return zf.d(value);
            case 18: return zf.e(value);
            default: return zf.f(value);
        }
    }
    /**
     * The string is stored as given, with no null or empty check before it reaches the chosen
     * function.
     */
    public StringSwitchFunction0(String string, int kind) {
        this.kind = kind;
        this.value = string;
    }
}
