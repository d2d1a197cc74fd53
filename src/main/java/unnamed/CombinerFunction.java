package unnamed;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Multiset;

import java.util.function.BinaryOperator;

import org.jsoup.internal.StringUtil;

public final class CombinerFunction implements BinaryOperator {
    /**
     * Values 0 to 11 each have a case; any other value treats both arguments as
     * ImmutableTable.Builder instances.
     */
    public final int kind;

    public CombinerFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            // Both arguments must be the builder type that the case names; both casts run before
            // combine is called, so a mismatch in either throws ClassCastException and nothing is
            // merged.
            case 0:
                return ((ImmutableBiMap.Builder) obj).combine((ImmutableBiMap.Builder) obj2);
            case 1:
                return ((ImmutableRangeSet.Builder) obj).combine((ImmutableRangeSet.Builder) obj2);
            case 2:
                return ((ImmutableList.Builder) obj).combine((ImmutableList.Builder) obj2);
            case 3:
                return ((ImmutableSet.Builder) obj).combine((ImmutableSet.Builder) obj2);
            case 4:
                return ((ImmutableRangeMap.Builder) obj).combine((ImmutableRangeMap.Builder) obj2);
            case 5:
                return ((ImmutableMap.Builder) obj).combine((ImmutableMap.Builder) obj2);
            case 6:
                return ((ImmutableSortedSet.Builder) obj).combine((ImmutableSortedSet.Builder) obj2);
            case 7:
                return ((ImmutableListMultimap.Builder) obj).combine((ImmutableListMultimap.Builder) obj2);
            case 8:
                return ((ImmutableSetMultimap.Builder) obj).combine((ImmutableSetMultimap.Builder) obj2);
            case 9:
                return ((ImmutableSortedMap.Builder) obj).combine((ImmutableSortedMap.Builder) obj2);
            case 10:
                // Unlike the builder cases, cases 10 and 11 pass both arguments to static helpers,
                // ImmutableSortedMultiset.f and StringUtil.a, and return their result.
                return ImmutableSortedMultiset.f((Multiset) obj, (Multiset) obj2);
            case 11:
                return StringUtil.a((StringUtil.StringJoiner) obj, (StringUtil.StringJoiner) obj2);
            default:
                // Reached for every kind outside 0 to 11, for example 12 or -1.
                return ((ImmutableTable.Builder) obj).combine((ImmutableTable.Builder) obj2);
        }
    }
}
