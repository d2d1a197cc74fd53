/*
 * Supplier that keeps two strings and, when invoked, hands them in order to one of eight static
 * functions picked by mode, returning that function's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringPairSupplier implements Function0 {
    public final int mode;
    public final String first;
    public final String second;

    public StringPairSupplier(String str, String str2, int i) {
        this.mode = i;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The strings are passed as stored, first then second, in every branch. Modes 0 to 6 are
        // explicit, and every other value uses the last function.
        switch (this.mode) {
            case 0:
                return bo.app.o6.a(this.first, this.second);
            case 1:
                return bo.app.o6.b(this.first, this.second);
            case 2:
                return bo.app.q1.a(this.first, this.second);
            case 3:
                // Shares its name with the File-array function used by StaticDispatchFunction0,
                // but this overload takes two strings.
                return bo.app.yf.a(this.first, this.second);
            case 4:
                return bo.app.zf.a(this.first, this.second);
            case 5:
                return bo.app.zf.b(this.first, this.second);
            case 6:
                return bo.app.zf.c(this.first, this.second);
            default:
                return bo.app.zf.d(this.first, this.second);
        }
    }
}
