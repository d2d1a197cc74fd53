/*
 * Captures one String and, on a no-argument call, passes it to one static function picked from a
 * fixed table by kind, returning that function's result as is. Kinds 0 to 4 go to
 * BackgroundInAppMessagePreparer and kind 5 goes to BannersDataStoreProvider$Companion. Kinds 6 to
 * 28, plus every value outside 0 to 28, go to Braze.
 */
package unnamed;

import com.braze.Braze;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class BrazeStringFunction implements Function0 {

    public final String argument;
    /**
     * Index into the switch in invoke. Values below 0 or above 28 all land on the default branch,
     * Braze.L1.
     */
    public final int kind;

    public BrazeStringFunction(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String str = this.argument;
        // For example, kind 7 calls Braze.p3 with the captured string, while kind 29 or -1 falls
        // through to Braze.L1.
        switch (i) {
            case 0:
                return BackgroundInAppMessagePreparer.d(str);
            case 1:
                return BackgroundInAppMessagePreparer.l(str);
            case 2:
                return BackgroundInAppMessagePreparer.j(str);
            case 3:
                return BackgroundInAppMessagePreparer.b(str);
            case 4:
                return BackgroundInAppMessagePreparer.p(str);
            case 5:
                return BannersDataStoreProvider$Companion.e(str);
            case 6:
                return Braze.V0(str);
            case 7:
                return Braze.p3(str);
            case 8:
                return Braze.U1(str);
            case 9:
                return Braze.b(str);
            case 10:
                return Braze.b2(str);
            case 11:
                return Braze.D2(str);
            case 12:
                return Braze.u(str);
            case 13:
                return Braze.e3(str);
            case 14:
                return Braze.m0(str);
            case 15:
                return Braze.d3(str);
            case 16:
                return Braze.p(str);
            case 17:
                return Braze.O0(str);
            case 18:
                return Braze.Y(str);
            case 19:
                return Braze.O1(str);
            case 20:
                return Braze.B(str);
            case 21:
                return Braze.R2(str);
            case 22:
                return Braze.n2(str);
            case 23:
                return Braze.h0(str);
            case 24:
                return Braze.U2(str);
            case 25:
                return Braze.p1(str);
            case 26:
                return Braze.M(str);
            case 27:
                return Braze.n1(str);
            case 28:
                return Braze.j3(str);
            default:
                return Braze.L1(str);
        }
    }
}
