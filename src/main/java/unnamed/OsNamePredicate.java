/*
 * Adapts one of two OSInfo string tests to java.util.function.Predicate, so it can be passed
 * wherever a Predicate over names is expected.
 */
package unnamed;

import java.util.function.Predicate;

import org.sqlite.util.OSInfo;

public final class OsNamePredicate implements Predicate {
    // Selects which OSInfo check is applied.
    public final int kind;

    public OsNamePredicate(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        // The cast happens before the switch, so a non-String input throws ClassCastException for
        // either kind.
        String str = (String) obj;
        switch (i) {
            case 0:
                return OSInfo.b(str);
            default:
                return OSInfo.d(str);
        }
    }
}
