/*
 * Turns one of twelve single-argument checks into an androidx Predicate. Variants 0 to 10 call
 * static methods of IntentSanitizer.Builder, any other variant calls Predicate.e, and the boolean
 * result is returned from test.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerFilter implements Predicate {
    // Selects which sanitizer check is applied.
    public final int variant;

    public IntentSanitizerFilter(int variant) {
        this.variant = variant;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The cast depends on the variant, so the caller must pass the matching type. Variants 0
        // and 7 take a ComponentName; 2, 4, 5 and 6 a String; 3 and 8 a Uri; and 9 a ClipData.
        // Cases 1, 10 and the default take the object uncast. A mismatched type, such as a Uri
        // given to variant 2, throws ClassCastException.
        switch (this.variant) {
            case 0:
                return IntentSanitizer.Builder.j((ComponentName) obj);
            case 1:
                return IntentSanitizer.Builder.i(obj);
            case 2:
                return IntentSanitizer.Builder.p((String) obj);
            case 3:
                return IntentSanitizer.Builder.l((Uri) obj);
            case 4:
                return IntentSanitizer.Builder.b((String) obj);
            case 5:
                return IntentSanitizer.Builder.k((String) obj);
            case 6:
                return IntentSanitizer.Builder.f((String) obj);
            case 7:
                return IntentSanitizer.Builder.a((ComponentName) obj);
            case 8:
                return IntentSanitizer.Builder.m((Uri) obj);
            case 9:
                return IntentSanitizer.Builder.q((ClipData) obj);
            case 10:
                return IntentSanitizer.Builder.o(obj);
            default:
                return Predicate.e(obj);
        }
    }
}
