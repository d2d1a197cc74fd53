/*
 * Holds a bo.app.v9 value and a mode, and on invoke passes the value to one static call chosen by
 * the mode, returning that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Function0 whose mode selects which SDK internal call receives the captured value.
public final class AppDataCallbackThunk implements Function0 {
    public final int mode;
    public final bo.app.v9 value;

    public AppDataCallbackThunk(bo.app.v9 v9, int i) {
        this.mode = i;
        this.value = v9;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        bo.app.v9 value = this.value;
        // Modes 0 to 2 go to mg and mode 3 goes to oa.c. Any other mode, such as 4 or -1, goes to
        // oa.d.
        switch (i) {
            case 0:
                return bo.app.mg.e(value);
            case 1:
                return bo.app.mg.b(value);
            case 2:
                return bo.app.mg.c(value);
            case 3:
                return bo.app.oa.c(value);
            default:
                return bo.app.oa.d(value);
        }
    }
}
