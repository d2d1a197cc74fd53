/*
 * Defers creation of a value behind java.util.function.Supplier. Depending on variant, the
 * captured source is a list or set multimap builder, a comparator, a URL or a sequence, and get
 * passes it to the matching factory call.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.MultimapBuilder;

import java.net.URL;
import java.util.Comparator;
import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

import org.sqlite.SQLiteJDBCLoader;

public final class LazyValueSupplier3 implements Supplier {
    public final int variant;
    public final Object source;

    public LazyValueSupplier3(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                // build runs on every get, so each call yields a new multimap from the same
                // builder settings.
                return ((MultimapBuilder.ListMultimapBuilder) this.source).build();
            case 1:
                return ((MultimapBuilder.SetMultimapBuilder) this.source).build();
            case 2:
                return ImmutableSortedMultiset.b((Comparator) this.source);
            case 3:
                // source must be a URL for variant 3; any other type throws ClassCastException.
                return SQLiteJDBCLoader.VersionHolder.a((URL) this.source);
            default:
                return StreamsKt.a((Sequence) this.source);
        }
    }
}
