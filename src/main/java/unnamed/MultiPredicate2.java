/*
 * A single Predicate whose behaviour depends on kind and on the stored value. Kind 0 checks a
 * jsoup Node against a stored Class. Kind 1 passes a stored String and the tested Path to
 * SQLiteJDBCLoader.c. Any other kind adds the tested Element to a stored HashSet.
 */
package unnamed;

import java.io.Serializable;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.sqlite.SQLiteJDBCLoader;

// Predicate keyed by kind: node type check, SQLite path check, or collecting elements into a set
public final class MultiPredicate2 implements Predicate {
    public final int kind;
    public final Serializable value;

    public MultiPredicate2(Serializable serializable, int i) {
        this.kind = i;
        this.value = serializable;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Class) this.value).isInstance((Node) obj);
            case 1:
                return SQLiteJDBCLoader.c((String) this.value, (Path) obj);
            default:
                // HashSet.add returns false for an element already present, so this passes only
                // the first occurrence of each equal element.
                return ((HashSet) this.value).add((Element) obj);
        }
    }
}
