/*
 * Zero-argument function that binds one String and, when invoked, passes it to one of thirty
 * static helpers from the Braze classes and bo.app, chosen by the variant. The class keeps no
 * result, so each invoke repeats the call. It only routes the string and returns whatever the
 * helper returns.
 */
package unnamed;

import bo.app.e2;

import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class StringUtilCall implements Function0 {
    // Selects which target the call is routed to
    public final int variant;
    /**
     * Passed unchanged as the only argument of every target, so a null input is forwarded as is.
     */
    public final String input;

    /**
     * Argument order is input then variant. For example, new StringUtilCall(s, 10) calls
     * WebContentUtils.d(s) on invoke.
     */
    public StringUtilCall(String string, int n) {
        this.variant = n;
        this.input = string;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        String string = this.input;
        switch (variant) {
            // Variants 0 to 6 go to UserJavascriptInterfaceBase, 7 to 9 to ValidationUtils and 10
            // to 12 to WebContentUtils. Variants 13 to 28 go to assorted helpers in bo.app and
            // com.braze.support.
            case 0: {
                return UserJavascriptInterfaceBase.o(string);
            }
            case 1: {
                return UserJavascriptInterfaceBase.G(string);
            }
            case 2: {
                return UserJavascriptInterfaceBase.c(string);
            }
            case 3: {
                return UserJavascriptInterfaceBase.s(string);
            }
            case 4: {
                return UserJavascriptInterfaceBase.r(string);
            }
            case 5: {
                return UserJavascriptInterfaceBase.d(string);
            }
            case 6: {
                return UserJavascriptInterfaceBase.F(string);
            }
            case 7: {
                return ValidationUtils.i(string);
            }
            case 8: {
                return ValidationUtils.a(string);
            }
            case 9: {
                return ValidationUtils.l(string);
            }
            case 10: {
                return WebContentUtils.d(string);
            }
            case 11: {
                return WebContentUtils.l(string);
            }
            case 12: {
                return WebContentUtils.h(string);
            }
            case 13: {
                return bo.app.a0.a(string);
            }
            case 14: {
                return com.braze.support.b.a(string);
            }
            case 15: {
                return bo.app.b9.b(string);
            }
            case 16: {
                return bo.app.ba.a(string);
            }
            case 17: {
                return com.braze.support.c.a(string);
            }
            case 18: {
                return com.braze.support.c.b(string);
            }
            case 19: {
                return bo.app.c3.a(string);
            }
            case 20: {
                return bo.app.c4.b(string);
            }
            case 21: {
                return bo.app.c5.a(string);
            }
            case 22: {
                return com.braze.support.d.a(string);
            }
            // Variants 23 to 28 all call different methods on the same bo.app.d0 class.
            case 23: {
                return bo.app.d0.g(string);
            }
            case 24: {
                return bo.app.d0.h(string);
            }
            case 25: {
                return bo.app.d0.e(string);
            }
            case 26: {
                return bo.app.d0.b(string);
            }
            case 27: {
                return bo.app.d0.c(string);
            }
            case 28: {
                return bo.app.d0.d(string);
            }
            // Variant 29 and any value outside 0 to 28, negatives included, reach e2.b.
            default: {
                return e2.b(string);
            }
        }
    }
}
