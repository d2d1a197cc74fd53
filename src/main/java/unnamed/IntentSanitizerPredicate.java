/*
 * Predicate used with IntentSanitizer builders. It compares each tested value against one stored
 * string and chooses the comparison by classId.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int classId;
    public final String component;

    public IntentSanitizerPredicate(String str, int i) {
        this.classId = i;
        this.component = str;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Cases 0, 3, 4 and the default cast the input to Uri, case 2 casts it to ComponentName,
        // and case 1 to String. Case 1 is an exact, case-sensitive equals, so a null input returns
        // false.
        switch (this.classId) {
            case 0:
                return IntentSanitizer.Builder.g((Uri) obj, this.component);
            case 1:
                return this.component.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.c(this.component, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.n((Uri) obj, this.component);
            case 4:
                return IntentSanitizer.Builder.d((Uri) obj, this.component);
            default:
                return IntentSanitizer.Builder.h((Uri) obj, this.component);
        }
    }
}
