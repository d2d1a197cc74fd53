/*
 * Exposes thirty static Braze library calls as no-argument functions, so one class can stand in
 * for any of them by holding only an index. invoke looks the index up in a switch expression and
 * returns the call's result as Object without inspecting it. Indices 0 to 20 reach
 * Braze.Companion, 21 the action parser, 22 to 24 the activity lifecycle listener, 25 the boot
 * receiver, and 26 upward the config builder.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.BrazeBootReceiver;
import com.braze.configuration.BrazeConfig;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

public final class BrazeApiGetter implements Function0 {
    /**
     * Fixed at construction. The switch has no case past 28, so 29 and every larger or negative
     * value run BrazeConfig.Builder.d.
     */
    public final int caseIndex;

    public BrazeApiGetter(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        return switch (i) {
            case 0 -> Braze.Companion.P();
            case 1 -> Braze.Companion.p();
            case 2 -> Braze.Companion.v();
            case 3 -> Braze.Companion.m();
            case 4 -> Braze.Companion.M();
            case 5 -> Braze.Companion.l();
            case 6 -> Braze.Companion.a();
            case 7 -> Braze.Companion.g();
            case 8 -> Braze.Companion.i();
            case 9 -> Braze.Companion.I();
            case 10 -> Braze.Companion.e();
            case 11 -> Braze.Companion.E();
            case 12 -> Braze.Companion.N();
            case 13 -> Braze.Companion.J();
            case 14 -> Braze.Companion.K();
            case 15 -> Braze.Companion.f();
            case 16 -> Braze.Companion.k();
            case 17 -> Braze.Companion.H();
            case 18 -> Braze.Companion.s();
            case 19 -> Braze.Companion.c();
            case 20 -> Braze.Companion.O();
            case 21 -> BrazeActionParser.f();
            case 22 -> BrazeActivityLifecycleCallbackListener.c();
            case 23 -> BrazeActivityLifecycleCallbackListener.i();
            case 24 -> BrazeActivityLifecycleCallbackListener.g();
            case 25 -> BrazeBootReceiver.a();
            case 26 -> BrazeConfig.Builder.b();
            case 27 -> BrazeConfig.Builder.e();
            case 28 -> BrazeConfig.Builder.c();
            default -> BrazeConfig.Builder.d();
        };
    }
}
