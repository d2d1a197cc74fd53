package unnamed;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.LinkedHashMultiset;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.jsoup.internal.SoftPool;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Entities;
import org.jsoup.parser.CharacterReader;
import org.jsoup.select.Elements;
import org.jsoup.select.Nodes;
import org.sqlite.JDBC;
import org.sqlite.SQLiteJDBCLoader;
import org.sqlite.jdbc3.JDBC3DatabaseMetaData;
import org.sqlite.util.OSInfo;

public final class CollectionSupplier implements Supplier {
    /**
     * Values 0 to 27 each select a case; any other value, including negatives, yields a new
     * WeakHashMap.
     */
    public final int kind;

    public CollectionSupplier(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Cases 0 and 1 delegate to static CharacterReader methods and return whatever
                // those produce.
                return CharacterReader.i();
            case 1:
                return CharacterReader.e();
            case 2:
                // Cases 2 through 11 create a new, empty builder, map or multiset on every call,
                // so two get calls never hand out the same accumulator.
                return ImmutableList.builder();
            case 3:
                return ImmutableRangeMap.builder();
            case 4:
                return ImmutableSet.builder();
            case 5:
                return ImmutableRangeSet.builder();
            case 6:
                return LinkedHashMultiset.create();
            case 7:
                return new ImmutableMap.Builder();
            case 8:
                return ImmutableListMultimap.builder();
            case 9:
                return ImmutableSetMultimap.builder();
            case 10:
                return new LinkedHashMap();
            case 11:
                return new ImmutableBiMap.Builder();
            case 12:
                // Nodes and Elements are jsoup list types, so these two cases give new empty
                // lists.
                return new Nodes();
            case 13:
                return new Elements();
            case 14:
                // Cases 14 to 27 return the results of static methods on jsoup, JDBC, OSInfo and
                // SQLiteJDBCLoader classes unchanged.
                return Entities.a();
            case 15:
                return JDBC.a();
            case 16:
                return JDBC3DatabaseMetaData.c();
            case 17:
                return JDBC3DatabaseMetaData.a();
            case 18:
                return JDBC3DatabaseMetaData.b();
            case 19:
                return OSInfo.e();
            case 20:
                return OSInfo.a();
            case 21:
                return SQLiteJDBCLoader.g();
            case 22:
                return SQLiteJDBCLoader.d();
            case 23:
                return SQLiteJDBCLoader.f();
            case 24:
                return SQLiteJDBCLoader.h();
            case 25:
                return SQLiteJDBCLoader.e();
            case 26:
                return SoftPool.a();
            case 27:
                return StringUtil.c();
            default:
                // The default branch allocates a new WeakHashMap, whose keys are held weakly.
                return new WeakHashMap();
        }
    }
}
