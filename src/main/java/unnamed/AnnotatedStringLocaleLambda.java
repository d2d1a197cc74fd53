/*
 * Binds a LocaleList to a three-argument function and sends each call to one of four static
 * AnnotatedStringKt helpers, picked by the variant given at construction.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function3;

public final class AnnotatedStringLocaleLambda implements Function3 {
    public final int variant;

    public final LocaleList localeList;

    public AnnotatedStringLocaleLambda(int i, LocaleList localeList) {
        this.variant = i;
        this.localeList = localeList;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Variants 0, 1 and 2 map to d, a and b, and every other value, not just 3, falls to c.
        // The arguments are cast to String, Integer and Integer, in that order, in every branch.
        switch (this.variant) {
            case 0:
                return AnnotatedStringKt.d(this.localeList, (String)p1, (Integer)p2, (Integer)p3);
            case 1:
                return AnnotatedStringKt.a(this.localeList, (String)p1, (Integer)p2, (Integer)p3);
            case 2:
                return AnnotatedStringKt.b(this.localeList, (String)p1, (Integer)p2, (Integer)p3);
            default:
                return AnnotatedStringKt.c(this.localeList, (String)p1, (Integer)p2, (Integer)p3);
        }
    }
}
