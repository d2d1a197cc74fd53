/*
 * Packs many unrelated one-argument conversions into a single Function, chosen by kind at
 * construction: finishing Guava builders and making immutable copies, jsoup node and string
 * helpers, a SQLite metadata helper and Material color lookups. The input arrives as Object and
 * each branch casts it to the type that branch needs, so a mismatch between kind and input throws
 * ClassCastException. The instance holds no state beyond kind.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.SetMultimap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Function;

import org.jsoup.internal.Functions;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.TokenQueue;
import org.sqlite.jdbc3.JDBC3DatabaseMetaData;

public final class ChoiceFunction implements Function {
    // Selects which conversion apply() performs.
    public final int kind;

    public ChoiceFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // Counts set bits, so 5 (binary 101) gives 2 and -1 gives 32.
                return Integer.valueOf(Integer.bitCount(((Integer) input).intValue()));
            case 1:
                // buildOrThrow rejects duplicate keys, and for a bimap also duplicate values, with
                // IllegalArgumentException.
                return ((ImmutableBiMap.Builder) input).buildOrThrow();
            case 2:
                return ((ImmutableRangeSet.Builder) input).build();
            case 3:
                return ((ImmutableList.Builder) input).build();
            case 4:
                return ((ImmutableSet.Builder) input).build();
            case 5:
                return ImmutableListMultimap.copyOf((ListMultimap) input);
            case 6:
                return ImmutableSetMultimap.copyOf((SetMultimap) input);
            case 7:
                // copyOfSorted keeps the TreeMap's own comparator rather than falling back to
                // natural ordering.
                return ImmutableSortedMap.copyOfSorted((TreeMap) input);
            case 8:
                return ((ImmutableRangeMap.Builder) input).build();
            case 9:
                // Throws IllegalArgumentException if two entries share a key.
                return ((ImmutableMap.Builder) input).buildOrThrow();
            case 10:
                return ((ImmutableSortedSet.Builder) input).build();
            case 11:
                return ((ImmutableListMultimap.Builder) input).build();
            case 12:
                return ((ImmutableSetMultimap.Builder) input).build();
            case 13:
                // The copy keeps the LinkedHashMap's insertion order.
                return ImmutableMap.copyOf((LinkedHashMap) input);
            case 14:
                return ((ImmutableSortedMap.Builder) input).buildOrThrow();
            case 15:
                // Returns a read-only view, so later changes to the backing list still show
                // through.
                return Collections.unmodifiableList((List) input);
            case 16:
                return Element.b((Node) input);
            case 17:
                return TokenQueue.escapeCssIdentifier((String) input);
            case 18:
                // html() gives the inner markup, while text() in the next case gives the combined
                // text without tags.
                return ((Element) input).html();
            case 19:
                return ((Element) input).text();
            case 20:
                return Functions.a(input);
            case 21:
                return Functions.c(input);
            case 22:
                return Functions.d(input);
            case 23:
                return Functions.b(input);
            case 24:
                return JDBC3DatabaseMetaData.d((String) input);
            case 25:
                return MaterialDynamicColors.m1((DynamicScheme) input);
            case 26:
                return MaterialDynamicColors.b2((DynamicScheme) input);
            case 27:
                return MaterialDynamicColors.M((DynamicScheme) input);
            // Kind 28 and any value above it or below 0 land here.
            default:
                return MaterialDynamicColors.k((DynamicScheme) input);
        }
    }
}
