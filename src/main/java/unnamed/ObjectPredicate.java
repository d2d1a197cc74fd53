/*
 * Adapts five kinds of test to the androidx Predicate interface, choosing the test by a code given
 * with the target object. Code 0 applies a java.util.function.Predicate to a ClipData.Item, and 1
 * tests ComponentName equality. Codes 2 and 3 delegate to static Predicate helpers, and any other
 * code matches a Uri with a UriMatcher.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {
    public final Object target;
    public final int kind;
    @Override public final boolean test(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0: return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
            // The stored name is the receiver of equals, so a null target throws, while by the
            // equals contract a null argument gives false.
            case 1: return ((ComponentName) this.target).equals((ComponentName) obj);
            case 2: return Predicate.c(this.target, obj);
            case 3: return Predicate.a((Predicate) this.target, obj);
            default: return UriMatcherCompat.a((UriMatcher) this.target, (Uri) obj);
        }
    }
    public ObjectPredicate(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
