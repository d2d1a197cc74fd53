/*
 * Adapts six one-argument operations to java.util.Function. The constructor stores a target object
 * and a kind, and apply combines that target with the incoming value according to kind. The
 * target's type differs per kind, from a palette or color to a Class, a Comparator or a cache, so
 * the kind and target given together must agree.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;

import io.ktor.util.collections.ConcurrentMap;

import java.util.Comparator;
import java.util.function.Function;

import org.jsoup.nodes.Node;

public final class ResultMapper implements Function {

    public final int kind;
    /**
     * The target is typed as Object and each branch casts it, so a mismatch shows up only as a
     * ClassCastException inside apply.
     */
    public final Object target;

    public ResultMapper(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                return ConcurrentMap.a((SwitchingCallbackFunction1)this.target, o);
            }
            case 1: {
                return DynamicColor.b((TonalPalette)this.target, (DynamicScheme)o);
            }
            case 2: {
                return DynamicColor.a((Hct)this.target, (DynamicScheme)o);
            }
            case 3: {
                // Class.cast returns the value when it is an instance of the stored Class, returns
                // null for null input, and otherwise throws ClassCastException.
                return ((Class)this.target).cast((Node)o);
            }
            case 4: {
                return ImmutableSortedMultiset.e((Comparator)this.target, (Multiset)o);
            }
            default: {
                return TemperatureCache.a((TemperatureCache)this.target, (Hct)o);
            }
        }
    }
}
