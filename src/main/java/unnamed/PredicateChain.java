/*
 * Implements the androidx.core Predicate by forwarding test() to one of three static functions
 * picked by kind, passing the stored values and the tested object. Kinds 0 and 1 pass two
 * predicates to Predicate.d and Predicate.b. Kind 2, set by the Class constructor, goes to
 * IntentSanitizer.Builder.e.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateChain
implements Predicate {
    /**
     * Holds the second Predicate, or a Class when built by the two-argument constructor.
     */
    public final Object other;
    public final Predicate predicate;
    // selects how the predicates are combined
    public final int kind;

    /**
     * kind must be 0 or 1 here. Any other value takes default, which casts the stored Predicate to
     * Class and throws ClassCastException.
     */
    public PredicateChain(Predicate predicate, Predicate predicate2, int n) {
        this.kind = n;
        this.predicate = predicate;
        this.other = predicate2;
    }

    @Override
    public final boolean test(Object object) {
        boolean bl = false;
        switch (this.kind) {
            default: {
                // Argument order differs from the other branches: the Class comes first, then the
                // predicate, then the tested object.
                bl = IntentSanitizer.Builder.e((Class)this.other, (Predicate)this.predicate, (Object)object);
                break;
            }
            case 0: {
                bl = Predicate.d(this.predicate, (Predicate)this.other, object);
                break;
            }
            case 1: {
                bl = Predicate.b(this.predicate, (Predicate)this.other, object);
            }
        }
        return bl;
    }

    public PredicateChain(Class clazz, Predicate predicate) {
        this.kind = 2;
        this.other = clazz;
        this.predicate = predicate;
    }
}
